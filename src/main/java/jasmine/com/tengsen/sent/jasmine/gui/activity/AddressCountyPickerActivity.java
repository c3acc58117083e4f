/*
 * Lists the counties under a parent id and returns the tapped one with result 131. The parent id
 * comes from the intent and depends on the "type" extra: with no type it is "cityId", and with
 * "house" it is "provinceId". The list is fetched from the same "com"/"address" request the city
 * picker uses.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.text.TextUtils;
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
 * County address selection.
 */
public class AddressCountyPickerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.list_view_province_address)
    ListView listViewPAddress;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    private AddressCityPickerAdapter adapter;
    private AddressData addressData;
    private String pickType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_address_picker;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        pickType = getIntent().getStringExtra("type");

        String pId = "";

        // TextUtils.isEmpty treats both null and "" as no type; the city picker starts this screen
        // without a type, so that path reads "cityId".
        if (TextUtils.isEmpty(pickType)) {
            pId = getIntent().getStringExtra("cityId");
        }else if(pickType.equals("house")){
            pId=getIntent().getStringExtra("provinceId");
        }

        textViewTitle.setText("区县地址");
        // The adapter is created before the request starts, so the callback always has an adapter
        // to fill.
        adapter = new AddressCityPickerAdapter(this);
        loadCounties(pId);

        listViewPAddress.setAdapter(adapter);
        listViewPAddress.setOnItemClickListener(this);
    }

    private void loadCounties(String pId) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", pId);
        new BaseNetWork(this).request("com", "address", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {
                Log.e("县",response);
                addressData = JSON.parseObject(response, AddressData.class);
                // Only msg "ok" adds entries; any other reply leaves the list empty.
                if (addressData.getMsg().equals("ok")) {

                    adapter.addItems(addressData.getData());

                }
            }
        });
    }

    @OnClick({R.id.relative_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String countyName = adapter.getItems().get(position).getName();
        String dId = adapter.getItems().get(position).getId();
        Intent intent = new Intent();
        intent.putExtra("countyName", countyName);
        intent.putExtra("countyId", dId);
        Log.e("返回id",countyName);
        // Result 131 is the code the city picker waits for with request 130 before forwarding the
        // county with its own city.
        setResult(131, intent);
        finish();
    }
}
