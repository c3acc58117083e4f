/*
 * Lists the cities under the province id passed in the intent, fetched from "com"/"address" with
 * that id as pid. What a tap does depends on the "type" extra. For "info" it returns the city with
 * result 21. For "house" it opens the county picker with request 130, and when that answers 131 it
 * returns city plus county with result 120. Any other type makes a tap do nothing.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.AddressData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AddressCityPickerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * City address selection.
 */
public class AddressCityPickerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.list_view_province_address)
    ListView listViewPAddress;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    /**
     * Filled by the network callback; onItemClick reads the tapped entry from it by position.
     */
    AddressCityPickerAdapter adapter;
    AddressData addressData;
    /**
     * cityName and cityId are fields because in the "house" flow they must survive until
     * onActivityResult combines them with the county.
     */
    private String cityName;
    private String cityId;
    private String pickType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_address_picker;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        pickType=getIntent().getStringExtra("type");

        textViewTitle.setText("城市地址");

        loadCities(getIntent().getStringExtra("provinceId"));

        adapter = new AddressCityPickerAdapter(this);
        listViewPAddress.setAdapter(adapter);
        listViewPAddress.setOnItemClickListener(this);
    }

    private void loadCities(String provinceId) {
        Map<String, String> map = new HashMap<>();
        // The same endpoint returns the entries under a parent id; the county picker calls it with
        // a city id instead.
        map.put("pid", provinceId);
        new BaseNetWork(this).request("com", "address", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {

                Log.e("cityAddress","市数据:"+response);

                addressData = JSON.parseObject(response, AddressData.class);
                // Only msg "ok" fills the list; any other reply leaves it empty.
                if (addressData.getMsg().equals("ok")) {

                    adapter.addItems(addressData.getData());

                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pickType.equals("info")) {
            cityName = adapter.getItems().get(position).getName();
            cityId = adapter.getItems().get(position).getId();
            Intent intent = new Intent();
            intent.putExtra("cityId", cityId);
            intent.putExtra("cityName", cityName);
            // Result 21 carries only the city id and name back to the caller.
            setResult(21, intent);
            finish();
        }
        // Continue to the county picker; the result is forwarded in onActivityResult
        else if (pickType.equals("house")) {
            cityName = adapter.getItems().get(position).getName();
            cityId = adapter.getItems().get(position).getId();
            // No "type" extra is passed, so the county picker takes its empty-type branch and uses
            // "cityId" as the parent id.
            Intent intent = new Intent(this, AddressCountyPickerActivity.class);
            intent.putExtra("cityId", cityId);
            startActivityForResult(intent, 130);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair request 130 / result 131 is handled; leaving the county picker with its
        // back button gives no result, so this screen stays open.
        if (requestCode==130 && resultCode==131){
            Intent intent=new Intent();
            intent.putExtra("cityName",cityName);
            intent.putExtra("cityId",cityId);
            intent.putExtra("countyName", data.getStringExtra("countyName"));
            intent.putExtra("countyId", data.getStringExtra("countyId"));
            // Result 120 merges the city stored at tap time with the county read from the county
            // picker's reply.
            setResult(120,intent);
            finish();
        }
    }

    @OnClick({ R.id.relative_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}
