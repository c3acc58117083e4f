/*
 * List adapter for the province (or municipality) picker; each row shows the name of one
 * AddressData.DataBean. A holder is created only for a freshly inflated row and stored in its tag.
 * Recycled rows read the holder back and only get the new name.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.AddressData;

/**
 * 省份（直辖市）
 */

public class AddressProvincePickerAdapter extends BaseListAdapter<AddressData.DataBean> {

    public AddressProvincePickerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceHolder provinceHolder;
        // No recycled row: inflate a new one and attach its holder through setTag so later calls
        // can reuse it.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.adapter_address_province_layout, null);
            provinceHolder = new ProvinceHolder(convertView);
            convertView.setTag(provinceHolder);
        }else {
            provinceHolder = (ProvinceHolder) convertView.getTag();
        }
        //地址数据 name:xxx
        String provincename = items.get(position).getName();
        // Only the text depends on position, so overwriting it here is all a recycled row needs.
        provinceHolder.address_picker.setText(provincename);
        return convertView;
    }

    class ProvinceHolder {
        @BindView(R.id.testview_address_province_show)
        TextView address_picker;
        public ProvinceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
