/*
 * Feedback screen with a text box, a back control, a right-side title control that opens the phone
 * dialer, and a submit button. Clicks on all three controls reach onViewClicked, which switches on
 * the view id. Each tap on submit inflates and shows a new confirmation dialog whose views come
 * from DialogSubmitHolder. Either dialog button dismisses it, and confirm also shows a success
 * message.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

/**
 * 意见反馈
 */
public class DesignerFeedbackActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.ed_designer_feedback_content)
    EditText edDesignerFeedbackContent;
    @BindView(R.id.btn_designer_feedback_commint)
    Button btnDesignerFeedbackCommint;

    /**
     * Replaced on every submit tap; the button listeners read this field, so they dismiss the
     * dialog shown most recently.
     */
    private Dialog dialog;
    private DialogSubmitHolder dialogHolder;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer_feedback;
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set, R.id.btn_designer_feedback_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_main_title_right_set:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800013800"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_designer_feedback_commint:
                showSubmitDialog();
                break;
        }
    }

    public void showSubmitDialog() {
        // Inflated with a null parent, because the view is handed to the Dialog rather than
        // attached to this activity's layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_submit_desingner, null);
        dialogHolder = new DialogSubmitHolder(view);
        dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // Touching outside does nothing, so the dialog closes through its buttons or the back key.
        dialog.setCanceledOnTouchOutside(false);
        // Lets the content text scroll inside its TextView when it is longer than the view.
        dialogHolder.dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialogHolder.dialogTitle.setText("反馈已提交");
        dialogHolder.dialogContent.setText("稍后我们会通过电话与您进行沟通，并再次确认方案的修改意见");
        dialogHolder.dialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogHolder.dialogBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only confirm shows the success message; cancel just closes the dialog.
                ToastUtils.showMessage(DesignerFeedbackActivity.this, "反馈提交成功");
            }
        });
        dialog.show();
    }

    /**
     * Static, so a holder keeps no reference to the activity; its fields are filled from the
     * dialog root in the constructor.
     */
    static
    class DialogSubmitHolder {
        @BindView(R.id.dialog_title)
        TextView dialogTitle;
        @BindView(R.id.dialog_content)
        TextView dialogContent;
        @BindView(R.id.dialog_btn_cancel)
        Button dialogBtnCancel;
        @BindView(R.id.dialog_btn_confirm)
        Button dialogBtnConfirm;

        DialogSubmitHolder(View view) {
            // Binds against the dialog's root view, since these ids are not in the activity's
            // window.
            ButterKnife.bind(this, view);
        }
    }
}
