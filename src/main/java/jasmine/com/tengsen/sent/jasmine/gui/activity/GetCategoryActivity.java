/*
 * Lets the user pick one category from a server list and returns the choice to the calling
 * activity. The screen title comes from the intent extra "name", and the category code comes from
 * the extra "categoryName". The adapter and the item-click listener are both set only after an
 * "ok" reply, so no tap is handled before the data arrives. A tap returns result code 1100 with
 * the item's name and id.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.MyDiaryCategoryData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MyDiaryAddDiaryCategoryAdapter;

import java.util.HashMap;
import java.util.Map;

public class GetCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.list_view_province_address)
    ListView listViewProvinceAddress;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    /**
     * Holds the last parsed reply; onItemClick reads the items from the adapter instead.
     */
    private MyDiaryCategoryData categoryData;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(getIntent().getStringExtra("name"));
        // The "categoryName" key carries the request code in, and the same key carries the chosen
        // name back out in the result.
        loadCategory(getIntent().getStringExtra("categoryName"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_address_picker;
    }

    private void loadCategory(String code) {
        Map<String, String> categoryMap = new HashMap<>();
        categoryMap.put("code", code);

        new BaseNetWork(this).request("com", "category", categoryMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                // Logs the raw reply at error level under the tag "xxxx".
                Log.e("xxxx", result);
                categoryData = JSON.parseObject(result, MyDiaryCategoryData.class);
                if (categoryData.getMsg().equals("ok")) {
                    // Each reply builds a new adapter and replaces the old one.
                    MyDiaryAddDiaryCategoryAdapter categoryAdapter = new MyDiaryAddDiaryCategoryAdapter(GetCategoryActivity.this);
                    categoryAdapter.addItems(categoryData.getData());
                    listViewProvinceAddress.setAdapter(categoryAdapter);
                    listViewProvinceAddress.setOnItemClickListener(GetCategoryActivity.this);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because this is the only adapter this activity sets on the list.
        MyDiaryAddDiaryCategoryAdapter adapter = (MyDiaryAddDiaryCategoryAdapter) parent.getAdapter();
        Intent intent = new Intent();
        intent.putExtra("categoryName", adapter.getItems().get(position).getName());
        intent.putExtra("categoryId", adapter.getItems().get(position).getId());
        // The caller must check for result code 1100 and read "categoryName" and "categoryId".
        setResult(1100, intent);
        finish();
    }

    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        // Leaving through back gives the caller RESULT_CANCELED.
        if (view.getId() == R.id.relative_layout_back)
            finish();
    }
}
