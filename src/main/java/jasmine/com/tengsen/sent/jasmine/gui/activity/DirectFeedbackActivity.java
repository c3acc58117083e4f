/*
 * Collects a feedback entry: the user picks one of three categories, types content and a phone
 * number, and submits with the title bar's right button. feedbackType holds the chosen category as
 * "1", "2" or "3" and is sent with the two texts. A successful reply opens a confirmation dialog.
 * Its button clears the form, resets the category to "1" and relabels the right button as close,
 * so the next tap on that button finishes the screen instead of submitting again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.uitls.PhoneUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DirectFeedbackActivity extends BaseActivity {

    /**
     * Created anew on each successful submit, and kept so its confirm button can dismiss it.
     */
    private Dialog feedbackDialog;
    /**
     * Defaults to "1", the same value that the first option and the dialog's reset set.
     */
    private String feedbackType = "1";

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_title_right)
    TextView textViewTitleRight;
    @BindView(R.id.image_view_feature_suggestions)
    ImageView imageViewFeatureSuggestions;
    @BindView(R.id.image_view_complaint)
    ImageView imageViewComplaint;
    @BindView(R.id.image_view_question_feedback)
    ImageView imageViewQuestionFeedback;
    @BindView(R.id.edit_text_content)
    EditText editTextContent;
    @BindView(R.id.edit_text_phone)
    EditText editTextPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_feedback;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.opinion_feedback);//设置名称
        textViewTitleRight.setText(R.string.commit);//设置右边的名称
    }

    /**
     * 点击提交后 网络加载执行
     */
    private void submitFeedback() {
        // The checks run in order and stop at the first failure: empty content, then empty phone,
        // then a phone that PhoneUtils rejects. Each failure shows its own toast and sends
        // nothing. Text is sent as typed, without trimming, so content made only of spaces passes
        // the first check.
        String content = editTextContent.getText().toString();
        final String phone = editTextPhone.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, R.string.feedback_no_null);
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, R.string.input_phone);
        } else if (PhoneUtils.isInvalidPhone(phone)) {
            ToastUtils.showToast(this, getString(R.string.res_have_ed_phone));
        } else {
            //正常请求
            Map<String, String> map = new HashMap<>();
            map.put("type", feedbackType);
            map.put("content", content);
            map.put("phone", phone);
            // Posts the type, content and phone to "my"/"suggest". Only a reply whose msg is "ok"
            // opens the dialog; any other reply leaves the form as it was, with no message.
            new BaseNetWork(this).requestWithToken("my", "suggest", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String json) {
                    CheckToken checkToken = JSON.parseObject(json, CheckToken.class);
                    String msg = checkToken.getMsg();
                    if (msg.equals("ok")) {
                        //弹窗消息
                        final View view = LayoutInflater.from(DirectFeedbackActivity.this).inflate(R.layout.dialog_feedback_ok, null);
                        feedbackDialog = new Dialog(DirectFeedbackActivity.this, R.style.DialogMyHeadImage);
                        feedbackDialog.setContentView(view);
                        LinearLayout linearLayoutC = view.findViewById(R.id.linear_layout_confirm);
                        //自己编写确定按钮
                        linearLayoutC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                feedbackDialog.dismiss();
                                // Relabelling the right button as close switches its click from
                                // submitting to finishing; see the label check in onViewClicked.
                                textViewTitleRight.setText(getString(R.string.close));
                                //清空编辑区内容
                                editTextContent.setText("");
                                editTextPhone.setText("");
                                //初始化
                                imageViewFeatureSuggestions.setImageResource(R.mipmap.ic_checked);
                                imageViewComplaint.setImageResource(R.mipmap.ic_radio_nor);
                                imageViewQuestionFeedback.setImageResource(R.mipmap.ic_radio_nor);
                                //改变提交的默认值
                                feedbackType = "1";
                            }
                        });
                        // Touches outside the dialog are ignored, so the confirm button is the
                        // on-screen way out and the one that resets the form.
                        feedbackDialog.setCanceledOnTouchOutside(false);
                        Window window = feedbackDialog.getWindow();
                        window.setGravity(Gravity.CENTER);
                        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        feedbackDialog.show();
                    }
                }
            });
        }
    }

    @OnClick({R.id.relative_layout_back, R.id.relative_layout_title_right, R.id.relative_layout_feature_suggestions, R.id.relative_layout_complaint, R.id.relative_layout_question_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            // The right button's current label picks the action: the commit label submits and the
            // close label finishes. The label text is compared against the string resources.
            case R.id.relative_layout_title_right: //提交按钮
                if (textViewTitleRight.getText().equals(getString(R.string.commit))) {
                    submitFeedback();
                } else if (textViewTitleRight.getText().equals(getString(R.string.close))) {
                    finish();
                }
                break;
            // The three options act as one radio group: each click checks its own icon, unchecks
            // the other two and sets feedbackType to "1", "2" or "3".
            case R.id.relative_layout_feature_suggestions:
                imageViewFeatureSuggestions.setImageResource(R.mipmap.ic_checked);
                imageViewComplaint.setImageResource(R.mipmap.ic_radio_nor);
                imageViewQuestionFeedback.setImageResource(R.mipmap.ic_radio_nor);
                feedbackType = "1";
                break;
            case R.id.relative_layout_complaint:
                imageViewFeatureSuggestions.setImageResource(R.mipmap.ic_radio_nor);
                imageViewComplaint.setImageResource(R.mipmap.ic_checked);
                imageViewQuestionFeedback.setImageResource(R.mipmap.ic_radio_nor);
                feedbackType = "2";
                break;
            case R.id.relative_layout_question_feedback:
                imageViewFeatureSuggestions.setImageResource(R.mipmap.ic_radio_nor);
                imageViewComplaint.setImageResource(R.mipmap.ic_radio_nor);
                imageViewQuestionFeedback.setImageResource(R.mipmap.ic_checked);
                feedbackType = "3";
                break;
        }
    }
}
