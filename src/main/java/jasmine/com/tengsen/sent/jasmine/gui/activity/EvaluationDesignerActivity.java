/*
 * Evaluation form for a designer or a foreman, made of three whole-star rating bars, a text box
 * and a row of tag chips. The "type" extra chooses the title: "1" for designer and "2" for
 * foreman. That extra must be present, because equals is called on it directly. Each rating bar
 * starts at 5 stars and writes every change into its own float field, so those fields always hold
 * the latest choice. The title-bar handler closes the screen from the left area and has a separate
 * case for the right-hand area.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

import java.util.ArrayList;
import java.util.List;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class EvaluationDesignerActivity extends BaseActivity {


    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.simple_designer_head)
    SimpleDraweeView simpleDesignerHead;
    @BindView(R.id.text_designer_head_name)
    TextView textDesignerHeadName;
    @BindView(R.id.simple_designer_house_images)
    SimpleDraweeView simpleDesignerHouseImages;
    @BindView(R.id.text_designer_house_address)
    TextView textDesignerHouseAddress;
    @BindView(R.id.text_designer_house_type)
    TextView textDesignerHouseType;
    @BindView(R.id.text_designer_house_num)
    TextView textDesignerHouseNum;
    @BindView(R.id.rating_bar_designer_select_date)
    RatingBar ratingBarDesignerSelectDate;
    @BindView(R.id.rating_bar_designer_select_service_quality)
    RatingBar ratingBarDesignerSelectServiceQuality;
    @BindView(R.id.rating_bar_designer_select_service_attuide)
    RatingBar ratingBarDesignerSelectServiceAttuide;
    @BindView(R.id.ed_designer_text)
    EditText edDesignerText;
    @BindView(R.id.text_designer_title)
    TextView textDesignerTitle;
    @BindView(R.id.flow_designer_tags)
    FlowLayout flowDesignerTags;

    /**
     * All three ratings start at 5 to match the setStar(5) calls in initData, so a bar the user
     * never touches still counts as five stars.
     */
    private float designerRating = 5;  // 设计师星级评分
    private float qualityRating = 5; // 服务品质星级评分
    private float attitudeRating = 5; // 服务态度星级评分
    private LayoutInflater inflater;
    /**
     * Holds the raw "type" extra; any value other than "1" or "2" leaves the title text as the
     * layout set it.
     */
    private String type; // 评价类型，1评价设计师  2 评价工长


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_designer;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The inflater is created here because the tag loop at the end of initData needs it.
        inflater=LayoutInflater.from(this);
        type = getIntent().getStringExtra("type");

        if (type.equals("1")) { // 评价设计师
            textDefaultMainTitle.setText("评价设计师");
        } else if (type.equals("2")) { // 评价工长
            textDefaultMainTitle.setText("评价工长");
        }
        // The right-hand title slot serves as the submit control; its taps reach the
        // linear_main_title_right_set case in onViewClicked.
        textRightState.setText("提交");


        // 设计师评价
        ratingBarDesignerSelectDate.setClickable(true);
        ratingBarDesignerSelectDate.setStar(5);
        ratingBarDesignerSelectDate.setStepSize(RatingBar.StepSize.Full);
        // This listener is the only code that changes designerRating; without it, the field would
        // stay at 5 whatever the user picks.
        ratingBarDesignerSelectDate.setOnRatingChangeListener(new RatingBar.RatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                designerRating = RatingCount;
            }
        });
        // 服务品质评价
        ratingBarDesignerSelectServiceQuality.setClickable(true);
        ratingBarDesignerSelectServiceQuality.setStar(5);
        ratingBarDesignerSelectServiceQuality.setStepSize(RatingBar.StepSize.Full);
        // Keeps qualityRating in step with the second bar, in the same way the first bar updates
        // designerRating.
        ratingBarDesignerSelectServiceQuality.setOnRatingChangeListener(new RatingBar.RatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                qualityRating = RatingCount;
            }
        });

        // 服务态度评价
        ratingBarDesignerSelectServiceAttuide.setClickable(true);
        ratingBarDesignerSelectServiceAttuide.setStar(5);
        ratingBarDesignerSelectServiceAttuide.setStepSize(RatingBar.StepSize.Full);
        // Keeps attitudeRating in step with the third bar; all three listeners write only to their
        // own field.
        ratingBarDesignerSelectServiceAttuide.setOnRatingChangeListener(new RatingBar.RatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                attitudeRating = RatingCount;
            }
        });

        // 设置标签数据源

        List<String> list=new ArrayList<>();
        list.add("服务热情");
        list.add("质量高");
        list.add("值得推荐");
        list.add("装修建议好");
        // The five labels are fixed in code, so every opening of the form shows the same tags in
        // this order.
        list.add("零投诉");
        // 清空原有数据
        flowDesignerTags.removeAllViews();
        // 导入流式标签
        for (int i=0;i<list.size();i++) {
            // The flow layout was emptied just before this loop, so repeated initData calls do not
            // stack duplicate tags. Because the parent is null, the layout params of the tag
            // layout's root are not applied, and addView gives it the flow layout's defaults.
            View subView = inflater.inflate(R.layout.flow_text_evaluation_designer, null);
            // Declared final so the click listener can capture it; each listener therefore
            // recolours only its own tag.
            final TextView textSubTag = (TextView) subView.findViewById(R.id.text_flow_tags);
            textSubTag.setText(list.get(i));
            textSubTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap sets the text colour to gallery_white and does nothing else, so
                    // tapping the tag again leaves it that colour.
                    textSubTag.setTextColor(getResources().getColor(R.color.gallery_white));
                }
            });
            // Each tag is added in list order, so the chips appear in the same order as the labels
            // above.
            flowDesignerTags.addView(subView);
        }


    }



    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set})
    public void onViewClicked(View view) {
        // Both title-bar areas share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.linear_left_main_finsh: // 返回
                finish();
                break;
            case R.id.linear_main_title_right_set: // 提交
                break;
        }
    }
}
