/*
 * Shows a menu screen that reads a contract number from the launching intent. It sends the user
 * back, or to one of two drawing-list screens, passing the same number on under the "contractno"
 * key.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 签单图纸界面
 */
public class SignBlueprintActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textTitle;

    /**
     * Read from the "contractno" intent extra and forwarded unchanged; it is null when the caller
     * sent no such extra.
     */
    private String contractNo;


    @Override
    protected void initData() {
        // Binding must come before textTitle is used on the next line, or the field is still null.
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.sign_blueprint));
        contractNo = getIntent().getStringExtra("contractno");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_blueprint;
    }


    @OnClick({R.id.lin_edit, R.id.lin_new, R.id.relative_layout_back})
    public void onViewClicked(View view) {
        // The map is built on every click, back included, so both forward routes get the same
        // "contractno" entry.
        Map<String,Object> map=new HashMap<>();
        map.put("contractno",contractNo);
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_new:
                // lin_new opens the list that requests flag "1" drawings, and lin_edit opens the
                // flag "2" list.
                ToastUtils.startActivity(SignBlueprintActivity.this, SignBlueprintNewActivity.class,map);
                break;
            case R.id.lin_edit:
                ToastUtils.startActivity(SignBlueprintActivity.this, SignBlueprintEditActivity.class,map);
                break;
        }
    }
}
