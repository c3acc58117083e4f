/*
 * List adapter that shows one city name per row from AddressData.DataBean items. It reuses the
 * province row layout and keeps a CityHolder in each row view's tag. A recycled row therefore
 * skips the view lookup, and only its text is replaced.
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
 * 市
 */

public class AddressCityPickerAdapter  extends BaseListAdapter<AddressData.DataBean> {

    public AddressCityPickerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityHolder cityHolder;
        // A null convertView means there is no row to recycle, so one is inflated and given a new
        // holder; otherwise the tag stored here is read back.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.adapter_address_province_layout, null);
            cityHolder = new CityHolder(convertView);
            convertView.setTag(cityHolder);
        }else {
            cityHolder = (CityHolder) convertView.getTag();
        }
        //市名
        String addressCityName = items.get(position).getName();
        //名字显示
        cityHolder.testview_address_city_show.setText(addressCityName);
        return convertView;
    }

    class CityHolder {
        @BindView(R.id.testview_address_province_show)
        TextView testview_address_city_show;

        public CityHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
