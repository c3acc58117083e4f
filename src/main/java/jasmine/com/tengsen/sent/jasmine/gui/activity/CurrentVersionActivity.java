/*
 * Shows the installed app version: initData binds the views, sets the title, reads the package
 * info for the fixed package name and fills its versionName into the currentVersion_number format
 * string. If the package lookup fails, the error is printed and the version text stays as the
 * layout set it. Tapping the back area finishes the activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;

public class CurrentVersionActivity extends BaseActivity {


    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_version)
    TextView textViewVersion;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.currentVersion);
        try {
            // Flags 0 request only the basic package info, which includes versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("jasmine.com.tengsen.sent.jasmine", 0);
            String versionName = packageInfo.versionName;
            String string = getString(R.string.currentVersion_number);
            // The resource string is the pattern and versionName fills its first placeholder: a
            // pattern "V%s" with versionName "1.2" gives "V1.2".
            String format = String.format(string,versionName);
            textViewVersion.setText(format);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_version;
    }



    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}
