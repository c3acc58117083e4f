/*
 * Shows the pictures of one signing entry in a two-column grid and lets the user sign for it.
 * initData reads index, contract number and flag from the intent, loads every entry for that
 * contract and flag, and keeps only the entry at index. The commit button either previews an
 * existing signature image, or saves the scroll view as a picture and opens the handwriting screen
 * for a result. A result of 1003 or 1004 reruns initData to reload. Tapping a picture copies every
 * item into application-wide state and opens a viewer at that position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.SignBlueprintData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SignPicsAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePreviewDialog;
import jasmine.com.tengsen.sent.jasmine.uitls.ScreenshotSaver;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签单图纸签字界面
 */
public class SignPicsActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textTitle;
    @BindView(R.id.recycler_pics)
    RecyclerView rPics;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private SignPicsAdapter adapter;
    /**
     * Last parsed response. It stays null until the request returns, and the commit handler checks
     * for that before use.
     */
    private SignBlueprintData data;
    /**
     * Position of the chosen entry in the response's data list, parsed from the "index" extra; for
     * example "0" selects the first entry.
     */
    private int index;
    /**
     * "1" or "2" from the intent; it chooses the title and the "5" or "6" flag sent to the signing
     * screen.
     */
    private String flag;
    private String dataId;
    /**
     * When this is null or empty, the 查看签字 button shows nothing.
     */
    private String detailImg;
    /**
     * initData runs again after a signing result; the null check keeps a second decoration, and
     * extra spacing, from being added.
     */
    private GridSpacingItemDecoration spacingDecoration;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // This local string hides the index field until it is parsed into it below.
        String index = getIntent().getStringExtra("index");
        String contractNo = getIntent().getStringExtra("contractno");
        flag = getIntent().getStringExtra("flag");
        // A flag other than "1" or "2" leaves the title unchanged.
        if (flag.equals("1")) {
            textTitle.setText(getString(R.string.sign_new));
        } else if (flag.equals("2")) {
            textTitle.setText(getString(R.string.sign_edit));
        }
        // Default label; the response switches it to 查看签字 when the entry's is_affirm is 1.
        textCommit.setText("确认签字");
        // A non-numeric "index" extra makes parseInt throw here.
        this.index = Integer.parseInt(index);
        loadPics(contractNo, flag);

        adapter = new SignPicsAdapter(this);
        // Two columns; the spacing decoration gets the same span count of 2 so gaps line up with
        // the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rPics.setLayoutManager(layoutManager);
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(2, 8, false);
            rPics.addItemDecoration(spacingDecoration);
        }
        rPics.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                ImgesLookData imgesLookData = new ImgesLookData();
                List<ImgesLookData.imagesBean> item = new ArrayList<>();
                // Copies name and url of every loaded item in adapter order, so viewer positions
                // match grid positions. For example, tapping the third picture passes "2".
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    ImgesLookData.imagesBean bean = new ImgesLookData.imagesBean();
                    bean.setImages_title(adapter.getItems().get(i).getName());
                    bean.setImages_url(adapter.getItems().get(i).getUrl());
                    item.add(bean);
                }
                imgesLookData.setImagesBeanList(item);
                // The picture list travels through the application singleton; only the position
                // goes in the intent, as a string.
                BaseApplication.getInstance().setLookData(imgesLookData);
                Map<String, Object> map = new HashMap<>();
                map.put("position", "" + position);
                Log.e("position", "" + position);
                ToastUtils.startActivity(SignPicsActivity.this, ImagesLookActivity.class, map);
            }
        });
    }

    /**
     * 获取图纸
     *
     * @param contractNo,flag
     */
    private void loadPics(String contractNo, String flag) {
        // flag is passed through as received, so it selects the same list as on the screen that
        // opened this one.
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        map.put("flag", flag);
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.requestWithToken("tool", "signPics", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {
                Log.e("ooo", response);
                data = JSON.parseObject(response, SignBlueprintData.class);
                // Only an "ok" reply updates the ids, the grid and the button label.
                if (data.getMsg().equals("ok")) {
                    // Kept for the signature preview in showSignImage.
                    dataId = data.getData().get(index).getId();
                    detailImg = data.getData().get(index).getDetail_img();
                    // Clearing first replaces pictures from an earlier load, for example after
                    // returning from signing.
                    adapter.clear();
                    adapter.addItems(data.getData().get(index).getList());
                    // is_affirm 1 turns the button into viewing the signature and 2 keeps it as
                    // confirm; any other value keeps the current label.
                    if (data.getData().get(index).getIs_affirm() == 1) {
                        textCommit.setText("查看签字");
                    } else if (data.getData().get(index).getIs_affirm() == 2) {
                        textCommit.setText("确认签字");
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001, used by the commit button, is handled. Result codes 1003 and 1004
        // both rerun initData, which binds again and repeats the request.
        switch (requestCode) {
            case 1001:
                switch (resultCode) {
                    case 1003:
                    case 1004:
                        initData();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_pics;
    }


    @OnClick({R.id.relative_layout_back, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_commit: {
                // The button's own label picks the action, so it must match the text set in
                // loadPics exactly.
                if (textCommit.getText().equals("查看签字")) {
                    showSignImage();
                } else {
                    // With no response loaded there is no entry id to send, so the click does
                    // nothing.
                    if (data == null) {
                        break;
                    }
                    ToastUtils.showLongToast(this, "正在保存截图.....");
                    //更新显示
                    scrollView.invalidate();

                    //保存scrollView为图片
                    ScreenshotSaver saver = new ScreenshotSaver(this);
                    // Path of the saved picture, handed to the signing screen as "screen_images".
                    String imagesPath = saver.saveScrollViewAsImage(scrollView);
                    Log.e("DecorationMainActivity", "返回的图片地址:" + imagesPath);

                    Intent handIntent = new Intent(this, HandwrittenSignatureActivity.class);
                    // The id comes from the same index used to fill the grid.
                    handIntent.putExtra("id", data.getData().get(index).getId());
                    // Flag "1" maps to "5" and "2" to "6"; any other flag sends no flag extra.
                    if (flag.equals("1")){
                        handIntent.putExtra("flag", "5");
                    }else if (flag.equals("2")){
                        handIntent.putExtra("flag", "6");
                    }
                    handIntent.putExtra("screen_images", imagesPath);
                    // The result comes back to onActivityResult under request code 1001.
                    startActivityForResult(handIntent, 1001);
                }
                break;

            }
        }

    }

    /**
     * 查看签字图片
     */
    private void showSignImage() {
        Log.e("showSign", "???");

        // Nothing is shown when detailImg is null or empty, for example before the response
        // arrives.
        if (!TextUtils.isEmpty(detailImg)) {
            Log.e("showSign", detailImg);
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(SignPicsActivity.this);
            imagePreviewDialog.show(detailImg, flag, dataId);
        }

    }
}
