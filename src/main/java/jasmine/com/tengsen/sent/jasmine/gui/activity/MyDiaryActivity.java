/*
 * Loads one diary from the server by the id passed in the intent, then shows its title, cover
 * image and entries in a RecyclerView. A side catalog popup holds nine fixed rows; rows whose text
 * equals some loaded entry's category are gathered into parallel "selected" lists and made
 * clickable. A click scrolls the list so the first entry of that category sits at the top, with a
 * second alignment in onScrolled when the target started off screen. Header buttons open the add
 * and edit screens, the catalog or a share popup backed by a ShareHelper that is built from the
 * loaded share config; onResume reloads when defaultValue is "1".
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.DiaryData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MyDiaryAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;
import pandapia.com.tengsen.panda.sent.basic.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyDiaryActivity extends BaseActivity {

    @BindView(R.id.recycler_view_diary_totle)
    RecyclerView recyclerViewDiaryTotle;
    @BindView(R.id.simple_view_cover)
    SimpleDraweeView simpleDraweeViewCover;
    @BindView(R.id.text_view_diary_title)
    TextView textViewDiaryTitle;
    /**
     * Read from the intent extra "diaryId"; sent as the "id" request parameter and forwarded to
     * the add and edit screens.
     */
    private String diaryId;
    private MyDiaryAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The last parsed response; the catalog click handler reads its entry list to find where a
     * category starts.
     */
    private DiaryData diaryData;
    private ShareHelper shareHelper;
    /**
     * One category string per loaded entry, repeats included; it grows on every successful load,
     * and repeated names are collapsed later by the set in updateCatalogSelection.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * catalogTitles, catalogIcons and catalogLayouts stay index-aligned, holding the nine popup
     * rows in the order initCatalogViews adds them.
     */
    private List<TextView> catalogTitles;
    private List<ImageView> catalogIcons;
    private List<LinearLayout> catalogLayouts;
    /**
     * Replaced by a new window on every showCatalogPopup call.
     */
    PopupWindow catalogWindow;
    /**
     * Catalog row indexes whose title matched a category, in category order and possibly repeated.
     */
    private List<Integer> selectedIndexes;
    private List<TextView> selectedTitles;
    private List<ImageView> selectedIcons;
    private List<LinearLayout> selectedLayouts;
    /**
     * Index into the selected lists of the row clicked last.
     */
    private int selectedPosition;
    /**
     * Adapter position saved by scrollToCategory so that onScrolled can align it after a jump.
     */
    private int scrollTargetPosition;
    /**
     * Set when a jump or slide needs a follow-up alignment; the first onScrolled call clears it.
     */
    private boolean pendingScrollToTop;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Lets the window extend past the screen bounds, so the layout can draw under the system
        // bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        adapter = new MyDiaryAdapter(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerViewDiaryTotle.setLayoutManager(layoutManager);
        recyclerViewDiaryTotle.setAdapter(adapter);

        diaryId = getIntent().getStringExtra("diaryId");

        // The request is asynchronous, so the list stays empty until onResult fills the adapter.
        loadDiary();

        //当前所在位置、滑动状态
        recyclerViewDiaryTotle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only one onScrolled call does the alignment, because the flag is cleared at
                // once. Example: target 7 with first visible 5 gives child index 2, and
                // scrollBy(child top) lifts that row to the top. If the index falls outside the
                // attached children, nothing moves and the flag is already gone.
                if (pendingScrollToTop) {
                    pendingScrollToTop = false;
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int targetPosition = scrollTargetPosition - manager.findFirstVisibleItemPosition();
                    if (targetPosition >= 0 && targetPosition < recyclerView.getChildCount()) {
                        View child = recyclerView.getChildAt(targetPosition);
                        recyclerView.scrollBy(0, child.getTop());
                        Log.e("滑动", "ok..." + child.getTop());
                    }
                }
            }
        });
    }

    /**
     * Posts the diary id through a token-authenticated request and parses the reply with fastjson
     * into diaryData.
     */
    private void loadDiary() {
        Map<String, String> params = new HashMap<>();
        params.put("id", diaryId);

        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.requestWithToken("my", "diary", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                Log.e("我的装修日记详情", json);
                diaryData = JSON.parseObject(json, DiaryData.class);
                // Views and adapter change only when msg is "ok" and data is present.
                if (diaryData.getMsg().equals("ok")) {
                    if (diaryData.getData() != null) {
                        textViewDiaryTitle.setText(diaryData.getData().getTitle());
                        //设置封面图片
                        simpleDraweeViewCover.setImageURI(UrlUtils.toAbsoluteUrl(diaryData.getData().getCover()));
                        // Clearing first makes a reload replace the entries instead of appending
                        // to them.
                        adapter.getItems().clear();
                        adapter.addItems(diaryData.getData().getDiary_list());
                        //分组标题
                        for (int i = 0; i < diaryData.getData().getDiary_list().size(); i++) {
                            categories.add(diaryData.getData().getDiary_list().get(i).getCategory());
                        }

                        // shareHelper exists only after a successful load; until then the share
                        // listener returns early.
                        shareHelper = new ShareHelper(MyDiaryActivity.this, diaryData.getData().getShare_config().getTitle(),
                                diaryData.getData().getShare_config().getImg(), diaryData.getData().getShare_config().getDesc(),
                                diaryData.getData().getShare_config().getUrl());
                    }
                }
            }
        });
    }

    /**
     * Builds a new popup, 140 dp wide and full height, at the left edge. Its row views are new
     * each time, so initCatalogViews rebuilds every list afterwards.
     */
    private void showCatalogPopup() {
        //布局宽度
        int width = DisplayUtils.getInstance(this).dpToPx(140);
        //使用自定义布局，创建PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_my_diary_catalog, null);
        catalogWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.MATCH_PARENT, false);
        //设置背景，使点击外部区域可消失
        catalogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置点击PopupWindow之外区域，能响应点击
        catalogWindow.setFocusable(false);
        catalogWindow.setOutsideTouchable(true);
        //指定位置，设置偏移量
        catalogWindow.showAtLocation(contentView, Gravity.LEFT, 0, 0);

        initCatalogViews(contentView);
    }

    /**
     * For each category, compares every catalog title's text and restyles each match with the
     * unselected icon and color. Example: categories [B, A, B], with A at row 0 and B at row 1,
     * give selectedIndexes [1, 0, 1], which collapse to [1, 0]. The selected lists then hold B
     * before A, so they follow diary order, not catalog order. Rows with no matching category are
     * never selected and get no listener.
     */
    private void updateCatalogSelection() {
        selectedIndexes = new ArrayList<>();
        for (String category : categories) {
            for (int i = 0; i < catalogTitles.size(); i++) {
                if (category.equals(catalogTitles.get(i).getText().toString())) {
                    selectedIndexes.add(i);
                    catalogIcons.get(i).setImageResource(R.mipmap.ic_catalog);
                    catalogTitles.get(i).setTextColor(getResources().getColor(R.color.color_font_33));
                }
            }
        }

        // The set keeps the first occurrence of each index and drops the later ones, preserving
        // order.
        Set<Integer> hashSet = new HashSet<>();
        List<Integer> newSelectedIndexes = new ArrayList<>();
        for (int index : selectedIndexes) {
            if (hashSet.add(index)) {
                newSelectedIndexes.add(index);
            }
        }

        // selectedTitles, selectedIcons and selectedLayouts are parallel. Position i in them is
        // what the click handler stores in selectedPosition and uses to find the scroll target.
        for (int index : newSelectedIndexes) {
            selectedTitles.add(catalogTitles.get(index));
            selectedIcons.add(catalogIcons.get(index));
            selectedLayouts.add(catalogLayouts.get(index));
        }
    }

    private void addCatalogItem(LinearLayout catalogLayout, TextView catalogTitle, ImageView catalogIcon) {
        catalogTitles.add(catalogTitle);
        catalogIcons.add(catalogIcon);
        catalogLayouts.add(catalogLayout);
    }

    /**
     * The selected lists must be reset here, before updateCatalogSelection appends to them.
     * bindCatalogClicks must run after it, because it iterates selectedLayouts.
     */
    private void initCatalogViews(View contentView) {
        catalogTitles = new ArrayList<>();
        catalogIcons = new ArrayList<>();
        catalogLayouts = new ArrayList<>();
        selectedTitles = new ArrayList<>();
        selectedIcons = new ArrayList<>();
        selectedLayouts = new ArrayList<>();

        addCatalogItem(contentView.findViewById(R.id.linear_layout_decoration_prepare), contentView.findViewById(R.id.text_view_decoration_prepare), contentView.findViewById(R.id.image_view_decoration_prepare));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_compact), contentView.findViewById(R.id.text_view_compact), contentView.findViewById(R.id.image_view_compact));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_demolition_reconstruction), contentView.findViewById(R.id.text_view_demolition_reconstruction), contentView.findViewById(R.id.image_view_demolition_reconstruction));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_water_electricity), contentView.findViewById(R.id.text_view_water_electricity), contentView.findViewById(R.id.image_view_water_electricity));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_soil), contentView.findViewById(R.id.text_view_soil), contentView.findViewById(R.id.image_view_soil));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_oil_paint), contentView.findViewById(R.id.text_view_oil_paint), contentView.findViewById(R.id.image_view_oil_paint));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_check_accept), contentView.findViewById(R.id.text_view_check_accept), contentView.findViewById(R.id.image_view_check_accept));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_buy_soft_outfit), contentView.findViewById(R.id.text_view_buy_soft_outfit), contentView.findViewById(R.id.image_view_buy_soft_outfit));
        addCatalogItem(contentView.findViewById(R.id.linear_layout_live_home), contentView.findViewById(R.id.text_view_live_home), contentView.findViewById(R.id.image_view_live_home));
        updateCatalogSelection();
        bindCatalogClicks();
    }

    /**
     * Gives each selected row a listener. A click resets every selected row to the unselected
     * style, then finds the clicked row's index and highlights that row alone.
     */
    private void bindCatalogClicks() {
        for (LinearLayout layout : selectedLayouts) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < selectedLayouts.size(); i++) {
                        selectedTitles.get(i).setTextColor(getResources().getColor(R.color.color_font_33));
                        selectedIcons.get(i).setImageResource(R.mipmap.ic_catalog);
                        // Matches the clicked view against the stored layouts to recover its index
                        // in the parallel lists.
                        if (selectedLayouts.get(i).equals(view)) {
                            selectedPosition = i;
                        }
                    }
                    selectedTitles.get(selectedPosition).setTextColor(getResources().getColor(R.color.color_font_75));
                    selectedIcons.get(selectedPosition).setImageResource(R.mipmap.ic_select_catalog);
                    // Scans the entry list for the first entry with the clicked row's category.
                    // Example: categories [A, A, B, C] and a click on C give 3. If no entry
                    // matches, selectedPosition is used as the position.
                    String category = selectedTitles.get(selectedPosition).getText().toString();
                    int targetPosition = selectedPosition;
                    for (int i = 0; i < diaryData.getData().getDiary_list().size(); i++) {
                        if (category.equals(diaryData.getData().getDiary_list().get(i).getCategory())) {
                            targetPosition = i;
                            break;
                        }
                    }
                    scrollToCategory(recyclerViewDiaryTotle, targetPosition);
                    Log.e("popupwindow", selectedPosition + "");
                }
            });
        }
    }

    /**
     * targetPosition is the adapter position of the first diary entry in the clicked category.
     * If the target is visible, it is smooth-scrolled to the top here. If it is off
     * screen, the list first jumps or slides it into view, and onScrolled aligns it to the top
     * afterwards.
     */
    private void scrollToCategory(RecyclerView recyclerView, int targetPosition) {
        // The visible range comes from the first and last attached children. Example with
        // positions 4 to 9 visible: target 6 gives child 2, and the list slides by that child's
        // top; target 2 smooth-scrolls up; target 15 jumps. Both of the last two cases leave the
        // alignment to onScrolled.
        scrollTargetPosition = targetPosition;
        int firstVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (targetPosition < firstVisiblePosition) {
            recyclerView.smoothScrollToPosition(targetPosition);
            pendingScrollToTop = true;
        } else if (targetPosition <= lastVisiblePosition) {
            int targetRelative = targetPosition - firstVisiblePosition;
            if (targetRelative >= 0 && targetRelative < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(targetRelative);
                recyclerView.smoothScrollBy(0, child.getTop());
            }
        } else {
            recyclerView.scrollToPosition(targetPosition);
            pendingScrollToTop = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // defaultValue is only checked while the network is available. A value of "1" triggers a
        // new request, and is then reset to "0". An empty value
        // just becomes "0".
        if (isNetworkAvailable()) {
            // defaultValue is not declared in this class; only "1" causes a reload.
            if (TextUtils.isEmpty(defaultValue)) {
                defaultValue = "0";
            } else if (defaultValue.equals("1")) {
                Log.e("刷新", "new");
                loadDiary();
                defaultValue = "0";
            }
        }
    }

    @OnClick({R.id.image_view_add_diary, R.id.text_view_title_right, R.id.linear_layout_alter_information, R.id.relative_layout_back, R.id.relative_layout_title_right, R.id.image_view_catalog})
    public void onViewClicked(View view) {
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            // The add screen gets "type" = "new" with the key "id", while the edit screen gets
            // "type" = "edit" with the key "diaryId".
            case R.id.image_view_add_diary:
                params.clear();
                params.put("type", "new");
                params.put("id", diaryId);
                ToastUtils.startActivity(this, MyDiaryAddDiaryActivity.class, params);
                break;
            case R.id.linear_layout_alter_information:
                params = new HashMap<>();
                params.put("type", "edit");
                params.put("diaryId", diaryId);
                ToastUtils.startActivity(this, MyDiaryNewActivity.class, params);
                break;
            case R.id.image_view_catalog:
                showCatalogPopup();
                break;
            case R.id.relative_layout_title_right:
                showSharePopup();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_diary;
    }

    /**
     * Holds the popup shown last, so the share callbacks dismiss that popup.
     */
    private SharePopupWindow sharePopupWindow;

    /**
     * Offers channel ids 1 to 5 in a new popup at the bottom center of the root layout. Each
     * choice maps to a shareByChannel argument: 1→3, 2→4, 3→1, 4→2, 5→5. On success it shows a
     * toast and dismisses the popup.
     */
    private void showSharePopup() {
        List<Integer> shareChannels = new ArrayList<>();
        shareChannels.add(1);
        shareChannels.add(2);
        shareChannels.add(3);
        shareChannels.add(4);
        shareChannels.add(5);
        sharePopupWindow = new SharePopupWindow(MyDiaryActivity.this, shareChannels);
        //显示窗口，设置相对父布局的位置
        sharePopupWindow.showAtLocation((View) MyDiaryActivity.this.findViewById(R.id.linear_layout_my_diary), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopupWindow.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int type, int position) {
                if (shareHelper == null) {
                    return;
                }
                switch (type) {
                    case 1:
                        shareHelper.shareByChannel(3, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(MyDiaryActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 2:
                        shareHelper.shareByChannel(4, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(MyDiaryActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 3:
                        shareHelper.shareByChannel(1, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(MyDiaryActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 4:
                        shareHelper.shareByChannel(2, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(MyDiaryActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 5:
                        shareHelper.shareByChannel(5, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(MyDiaryActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }
}
