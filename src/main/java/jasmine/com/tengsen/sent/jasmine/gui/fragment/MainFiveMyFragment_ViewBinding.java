/*
 * Wires MainFiveMyFragment to its inflated layout when constructed with the fragment and its root
 * view, and undoes that in unbind. Views the fragment reads are written into its fields. Views
 * that only take taps are held here instead, because the fragment has no field for them and unbind
 * still needs them to remove their listeners. A binding can be unbound once; a second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * Connects six view fields and twelve click targets of MainFiveMyFragment. Every click target calls
 * the one onViewClicked, which branches on the view id.
 */
public class MainFiveMyFragment_ViewBinding implements Unbinder {
    private MainFiveMyFragment target;

    /**
     * Each of these holds a tap-only view from construction until unbind detaches its listener and
     * clears the reference.
     */
    private View viewNotice;
    private View viewSetting;
    private View viewClickLogin;
    private View viewMyDiary;
    private View viewMyCollect;
    private View viewKeepAccounts;
    private View viewChangeResource;
    private View viewMyHouse;
    private View viewEvaluateManager;
    private View viewMyCupon;
    private View viewMyOrder;
    private View viewShoppingCar;

    @UiThread
    public MainFiveMyFragment_ViewBinding(final MainFiveMyFragment target, View source) {
        this.target = target;

        View view;
        target.textViewHeadTitle = Utils.findRequiredViewAsType(source, R.id.textview_head_title, "field 'textViewHeadTitle'", TextView.class);
        target.relativeLayoutClickLogin = Utils.findRequiredViewAsType(source, R.id.relative_layout_click_login, "field 'relativeLayoutClickLogin'", RelativeLayout.class);
        target.linearLayoutLogin = Utils.findRequiredViewAsType(source, R.id.linear_layout_login, "field 'linearLayoutLogin'", LinearLayout.class);
        target.textViewNickName = Utils.findRequiredViewAsType(source, R.id.text_view_nick_name, "field 'textViewNickName'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.simple_view_user_head_portrait, "field 'headView'", SimpleDraweeView.class);
        target.imageViewHasMsg = Utils.findRequiredViewAsType(source, R.id.image_view_has_msg, "field 'imageViewHasMsg'", ImageView.class);
        // The description names only the method because no fragment field receives this view. It
        // appears in the error if the id is missing from source.
        view = Utils.findRequiredView(source, R.id.relative_layout_notice, "method 'onViewClicked'");
        viewNotice = view;
        // Every listener forwards the tapped view to the same onViewClicked, so the fragment can
        // switch on its id. The debouncing base drops a tap that follows another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // In onViewClicked, bt_click_login is the one target that opens LoginActivity without
        // checking for a token.
        view = Utils.findRequiredView(source, R.id.bt_click_login, "method 'onViewClicked'");
        viewClickLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This target reaches the diary branch, which depends on ids the fragment loads from the
        // network rather than on anything bound here.
        view = Utils.findRequiredView(source, R.id.linear_layout_my_diary, "method 'onViewClicked'");
        viewMyDiary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_my_collect, "method 'onViewClicked'");
        viewMyCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_my_keep_accounts, "method 'onViewClicked'");
        viewKeepAccounts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_change_resource, "method 'onViewClicked'");
        viewChangeResource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_my_house, "method 'onViewClicked'");
        viewMyHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_evaluate_manager, "method 'onViewClicked'");
        viewEvaluateManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_my_cupon, "method 'onViewClicked'");
        viewMyCupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_my_order, "method 'onViewClicked'");
        viewMyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_my_shopping_car, "method 'onViewClicked'");
        viewShoppingCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFiveMyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so a repeated unbind throws at the check above
        // instead of detaching listeners twice.
        this.target = null;

        // Nulling these fields stops the fragment from holding its old view hierarchy after
        // unbind.
        target.textViewHeadTitle = null;
        target.relativeLayoutClickLogin = null;
        target.linearLayoutLogin = null;
        target.textViewNickName = null;
        target.headView = null;
        target.imageViewHasMsg = null;

        // Listeners are removed through the views kept here, since the fragment has no fields for
        // them. Removing them also drops each anonymous listener's captured reference to the
        // fragment.
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewClickLogin.setOnClickListener(null);
        viewClickLogin = null;
        viewMyDiary.setOnClickListener(null);
        viewMyDiary = null;
        viewMyCollect.setOnClickListener(null);
        viewMyCollect = null;
        viewKeepAccounts.setOnClickListener(null);
        viewKeepAccounts = null;
        viewChangeResource.setOnClickListener(null);
        viewChangeResource = null;
        viewMyHouse.setOnClickListener(null);
        viewMyHouse = null;
        viewEvaluateManager.setOnClickListener(null);
        viewEvaluateManager = null;
        viewMyCupon.setOnClickListener(null);
        viewMyCupon = null;
        viewMyOrder.setOnClickListener(null);
        viewMyOrder = null;
        viewShoppingCar.setOnClickListener(null);
        viewShoppingCar = null;
    }
}
