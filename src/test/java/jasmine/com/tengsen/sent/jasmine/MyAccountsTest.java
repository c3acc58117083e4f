/*
 * Exercises the My-tab screens under Robolectric: decoration bookkeeping (totals, entry form and
 * paging), the designer and foreman evaluation pages, the coupon tabs, and the orders and cart
 * screens. Every test starts from a reset TestServer with user "1" logged in. It reaches a screen
 * either through MainActivity's My tab or by building the activity directly, acts on it with tap,
 * and reads results with rowText, fragment and dialogMessage. Server answers arrive
 * asynchronously, so each request-sending action is followed by settle, and comparing requestCount
 * before and after proves when an action sent nothing. Records added to the store with entry are
 * served to the screens alongside the data left by the reset.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.basecamp.turbolinks.TurbolinksView;
import com.liaoinstan.springview.widget.SpringView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CuponActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationAccountsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EvaluateDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EvaluateForemanActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EvaluateManagerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EvaluationDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EvaluationManagementActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyOrderActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ShoppingTrolleyActivity;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.CuponExpiredFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.CuponUnusedFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.CuponUsedFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MyOrderFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My tab: decoration accounts, rating the designer and foreman, coupons, orders and the cart. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountsTest {

    /**
     * Logs in user "1" for every test; tests about user "2" call Screens.logIn again on top of
     * this.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
        Screens.logIn("1");
    }

    // ---------------------------------------------------------------- decoration accounts

    @Test
    public void newEntryAndServerTotalShowInTheAccounts() throws Exception {
        // The server's two entries for user 1 add up to 1550.50, and the header shows that sum
        // together with the entry count.
        MainActivity main = openMyTab();
        tap(main.findViewById(R.id.linear_layout_my_keep_accounts));
        ActivityController<DecorationActivity> books = open(DecorationActivity.class, main);
        TextView total = books.get().findViewById(R.id.text_view_total_money);
        TextView count = books.get().findViewById(R.id.text_view_book_num);
        RecyclerView list = books.get().findViewById(R.id.recycler_view_book_list);
        settle();
        assertEquals("总支出：1550.50 元", total.getText().toString());
        assertEquals("共 2 笔", count.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        tap(books.get().findViewById(R.id.linear_layout_decoration_one));
        // The list is paused before the form opens and stopped after it, so that the later
        // restart().start().resume() runs the lifecycle steps the list reloads on; the assertions
        // after the restart depend on that reload.
        books.pause();
        ActivityController<DecorationAccountsActivity> form = open(DecorationAccountsActivity.class, books.get());
        books.stop();
        ((EditText) form.get().findViewById(R.id.edit_text_money)).setText("99.5");
        ((EditText) form.get().findViewById(R.id.edit_text_summary)).setText("水管");
        // The title bar's right-hand view submits the form. The typed "99.5" is stored as "99.50"
        // under the logged-in user, and the form finishes only once the answer is a success.
        tap(form.get().findViewById(R.id.relative_layout_title_right));
        TestServer.waitFor(() -> form.get().isFinishing());
        assertEquals("新建记账成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = last(TestServer.get().store().getJSONArray("books"));
        assertEquals("1", stored.getString("user_id"));
        assertEquals("99.50", stored.getString("money"));
        assertEquals("水管", stored.getString("summary"));

        // After the restart the total is 1550.50 + 99.50 = 1650.00 over 3 entries, and the new
        // entry comes back as row 0.
        books.restart().start().resume();
        settle();
        assertEquals("总支出：1650.00 元", total.getText().toString());
        assertEquals("共 3 笔", count.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("￥99.50", rowText(list, 0, R.id.text_view_money));
        assertEquals("水管", rowText(list, 0, R.id.text_view_content));
    }

    @Test
    public void accountEntryChecksAmountAndServerAnswer() throws Exception {
        // Built without an intent. With an empty amount, submit shows a toast, sends no request
        // and leaves the form open.
        ActivityController<DecorationAccountsActivity> form = Robolectric.buildActivity(DecorationAccountsActivity.class).setup();
        EditText money = form.get().findViewById(R.id.edit_text_money);
        int requests = TestServer.get().requestCount();
        tap(form.get().findViewById(R.id.relative_layout_title_right));
        settle();
        assertEquals("花费金额不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, TestServer.get().requestCount());
        assertFalse(form.get().isFinishing());

        // the amount keeps two decimals, a leading "." becomes "0.", a leading 0 takes no more digits
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        money.setText(".");
        assertEquals("0.", money.getText().toString());
        money.setText("05");
        assertEquals("0", money.getText().toString());

        // an amount the server refuses: its message shows, nothing is stored, the form stays open
        int stored = TestServer.get().store().getJSONArray("books").size();
        // The field now holds "0" from the last setText, which passes the local empty check but is
        // refused by the server. Its message is shown, the books array keeps the size read before,
        // and the form stays open.
        tap(form.get().findViewById(R.id.relative_layout_title_right));
        TestServer.waitFor(() -> "金额格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stored, TestServer.get().store().getJSONArray("books").size());
        assertFalse(form.get().isFinishing());
    }

    @Test
    public void accountsLoadTheNextPageOnlyAfterAFullOne() throws Exception {
        // Adds ten entries for user 1 and one for user 2. With user 1's two existing entries the
        // count is 12, and the other user's entry must not be counted. A page holds 10 rows, so
        // the first load shows 10 and one pull adds the remaining 2. Because that second page came
        // back short, the next pull sends no request and only shows the no-more-data toast.
        JSONArray books = TestServer.get().store().getJSONArray("books");
        for (int i = 0; i < 10; i++) {
            books.add(entry("id", "20" + i, "user_id", "1", "money", "10.00", "summary", "项" + i,
                    "create_time", "2019-02-0" + i + " 10:00:00"));
        }
        books.add(entry("id", "300", "user_id", "2", "money", "5.00", "summary", "别人的", "create_time", "2019-03-09 10:00:00"));
        ActivityController<DecorationActivity> screen = Robolectric.buildActivity(DecorationActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view_book_list);
        settle();
        assertEquals("共 12 笔", ((TextView) screen.get().findViewById(R.id.text_view_book_num)).getText().toString());
        assertEquals(10, list.getAdapter().getItemCount());

        Screens.pullToLoadMore((SpringView) screen.get().findViewById(R.id.spring_view_book_list));
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        int requests = TestServer.get().requestCount();
        Screens.pullToLoadMore((SpringView) screen.get().findViewById(R.id.spring_view_book_list));
        settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, TestServer.get().requestCount());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- evaluations

    @Test
    public void myHouseOpensTheDesignerAndForemanEvaluationPages() throws Exception {
        // The manager screen opened from the My tab passes designer_id "1" and foreman_id "11" on.
        // Each evaluation page loads a URL built from that id plus an app_token, and the test
        // matches only the URL prefix, so the token's value is left open.
        MainActivity main = openMyTab();
        tap(main.findViewById(R.id.linear_layout_evaluate_manager));
        ActivityController<EvaluateManagerActivity> manager = open(EvaluateManagerActivity.class, main);
        settle();

        tap(manager.get().findViewById(R.id.lin_evaluate_designer));
        Intent toDesigner = shadowOf(manager.get()).getNextStartedActivity();
        assertEquals("1", toDesigner.getStringExtra("designer_id"));
        EvaluateDesignerActivity designer = Robolectric.buildActivity(EvaluateDesignerActivity.class, toDesigner).setup().get();
        assertTrue(shownUrl(designer).startsWith("https://app.example/helper/evaluateDesigner?id=1&app_token="));

        tap(manager.get().findViewById(R.id.lin_evaluate_foreman));
        Intent toForeman = shadowOf(manager.get()).getNextStartedActivity();
        assertEquals("11", toForeman.getStringExtra("foreman_id"));
        EvaluateForemanActivity foreman = Robolectric.buildActivity(EvaluateForemanActivity.class, toForeman).setup().get();
        assertTrue(shownUrl(foreman).startsWith("https://app.example/helper/evaluateForeman?id=11&app_token="));
    }

    @Test
    public void evaluationWithoutAssignedPeopleOnlyTells() throws Exception {
        // house 2 has no contract yet: neither a designer nor a foreman
        Intent intent = new Intent().putExtra("HouseId", "2");
        // House 2 comes in through the HouseId extra, and each tap answers with a dialog message
        // instead of starting an activity. dialogMessage dismisses each dialog, so the foreman
        // tap's dialog is the one read next.
        EvaluateManagerActivity manager = Robolectric.buildActivity(EvaluateManagerActivity.class, intent).setup().get();
        settle();
        tap(manager.findViewById(R.id.lin_evaluate_designer));
        assertEquals("您的项目尚未分配设计师", dialogMessage());
        tap(manager.findViewById(R.id.lin_evaluate_foreman));
        assertEquals("您的项目尚未分配工长", dialogMessage());
        assertNull(shadowOf(manager).getNextStartedActivity());

        // no house at all: nothing is asked, and the same answers
        int requests = TestServer.get().requestCount();
        // Without a HouseId extra the screen sends no request at all, as the unchanged count
        // shows, yet it gives the same designer answer.
        EvaluateManagerActivity noHouse = Robolectric.buildActivity(EvaluateManagerActivity.class).setup().get();
        settle();
        assertEquals(requests, TestServer.get().requestCount());
        tap(noHouse.findViewById(R.id.lin_evaluate_designer));
        assertEquals("您的项目尚未分配设计师", dialogMessage());
        assertNull(shadowOf(noHouse).getNextStartedActivity());
    }

    @Test
    public void evaluationManagementOpensTheRatingFormForDesignerAndForeman() throws Exception {
        // Both management entries open EvaluationDesignerActivity, and only the title differs
        // between designer and foreman. The designer form lists five tags, read in child order
        // from each flow item's text view.
        EvaluationManagementActivity management = Robolectric.buildActivity(EvaluationManagementActivity.class).setup().get();
        tap(management.findViewById(R.id.linear_evaluation_designer));
        EvaluationDesignerActivity designer = Robolectric.buildActivity(EvaluationDesignerActivity.class,
                shadowOf(management).getNextStartedActivity()).setup().get();
        assertEquals("评价设计师", ((TextView) designer.findViewById(R.id.text_default_main_title)).getText().toString());
        assertEquals("提交", ((TextView) designer.findViewById(R.id.text_right_state)).getText().toString());
        ViewGroup tags = designer.findViewById(R.id.flow_designer_tags);
        List<String> tagTexts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            tagTexts.add(((TextView) tags.getChildAt(i).findViewById(R.id.text_flow_tags)).getText().toString());
        }
        assertEquals("[服务热情, 质量高, 值得推荐, 装修建议好, 零投诉]", tagTexts.toString());

        tap(management.findViewById(R.id.linear_evaluation_master));
        EvaluationDesignerActivity foreman = Robolectric.buildActivity(EvaluationDesignerActivity.class,
                shadowOf(management).getNextStartedActivity()).setup().get();
        assertEquals("评价工长", ((TextView) foreman.findViewById(R.id.text_default_main_title)).getText().toString());
    }

    // ---------------------------------------------------------------- coupons

    @Test
    public void couponsShowUnderUnusedUsedAndExpired() throws Exception {
        // Ui.openFromMyTab reaches the coupon screen from the My tab. User 1 has one coupon under
        // each of the three tabs, and the unused tab also carries the redeem input and button.
        CuponActivity screen = Ui.openFromMyTab(R.id.linear_layout_my_cupon, CuponActivity.class);
        settle();
        TabLayout tabs = screen.findViewById(R.id.tab_layout_cupon);
        assertEquals("未使用", tabs.getTabAt(0).getText().toString());
        assertEquals("已使用", tabs.getTabAt(1).getText().toString());
        assertEquals("已过期", tabs.getTabAt(2).getText().toString());

        RecyclerView unused = couponList(screen, CuponUnusedFragment.class);
        View unusedTab = fragment(screen, CuponUnusedFragment.class).getView();
        assertEquals("兑换", ((TextView) unusedTab.findViewById(R.id.text_view_convert)).getText().toString());
        assertEquals("请输入兑换码", ((TextView) unusedTab.findViewById(R.id.edit_text_cupon_input)).getHint().toString());
        assertEquals(1, unused.getAdapter().getItemCount());
        assertEquals("500", rowText(unused, 0, R.id.text_view_cupon_money));
        assertEquals("设计费抵用券", rowText(unused, 0, R.id.text_view_meet_cut_down));
        assertEquals("有效期：2019-01-01 至 2099-12-31", rowText(unused, 0, R.id.text_view_date));

        tabs.getTabAt(1).select();
        settle();
        RecyclerView used = couponList(screen, CuponUsedFragment.class);
        assertEquals(1, used.getAdapter().getItemCount());
        assertEquals("主材满减券", rowText(used, 0, R.id.text_view_meet_cut_down));

        // Selecting the third tab must also move the ViewPager to page 2.
        tabs.getTabAt(2).select();
        settle();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager_cupon)).getCurrentItem());
        RecyclerView expired = couponList(screen, CuponExpiredFragment.class);
        assertEquals(1, expired.getAdapter().getItemCount());
        assertEquals("新春红包", rowText(expired, 0, R.id.text_view_meet_cut_down));
    }

    @Test
    public void aUserWithoutCouponsSeesTheEmptyViewUnderEachTab() throws Exception {
        // Switches to user "2", who has no coupons. Each tab is selected and settled in turn; its
        // empty view must be visible and its SpringView list gone, and the simple class name
        // labels any failing assertion. The cast to a Fragment class holds because all three
        // entries in types are fragment classes looked up in the support FragmentManager.
        Screens.logIn("2");
        CuponActivity screen = Robolectric.buildActivity(CuponActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout_cupon);
        Class<?>[] types = {CuponUnusedFragment.class, CuponUsedFragment.class, CuponExpiredFragment.class};
        for (int i = 0; i < types.length; i++) {
            tabs.getTabAt(i).select();
            settle();
            View tab = fragment(screen, (Class<? extends Fragment>) types[i]).getView();
            assertEquals(types[i].getSimpleName(), View.VISIBLE, tab.findViewById(R.id.linear_layout_my_no_cupon).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.spring_view_cupon).getVisibility());
        }
    }

    @Test
    public void couponsLoadTheNextPageOnlyAfterAFullOne() throws Exception {
        // The eleven added unused coupons plus user 1's existing unused one make 12. The first
        // page shows 10 and one pull adds the last 2. Because that page was short, a further pull
        // sends no request and only shows the no-more-data toast.
        JSONArray coupons = TestServer.get().store().getJSONArray("coupons");
        for (int i = 0; i < 11; i++) {
            coupons.add(entry("id", "10" + i, "user_id", "1", "name", "券" + i, "money", "10",
                    "start_time", "2019-01-01", "end_time", "2099-12-31", "used", "0"));
        }
        ActivityController<CuponActivity> screen = Robolectric.buildActivity(CuponActivity.class).setup();
        settle();
        RecyclerView unused = couponList(screen.get(), CuponUnusedFragment.class);
        assertEquals(10, unused.getAdapter().getItemCount());
        SpringView spring = fragment(screen.get(), CuponUnusedFragment.class).getView().findViewById(R.id.spring_view_cupon);
        Screens.pullToLoadMore(spring);
        settle();
        assertEquals(12, unused.getAdapter().getItemCount());

        int requests = TestServer.get().requestCount();
        Screens.pullToLoadMore(spring);
        settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, TestServer.get().requestCount());
    }

    // ---------------------------------------------------------------- orders and cart, from the My tab

    @Test
    public void ordersAndCartShowWhatTheirCodePutsInThem() throws Exception {
        // The order list holds five orders, and the first order's nested detail list holds five
        // items. In the cart, tapping the title's right-hand view shows a toast with that view's
        // own text.
        MyOrderActivity orders = Ui.openFromMyTab(R.id.linear_layout_my_order, MyOrderActivity.class);
        settle();
        assertEquals("我的订单", ((TextView) orders.findViewById(R.id.text_view_title)).getText().toString());
        TabLayout tabs = orders.findViewById(R.id.tab_layout_my_order);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals("[全部, 待付款, 待发货, 待收货, 待评价]", titles.toString());
        RecyclerView orderList = fragment(orders, MyOrderFragment.class).getView().findViewById(R.id.recycler_view_my_order);
        assertEquals(5, orderList.getAdapter().getItemCount());
        assertEquals("第1期款项", rowText(orderList, 0, R.id.text_view_pay_show));
        RecyclerView details = row(orderList, 0).findViewById(R.id.recycler_view_my_order_details);
        assertEquals(5, details.getAdapter().getItemCount());

        ShoppingTrolleyActivity cart = Ui.openFromMyTab(R.id.linear_layout_my_shopping_car, ShoppingTrolleyActivity.class);
        assertEquals("购物车", ((TextView) cart.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals("编辑", ((TextView) cart.findViewById(R.id.text_view_title_right)).getText().toString());
        RecyclerView goods = cart.findViewById(R.id.recycler_view_shopping);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("￥ 18000", rowText(goods, 0, R.id.text_view_price));
        assertEquals("￥ 19000", rowText(goods, 2, R.id.text_view_price));
        tap(cart.findViewById(R.id.relative_layout_title_right));
        assertEquals("编辑", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    /** The main screen switched to the "我的" tab (Robolectric's TabHost draws no tab views to tap), its my/index answer shown. */
    private static MainActivity openMyTab() throws Exception {
        MainActivity main = Screens.openMain();
        // Index 4 is the My tab, the same index HousesTest passes to Rows.tab.
        main.switchTab(4);
        settle();
        return main;
    }

    /** Builds the activity that {@code from} started, with the intent it started it with. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // can be opened only once. If nothing was started the intent is null, and getComponent
        // then throws instead of the class-name assertion reporting.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper until no new request reaches the server for a while and every answer is shown. */
    private static void settle() throws Exception {
        // Polls for at most 10 seconds. quiet counts consecutive passes with an unchanged request
        // count, and last starts at -1 so the first pass resets it. Returning therefore takes at
        // least seven passes, about 175 ms of sleep. Reaching the deadline raises nothing here;
        // the assertions that follow report instead.
        long end = System.currentTimeMillis() + 10000;
        int last = -1;
        int quiet = 0;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = TestServer.get().requestCount();
            quiet = now == last ? quiet + 1 : 0;
            last = now;
            Thread.sleep(25);
        }
    }

    /** A tap, and the main looper run so that ButterKnife takes the next tap too. */
    private static void tap(View view) {
        // performClick returns true only when a click listener is attached, so this catches taps
        // on views that have no handler.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the list at 1080 by 20000 pixels so the RecyclerView binds view
     * holders for its rows. A position that does not fit in that height has no holder, and
     * findViewHolderForAdapterPosition then returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the text of one view inside a row; for example, rowText(list, 0,
     * R.id.text_view_money) gives "￥99.50" for the newest book entry.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of that type that the support FragmentManager holds, so with two
     * instances of one type the earlier one wins. With none, the test stops with an AssertionError
     * naming the type.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * All three coupon fragments use the same list id, so the fragment type alone picks which
     * tab's list comes back.
     */
    private static RecyclerView couponList(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView().findViewById(R.id.recycler_view_cupon);
    }

    /**
     * Takes the Turbolinks view's first child as its WebView and asks that WebView's shadow for
     * the last URL loaded into it.
     */
    private static String shownUrl(Activity activity) {
        TurbolinksView view = activity.findViewById(R.id.posts_details_tur);
        return shadowOf((WebView) view.getChildAt(0)).getLastLoadedUrl();
    }

    /**
     * Reads the latest dialog's standard message view and then dismisses the dialog, so a
     * following tap opens its own dialog for the next call to read. A dialog that is not showing
     * fails the assertion.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        String text = message.getText().toString();
        dialog.dismiss();
        return text;
    }

    /**
     * Builds an ordered fastjson object from alternating key and value strings; the true argument
     * keeps insertion order. The arguments must come in pairs, because an odd count reads past the
     * end of the array.
     */
    private static JSONObject entry(String... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /**
     * Returns the last element as a JSONObject, which is the most recently appended record; the
     * array must not be empty.
     */
    private static JSONObject last(JSONArray array) {
        return array.getJSONObject(array.size() - 1);
    }
}
