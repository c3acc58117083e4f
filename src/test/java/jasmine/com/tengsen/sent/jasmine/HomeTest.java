/*
 * Robolectric tests for the home tab of MainActivity. openHome opens main and waits until the hot
 * diaries and the block 5 popup have loaded, so every test starts from a filled feed. The first
 * test taps each block, list row and shortcut and checks which screen starts and the intentUrl or
 * id it carries. The others check that the popup shows once however often the tabs switch, that
 * cached feed JSON shows until the server's replaces it, and that the booking dialog checks name
 * and phone before saving an appointment. rowId finds store ids by a visible field, so the asserts
 * don't hard-code them.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AnswerQuestionActionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorateDiaryListActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorateStrategyActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SearchPageActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToolZxofferActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.TurSessionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (MainOneHomeFragment): com/block 1–5, recommended cases, hot questions and diaries, the booking form. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by openHome, which each test calls first.
     */
    private MainActivity main;


    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    /**
     * Waiting for both the diary text and the popup's picture means the home replies have been
     * applied before any tap.
     */
    private void openHome() throws Exception {
        main = Screens.openMain();
        Ui.awaitText(main.findViewById(R.id.recycler_decorate_diary_list), "御景新中式三居");
        Ui.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.SimpleDraweeView_content) != null);
    }

    /**
     * Returns the intent main started, checked by Ui.nextStarted against the expected screen.
     */
    private Intent opens(Class<? extends Activity> screen) throws Exception {
        return Ui.nextStarted(main, screen);
    }

    /**
     * Every web link is expected to be opened with flag "0"; only then is its intentUrl returned.
     */
    private String url(Intent intent) {
        assertEquals("0", intent.getStringExtra("flag"));
        return intent.getStringExtra("intentUrl");
    }

    /**
     * A row's view holder exists only once the list has laid that row out, so the lookup is
     * retried until it is non-null.
     */
    private static void tapRow(RecyclerView list, int position) throws Exception {
        Ui.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeFeedShowsTheBlocksAndEachItemOpensItsScreen() throws Exception {
        openHome();
        // block 5: the popup, whose picture opens its page
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's picture opens block 5's page and closes the popup.
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.SimpleDraweeView_content).performClick();
        assertEquals("http://app.example/activity/3", url(opens(TurSessionActivity.class)));
        assertFalse(popup.isShowing());

        // block 1: the banner; a picture without a link opens nothing
        Banner banner = main.findViewById(R.id.banner_main_one_fragment);
        // The banner's first child is its ViewPager, holding the two banner pictures.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(0);
        // Waits for the pager to create its page views before clicking the first one.
        Ui.await(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals("http://app.example/activity/1", url(opens(TurSessionActivity.class)));
        ((Banner) banner).setOnBannerListener(null);

        // block 2: the ad above the guides
        main.findViewById(R.id.simple_main_home_advertising).performClick();
        // Block 2's ad opens activity page 2.
        assertEquals("http://app.example/activity/2", url(opens(TurSessionActivity.class)));

        // block 3: six service steps, five on the first page and one on the second
        ViewPager steps = main.findViewById(R.id.view_pager_decorate_process);
        // Six steps at five per page make two pages.
        assertEquals(2, steps.getAdapter().getCount());
        // Each pager page wraps a RecyclerView as its first child.
        RecyclerView firstPage = (RecyclerView) ((ViewGroup) steps.getChildAt(0)).getChildAt(0);
        assertEquals(5, firstPage.getAdapter().getItemCount());
        Ui.tap(firstPage, "方案设计");
        assertEquals("http://app.example/process/2", url(opens(TurSessionActivity.class)));

        // block 4: the three slots show the server's pictures; two open their pages, the first the booking form
        assertEquals(View.VISIBLE, main.findViewById(R.id.images_quantity_booking_room).getVisibility());
        // Only one of the two booking pictures is shown.
        assertEquals(View.GONE, main.findViewById(R.id.images_quantity_booking_room_one).getVisibility());
        main.findViewById(R.id.images_free_design).performClick();
        assertEquals("http://app.example/design", url(opens(TurSessionActivity.class)));
        main.findViewById(R.id.images_professional_recommendations).performClick();
        assertEquals("http://app.example/recommend", url(opens(TurSessionActivity.class)));
        main.findViewById(R.id.images_quantity_booking_room).performClick();
        // The booking slot opens a dialog instead of a screen. It is dismissed so later dialog
        // lookups don't find it.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edit_name) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // case/recommend, question/hot, diary/hot
        tapRow(main.findViewById(R.id.recycler_recommend_action), 1);
        // Row 1 of the recommended cases carries id "2".
        assertEquals("2", opens(CaseDetailsActivity.class).getStringExtra("id"));
        RecyclerView questions = main.findViewById(R.id.recycler_popular_answers);
        Ui.tap(questions, "小户型怎么设计收纳？");
        assertEquals(questionId("小户型怎么设计收纳？"), opens(QuestionAnswerDetailActivity.class).getStringExtra("id"));
        RecyclerView diaries = main.findViewById(R.id.recycler_decorate_diary_list);
        Ui.tap(diaries, "御景新中式三居");
        assertEquals(diaryId("御景新中式三居"), opens(DiaryDetailActivity.class).getStringExtra("id"));

        // the shortcuts
        Object[][] shortcuts = {
                {R.id.linear_amount_of_free_room, DecorateStrategyActivity.class},
                {R.id.linear_free_offer, ToolZxofferActivity.class},
                {R.id.linear_choose_design, LookingDesignerActivity.class},
                {R.id.linear_decorate_diary, DecorateDiaryListActivity.class},
                {R.id.linear_decorate_diary_more, DecorateDiaryListActivity.class},
                {R.id.linear_popular_answers_more, AnswerQuestionActionActivity.class},
                {R.id.linear_search_image_text, SearchPageActivity.class},
        };
        // The first shortcut is checked by its label as well.
        assertTrue(Ui.texts(main.findViewById(R.id.linear_amount_of_free_room)).contains("装修攻略"));
        // Each shortcut is clicked in turn, and opens asserts that its screen started.
        for (Object[] shortcut : shortcuts) {
            main.findViewById((Integer) shortcut[0]).performClick();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) shortcut[1];
            opens(screen);
        }
        // "see cases" switches to the cases tab
        main.findViewById(R.id.linear_see_case).performClick();
        // The cases tab is identified by its tag 看案例.
        assertEquals("看案例", ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    @Test
    public void tabsAreHiddenAndShownSoThePopupShowsOncePerStart() throws Exception {
        openHome();
        // Service tab (2) and back to home; settle waits for the replies that each switch causes.
        main.switchTab(2);
        TestServer.settle();
        main.switchTab(0);
        TestServer.settle();
        int requests = TestServer.get().requestCount();
        main.switchTab(2);
        TestServer.settle();
        assertTrue("shown again, the service tab asks for its data again", TestServer.get().requestCount() > requests);
        main.switchTab(0);
        TestServer.settle();
        // Counts every dialog shown that holds the popup picture. There must be exactly one, even
        // though home was shown three times.
        int popups = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.SimpleDraweeView_content) != null) popups++;
        }
        assertEquals(1, popups);
    }

    private static String questionId(String title) {
        return rowId("questions", "title", title);
    }

    private static String diaryId(String project) {
        return rowId("diaries", "project", project);
    }

    /**
     * Scans the store list in order and returns the first match's id. It throws an AssertionError
     * naming the value when none matches, so a changed store fails clearly.
     */
    private static String rowId(String list, String key, String value) {
        for (Object o : TestServer.get().store().getJSONArray(list)) {
            if (value.equals(((JSONObject) o).getString(key))) return ((JSONObject) o).getString("id");
        }
        throw new AssertionError(value + " not in " + list);
    }

    @Test
    public void cachedFeedShowsUntilTheServerHasNewer() throws Exception {
        // what an earlier start stored; the server now recommends nothing and has five service steps
        BaseApplication.getPandaUtils().putString("main_one_recommend",
                "{\"msg\":\"ok\",\"data\":[{\"id\":\"99\",\"name\":\"上次看到的案例\",\"cover\":\"uploads/case/9.jpg\","
                        + "\"headimg\":\"uploads/designer/1.jpg\",\"realname\":\"陈设计\",\"area\":\"70\"}]}");
        // With nothing recommended, the server sends no recommended cases, so the cached case must
        // stay on screen.
        for (Object c : TestServer.get().store().getJSONArray("cases")) ((JSONObject) c).put("recommend", "0");
        JSONArray steps = TestServer.get().store().getJSONObject("blocks").getJSONArray("3");
        // Removing index 5 leaves the server five service steps.
        steps.remove(5);
        JSONArray earlier = new JSONArray();
        // Five cached steps named 旧步骤1 to 旧步骤5.
        for (int i = 1; i <= 5; i++) earlier.add(new JSONObject().fluentPut("name", "旧步骤" + i).fluentPut("image", "p.png").fluentPut("url", "u"));
        BaseApplication.getPandaUtils().putString("main_one_view_page", "{\"msg\":\"ok\",\"data\":" + earlier.toJSONString() + "}");
        openHome();
        assertTrue(Ui.texts(main.findViewById(R.id.recycler_recommend_action)).contains("上次看到的案例"));
        // five steps, one page: the server's five replace the five stored, they are not added to them
        ViewPager pager = main.findViewById(R.id.view_pager_decorate_process);
        RecyclerView firstPage = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        Ui.awaitText(firstPage, "方案设计");
        // One page of five means the server's steps replaced the cached ones. Appended, they would
        // make ten steps on two pages.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(5, firstPage.getAdapter().getItemCount());
        assertFalse(Ui.texts(firstPage).contains("旧步骤"));
    }

    @Test
    public void bookingAMeasurementChecksNameAndPhone() throws Exception {
        // The stored city is sent with the booking as city.
        BaseApplication.getPandaUtils().putString("address", "广州市");
        openHome();
        // Closes the popup first so the latest dialog is the booking form.
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.images_quantity_booking_room).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        EditText name = form.findViewById(R.id.edit_name);
        EditText phone = form.findViewById(R.id.edit_phone);
        View confirm = form.findViewById(R.id.image_confirm);
        int before = TestServer.get().requestCount();

        // The checks run in order: an empty name, then an empty phone, then the phone format;
        // 1380000 has only seven digits.
        confirm.performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("王先生");
        confirm.performClick();
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000");
        confirm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // None of the refused taps sent a request or stored an appointment.
        assertEquals(before, TestServer.get().requestCount());
        assertTrue(TestServer.get().store().getJSONArray("appointments").isEmpty());

        phone.setText("13912345678");
        confirm.performClick();
        Ui.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful booking closes the form and stores the name, phone and city.
        assertFalse(form.isShowing());
        JSONObject booked = TestServer.get().store().getJSONArray("appointments").getJSONObject(0);
        assertEquals("王先生", booked.getString("name"));
        assertEquals("13912345678", booked.getString("phone"));
        assertEquals("广州市", booked.getString("city"));
    }
}
