/*
 * Shows a swipeable gallery of images taken from the ImgesLookData that BaseApplication holds,
 * with a "current / total" counter and a title bar for each image. initData reads the shared data
 * and an optional "position" extra, sets the counter and title for the first image, attaches an
 * ImagesLookAdpter to the ViewPager and then jumps to the requested page. As the user swipes,
 * onPageSelected keeps the counter and title in step with the page. The back button finishes the
 * activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseOneActivity;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ImagesLookAdpter;

public class ImagesLookActivity extends BaseOneActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.view_pager_images_look)
    ViewPager viewPagerImagesLook;
    @BindView(R.id.text_look_images_title)
    TextView textLookImagesTitle;
    @BindView(R.id.text_images_look_postion)
    TextView textImagesLookPostion;
    @BindView(R.id.text_images_look_all_postion)
    TextView textImagesLookAllPostion;
    @BindView(R.id.linear_images_look_is_more)
    LinearLayout linearImagesLookIsMore;
    @BindView(R.id.relative_images_look)
    RelativeLayout relativeImagesLook;
    /**
     * Read from the application in initData; initData reads item 0 of its image list without a
     * check, so the list must hold at least one image.
     */
    private ImgesLookData imagesData;
    /**
     * Start page as text from the intent extra; stays null when the extra is missing or empty, and
     * the pager then opens on page 0.
     */
    private String position;
    private ImagesLookAdpter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_images_look;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        imagesData = BaseApplication.getInstance().getLookData();
        if (getIntent().getStringExtra("position") != null && !TextUtils.isEmpty(getIntent().getStringExtra("position"))) {
            position = getIntent().getStringExtra("position");
        }
        // With one image the counter row is hidden; otherwise it starts at the first image, e.g.
        // three images give "1" and "3 ".
        if (imagesData.getImagesBeanList().size() == 1) {
            linearImagesLookIsMore.setVisibility(View.GONE);
        } else {
            linearImagesLookIsMore.setVisibility(View.VISIBLE);
            textImagesLookPostion.setText("1");
            textImagesLookAllPostion.setText(imagesData.getImagesBeanList().size() + " ");
        }
        // The title bar is shown only when the first image has a non-empty title, matching what
        // onPageSelected does for later pages.
        if (imagesData.getImagesBeanList().get(0).getImages_title() != null && !TextUtils.isEmpty(imagesData.getImagesBeanList().get(0).getImages_title())) {
            relativeImagesLook.setVisibility(View.VISIBLE);
            textLookImagesTitle.setText(imagesData.getImagesBeanList().get(0).getImages_title());
        }else {
            relativeImagesLook.setVisibility(View.GONE);
        }
        adapter = new ImagesLookAdpter(imagesData.getImagesBeanList(), this);
        viewPagerImagesLook.setAdapter(adapter);
        // The listener is attached before setCurrentItem, so jumping to a non-zero page fires
        // onPageSelected and refreshes the counter and title for that page; staying on page 0
        // fires nothing, but the values set above already fit it.
        viewPagerImagesLook.setOnPageChangeListener(this);
        if (position!=null && !TextUtils.isEmpty(position)){
            // The extra is a zero-based page index, so "2" opens the third image.
            viewPagerImagesLook.setCurrentItem(Integer.parseInt(position));
        }else {
            viewPagerImagesLook.setCurrentItem(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Turns the zero-based page into the one-based counter: page 2 of 5 shows "3"; the modulo
        // leaves any index below the list size unchanged.
        textImagesLookPostion.setText("" + (position % imagesData.getImagesBeanList().size() + 1));
        String title = imagesData.getImagesBeanList().get(position).getImages_title();
        // TextUtils.isEmpty treats null as empty, so an image without a title hides the title bar.
        if (!TextUtils.isEmpty(title)) {
            relativeImagesLook.setVisibility(View.VISIBLE);
            textLookImagesTitle.setText(title);
        } else {
            relativeImagesLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
