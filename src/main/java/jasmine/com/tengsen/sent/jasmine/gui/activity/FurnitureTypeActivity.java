/*
 * Shows a four-column grid of furniture categories fetched from the server, and returns the tapped
 * one to the calling activity. initData binds the views, sends the request with code "furniture",
 * and then sets up the grid and its adapter. The callback adds the returned items to that adapter
 * when the reply's msg is "ok". Tapping a cell returns result code 441 with the category's id and
 * name, and closes the screen.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyDiaryCategoryData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CustomizationTypeAdpter;

import java.util.HashMap;
import java.util.Map;

public class FurnitureTypeActivity extends BaseActivity {
    @BindView(R.id.recycler_customization_type)
    RecyclerView recyclerCustomizationType;
    @BindView(R.id.text_view_title)
    TextView textTitle;
    private CustomizationTypeAdpter customizationAdapter;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textTitle.setText(R.string.furniture_type);
        // The callback uses customizationAdapter, which is assigned a few lines below, so the
        // reply must arrive after initData returns.
        loadFurnitureTypes();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerCustomizationType.setLayoutManager(gridLayoutManager);
        customizationAdapter = new CustomizationTypeAdpter(this);
        recyclerCustomizationType.setAdapter(customizationAdapter);
        customizationAdapter.setOnItemClickListener(itemClickListener);
    }

    private void loadFurnitureTypes() {
        Map<String, String> map=new HashMap<>();
        map.put("code","furniture");
        // Uses the same arguments as GetCategoryActivity's loadCategory; only the "code" value
        // differs.
        new BaseNetWork(this).request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                MyDiaryCategoryData myDiaryCategoryData = JSON.parseObject(result, MyDiaryCategoryData.class);

                // Any reply other than "ok" leaves the grid empty and shows nothing to the user.
                if (myDiaryCategoryData.getMsg().equals("ok")){
                    customizationAdapter.addItems(myDiaryCategoryData.getData());
                }
            }
        });
    }

    /**
     * pos indexes the adapter's list. For example, tapping the third cell gives pos 2 and returns
     * the id and name of items.get(2).
     */
    private BaseItemClickAdapter.OnItemClickListener2 itemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int pos, View v) {
            Intent intent = new Intent();
            intent.putExtra("cate_id", customizationAdapter.getItems().get(pos).getId());
            intent.putExtra("cate_name", customizationAdapter.getItems().get(pos).getName());
            // The caller must check for result code 441 and read the extras "cate_id" and
            // "cate_name".
            setResult(441, intent);
            finish();
        }
    };


    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        // Closing without setResult gives the caller RESULT_CANCELED.
        if (view.getId() == R.id.relative_layout_back)
            finish();
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound by this activity's binding.
        return R.layout.activity_furniture_type;
    }
}
