/*
 * Shows the shopping cart screen. It sets the title bar texts, fills a vertical RecyclerView with
 * a fixed list of three entries, and handles the back and edit buttons in the title bar. Back
 * closes the screen and edit only shows a toast.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ShoppingTrolleyAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 购物车
 * </pre>
 */

public class ShoppingTrolleyActivity extends BaseActivity {
    @BindView(R.id.text_view_title_right)
    TextView textViewTitleRight;
    @BindView(R.id.recycler_view_shopping)
    RecyclerView recyclerShopping;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    private ShoppingTrolleyAdapter cartAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_trolley;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);
        textViewTitle.setText(getString(R.string.my_shopping_car));
        textViewTitleRight.setText(getString(R.string.edit));

        cartAdapter = new ShoppingTrolleyAdapter(this);
        // The list is built here from three fixed strings and passed to the adapter.
        List<String> goodsList = new ArrayList<>();
        goodsList.add("18000");
        goodsList.add("17000");
        goodsList.add("19000");
        cartAdapter.addItems(goodsList);
        // A LinearLayoutManager stacks the items vertically; a RecyclerView shows nothing without
        // a layout manager.
        recyclerShopping.setLayoutManager(new LinearLayoutManager(this));
        recyclerShopping.setAdapter(cartAdapter);

    }

    /**
     * One handler serves both title bar buttons and chooses the action by view id.
     */
    @OnClick({R.id.relative_layout_back, R.id.relative_layout_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.relative_layout_title_right:
                ToastUtils.showToast(ShoppingTrolleyActivity.this, "编辑");
                break;
            default:
                break;
        }
    }
}
