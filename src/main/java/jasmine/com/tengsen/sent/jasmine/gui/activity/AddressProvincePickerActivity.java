/*
 * Shows the provinces returned by the server and opens the next address-picking step based on the
 * chosen province and the "type" extra the caller passed. initData reads that type, sends the
 * request and sets up the adapter, and the network callback fills the adapter. onItemClick reads
 * the clicked province from the adapter and stores its name and id, which onActivityResult later
 * attaches to whatever the child picker returns. A municipality either answers an "info" caller at
 * once or opens the county picker for a "house" caller. Any other province opens the city picker.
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
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AddressProvincePickerAdapter;

import java.util.HashMap;
import java.util.Map;

public class AddressProvincePickerActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.list_view_province_address)
    ListView listViewPAddress;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    /**
     * Holds the most recent parsed response and is replaced on each callback.
     */
    AddressData addressData;
    AddressProvincePickerAdapter adapter;
    /**
     * Read from the caller's "type" extra and passed on to the child pickers; the branches below
     * act only on "info" and "house".
     */
    private String pageType;
    /**
     * Set on each item click and read again in onActivityResult, so a returned result is paired
     * with the province clicked last.
     */
    String provinceName;
    String provinceId;
    @Override
    protected void initData() {
        ButterKnife.bind(this);
        pageType=getIntent().getStringExtra("type");
        loadProvinces();
        textViewTitle.setText("省地址");
        adapter = new AddressProvincePickerAdapter(this);
        listViewPAddress.setAdapter(adapter);
        listViewPAddress.setOnItemClickListener(this);
    }

    private void loadProvinces() {
        Map<String , String> maps = new HashMap<>();
        maps.put("pid", "1");
        new BaseNetWork(AddressProvincePickerActivity.this).request("com", "address", maps, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String s) {
                Log.e("Address","地址数据"+s);
                addressData = JSON.parseObject(s, AddressData.class);
                // Items are added only when msg is "ok"; any other reply leaves the list empty and
                // shows no message.
                if (addressData.getMsg().equals("ok")) {
                    adapter.addItems(addressData.getData());
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_address_picker;
    }


    /**
     * 省级数据选择
     * @param position   点击省位置
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's item list directly.
        provinceName = ((AddressData.DataBean) adapter.getItems().get(position)).getName();
        provinceId=((AddressData.DataBean) adapter.getItems().get(position)).getId();
        // Example: clicking "上海" skips the city level, while any name other than the four in
        // isMunicipality opens the city picker with request code 20.
        if(isMunicipality(provinceName)){                                                   //isMunicipality判断 为直辖市
            //判断是跳转到前一个页面为info 或者house
            if(pageType.equals("info")) {
                Intent intent1 = new Intent();
                intent1.putExtra("provinceName",provinceName);
                intent1.putExtra("provinceId",provinceId);
                // With no city step for a municipality, the result carries the fixed cityId "0",
                // no city name, and result code 11.
                intent1.putExtra("cityId","0");
                setResult(11,intent1);
                finish();
            }else if(pageType.equals("house")){
                Intent intent = new Intent(this,AddressCountyPickerActivity.class);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("type",pageType);
                // Request code 110 pairs with the 131 result handled in onActivityResult.
                startActivityForResult(intent, 110);
            }

        }else {
            Intent intent = new Intent(this,AddressCityPickerActivity.class);
            intent.putExtra("provinceName",provinceName);
            intent.putExtra("provinceId",provinceId);
            intent.putExtra("type",pageType);
            // Request code 20 pairs with result 21 for "info" callers and result 120 for "house"
            // callers in onActivityResult.
            startActivityForResult(intent,20);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent1 = new Intent();
        if(pageType.equals("info")) {
            // A city chosen in the city picker comes back as 21 and is passed upward as 12,
            // together with the stored province.
            if (requestCode==20 && resultCode==21){
                Intent intent = new Intent();
                intent.putExtra("cityName",data.getStringExtra("cityName"));
                intent.putExtra("cityId",data.getStringExtra("cityId"));
                intent.putExtra("provinceName",provinceName);
                intent.putExtra("provinceId",provinceId);
                setResult(12,intent);
            }
        }else if(pageType.equals("house")){
            // Example: province, then city picker (20), then result 120; this screen then answers
            // 102 with the province, city and county fields.
            if (requestCode==20 && resultCode==120){        //选择到县级数据
                Intent intent = new Intent();
                intent.putExtra("cityName",data.getStringExtra("cityName"));
                intent.putExtra("cityId",data.getStringExtra("cityId"));
                intent.putExtra("provinceName",provinceName);
                intent.putExtra("provinceId",provinceId);
                intent.putExtra("countyName",data.getStringExtra("countyName"));
                intent.putExtra("countyId",data.getStringExtra("countyId"));
                setResult(102,intent);
            }else if(requestCode == 110 && resultCode ==131){       //选择到直辖市级别数据
                Intent intent = new Intent();
                intent.putExtra("cityId",data.getStringExtra("countyId"));
                intent.putExtra("provinceName",provinceName);
                intent.putExtra("provinceId",provinceId);
                intent.putExtra("countyName",data.getStringExtra("countyName"));
                setResult(101,intent);
            }
        }
        // This runs for every returned result, including codes not matched above, so backing out
        // of a child picker also closes this screen without setting a result here.
        finish();
    }

    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * 判断是否为直辖市
     */
    private boolean isMunicipality(String provinceName){
        // Only these four exact strings count as municipalities; any other spelling returns false.
        if(provinceName.equals("北京")||provinceName.equals("上海")||provinceName.equals("天津")||provinceName.equals("重庆")){
            return true;
        }
        return false;
    }
}
