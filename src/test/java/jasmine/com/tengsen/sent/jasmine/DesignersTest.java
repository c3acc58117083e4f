/*
 * Robolectric tests that drive the designer screens against a local test server: the service tab's
 * designer list, its sort and style filters, paging and search, the hot-designer list, and a
 * designer's detail page. On that page the tests cover collecting, uncollecting and sharing, the
 * login checks, and asking for a design through the house picker. setUp resets the server's store
 * before each test, so every test starts from the same designers, collects and requests. Tests
 * then read that store back to check what the screens sent. Screens that need a user call
 * Screens.logIn themselves before opening anything.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HigherupsDesignActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HouseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SubmitDesignRequirementsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainThreeServiceFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find a designer (list, filters, hot designers, details, collect, share) and ask one for a design. */
@RunWith(RobolectricTestRunner.class)
public class DesignersTest {

    /**
     * Runs before every test: the server store is reset and the app-wide utils object is cleared,
     * so collects or requests written by one test never show up in the next.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }


    /** Clicks a task of the service tab and returns the screen it starts. */
    private static Intent serviceTask(int position) throws Exception {
        MainThreeServiceFragment service = Rows.tab(2, MainThreeServiceFragment.class);
        RecyclerView tasks = service.getView().findViewById(R.id.recycler_three_service_task);
        Rows.click(Rows.row(tasks, position));
        return shadowOf(service.getActivity()).getNextStartedActivity();
    }

    /**
     * Scans the store's collects array in order and returns the first entry whose user, flag and
     * target all match. A null result is how the tests check that an uncollect removed the entry.
     */
    private static JSONObject collectOf(String user, String flag, String target) {
        for (Object o : TestServer.get().store().getJSONArray("collects")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("user_id").equals(user) && c.getString("flag").equals(flag) && c.getString("target_id").equals(target)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The view under the id must be a TextView; the cast fails on any other widget.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void findDesignerOpenDetailsCollectAndShare() throws Exception {
        Screens.logIn("1");
        LookingDesignerActivity looking = Rows.open(serviceTask(5), LookingDesignerActivity.class);
        RecyclerView list = looking.findViewById(R.id.recycler_looking_designer);
        // The list fills in after the server answers, so the test waits for all four seeded
        // designers before reading any row.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("陈设计", "林设计", "周设计", "吴设计"), Rows.texts(list, R.id.text_item_look_master_name));
        assertEquals("120", Rows.text(list, 0, R.id.text_item_look_master_collect));

        // The click goes to the row's content area, not the row itself, because that inner view is
        // what opens the details screen.
        Rows.click(Rows.row(list, 0).findViewById(R.id.lin_content));
        LookingDesignerDetailsActivity details = Rows.open(shadowOf(looking).getNextStartedActivity(), LookingDesignerDetailsActivity.class);
        RecyclerView comments = details.findViewById(R.id.recycler_details_article);
        // The title and the two comments come from separate answers, so the test waits for both
        // before checking the counters.
        TestServer.waitFor(() -> text(details, R.id.text_details_top_title).equals("陈设计") && comments.getAdapter().getItemCount() == 2);
        assertEquals("120", text(details, R.id.text_details_focus_num));
        assertEquals("35", text(details, R.id.text_details_work_num));

        View collect = details.findViewById(R.id.linear_details_collect);
        Rows.click(collect);
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collect.isClickable());
        // After a collect the button is disabled and re-enabled by a delayed task on the main
        // looper. Advancing that looper's clock by 3 s lets the task run; without it the button
        // would stay unclickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("clickable again after 3 s, on the main thread", collect.isClickable());
        assertEquals("121", text(details, R.id.text_details_focus_num));
        assertNotNull(collectOf("1", "1", "1"));
        // Designer index 0 in the store is the first listed designer, id "1". Its collected count
        // goes from 120 to 121, the same number the page shows.
        assertEquals(121, TestServer.get().store().getJSONArray("designers").getJSONObject(0).getIntValue("collected"));

        // A second click on the same button uncollects. The count goes back to 120 and the collect
        // entry for user 1, flag 1, target 1 is gone.
        Rows.click(details.findViewById(R.id.linear_details_collect));
        TestServer.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("120", text(details, R.id.text_details_focus_num));
        assertNull(collectOf("1", "1", "1"));

        // The share result is switched to success only for this block. The finally puts it back to
        // false even when an assertion fails, so the next test does not inherit it.
        ShareAction.setTestResult(true);
        try {
            Rows.click(details.findViewById(R.id.linear_details_top_right));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // Row 2 of the popup's channel list is clicked. A successful share shows the invite
            // toast and closes the popup.
            Rows.click(Rows.row((RecyclerView) popup.getContentView(), 2));
            assertEquals(details.getString(R.string.invite_sucess), ShadowToast.getTextOfLatestToast());
            assertFalse(popup.isShowing());
        } finally {
            ShareAction.setTestResult(false);
        }
    }

    @Test
    public void hotDesignersLeadToTheDesignersPage() throws Exception {
        HigherupsDesignActivity hot = Rows.open(serviceTask(4), HigherupsDesignActivity.class);
        RecyclerView list = hot.findViewById(R.id.reycler_higherups_design);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("陈设计", "林设计", "周设计"), Rows.texts(list, R.id.text_design_name));

        // Row 1 is the second designer, so the details page must load that designer's title and
        // its single review.
        Rows.click(Rows.row(list, 1).findViewById(R.id.linear_left_content));
        LookingDesignerDetailsActivity details = Rows.open(shadowOf(hot).getNextStartedActivity(), LookingDesignerDetailsActivity.class);
        TestServer.waitFor(() -> text(details, R.id.text_details_top_title).equals("林设计"));
        assertEquals("（1条评价）", text(details, R.id.text_details_article_num));
    }

    @Test
    public void styleAndSortFiltersKeepTheirOptions() throws Exception {
        LookingDesignerActivity looking = Robolectric.buildActivity(LookingDesignerActivity.class).setup().get();
        RecyclerView list = looking.findViewById(R.id.recycler_looking_designer);
        RecyclerView options = looking.findViewById(R.id.recycler_case_screening);
        View style = looking.findViewById(R.id.linear_looking_designer_style);
        View sort = looking.findViewById(R.id.linear_looking_designer_sorting);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4);

        // the first sort pick: most deals first
        Rows.click(sort);
        assertEquals(4, options.getAdapter().getItemCount());
        // Row 2 of the four sort options is the most-deals sort. It reorders all four designers
        // and its label replaces the sort heading.
        Rows.click(Rows.row(options, 2));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4 && "周设计".equals(Rows.text(list, 0, R.id.text_item_look_master_name)));
        assertEquals(Arrays.asList("周设计", "陈设计", "林设计", "吴设计"), Rows.texts(list, R.id.text_item_look_master_name));
        assertEquals("成交最多", text(looking, R.id.text_looking_designer_sorting));

        // the style options are still all there after the sort panel was shown; the sort stays
        Rows.click(style);
        TestServer.waitFor(() -> {
            // If the style options have not arrived when the panel opens, the list is empty.
            // Clicking style twice closes and reopens the panel so it is filled again, and the
            // wait retries until five rows are shown.
            if (options.getAdapter().getItemCount() == 0) { // the style list had not arrived yet
                Rows.click(style);
                Rows.click(style);
            }
            return options.getAdapter().getItemCount() == 5;
        });
        assertEquals(Arrays.asList("风格", "现代简约", "北欧", "新中式", "美式"), Rows.texts(options, R.id.text_select_pop_item));
        // Index 0 is the style heading row, so row 2 is the second real style. Only two designers
        // match, and they stay in the most-deals order, showing that the sort was kept.
        Rows.click(Rows.row(options, 2));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("周设计", "陈设计"), Rows.texts(list, R.id.text_item_look_master_name));

        // and the sort options are still all there, the chosen one marked
        Rows.click(sort);
        assertEquals(4, options.getAdapter().getItemCount());
        // Picking the sort that is already chosen only closes the panel. No reload happens, so the
        // list keeps its two filtered rows.
        Rows.click(Rows.row(options, 2)); // the chosen one again: the panel just closes
        assertEquals(View.GONE, looking.findViewById(R.id.linear_screening).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        // another style
        Rows.click(style);
        // Row 4 is the last style, and only one designer matches it.
        Rows.click(Rows.row(options, 4));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("周设计", Rows.text(list, 0, R.id.text_item_look_master_name));
    }

    @Test
    public void designerListLoadsPageAfterPage() throws Exception {
        JSONArray designers = TestServer.get().store().getJSONArray("designers");
        for (int i = 5; i <= 11; i++) {
            JSONObject d = (JSONObject) designers.getJSONObject(3).clone();
            d.put("id", String.valueOf(i));
            d.put("realname", "设计师" + i);
            designers.add(d);
        }
        LookingDesignerActivity looking = Robolectric.buildActivity(LookingDesignerActivity.class).setup().get();
        RecyclerView list = looking.findViewById(R.id.recycler_looking_designer);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // a full page: the next one is asked for and added below
        Screens.pullToLoadMore(looking.findViewById(R.id.spring_looking_designer));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("设计师11", Rows.text(list, 10, R.id.text_item_look_master_name));

        // not a full page: no request, just a word
        int before = TestServer.get().requestCount();
        // The last page held only 1 row, fewer than a full page. A second pull sends no request,
        // which the unchanged request count shows, and only the no-more-info toast appears.
        Screens.pullToLoadMore(looking.findViewById(R.id.spring_looking_designer));
        TestServer.waitFor(() -> looking.getString(R.string.no_more_info).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, TestServer.get().requestCount());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchReplacesTheListEvenWhenNothingMatches() throws Exception {
        LookingDesignerActivity looking = Robolectric.buildActivity(LookingDesignerActivity.class).setup().get();
        RecyclerView list = looking.findViewById(R.id.recycler_looking_designer);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4);
        EditText box = looking.findViewById(R.id.ed_search_top);
        // The box gets focus and is set as the activity's current focus before the search action
        // is fired.
        box.requestFocus();
        shadowOf(looking).setCurrentFocus(box);
        box.setText("没有这位设计师");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> "该分类下没有内容了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void collectAndDesignNeedALogin() throws Exception {
        // No login here: the details page for designer "3" opens straight from an intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookingDesignerDetailsActivity.class).putExtra("id", "3");
        LookingDesignerDetailsActivity details = Robolectric.buildActivity(LookingDesignerDetailsActivity.class, intent).setup().get();
        TestServer.waitFor(() -> text(details, R.id.text_details_top_title).equals("周设计"));
        int before = TestServer.get().requestCount();

        Rows.click(details.findViewById(R.id.linear_details_collect));
        // Collecting without a user shows a dialog instead of sending a request.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Rows.click(details.findViewById(R.id.linear_details_bottom_look_design));
        assertNull(shadowOf(details).getNextStartedActivity());
        // The 200 ms sleep gives any request that was wrongly sent time to reach the server before
        // the request count is compared.
        Thread.sleep(200);
        assertEquals(before, TestServer.get().requestCount());
        assertTrue(TestServer.get().store().getJSONArray("collects").isEmpty());
    }

    @Test
    public void askADesignerForADesign() throws Exception {
        Screens.logIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookingDesignerDetailsActivity.class).putExtra("id", "2");
        LookingDesignerDetailsActivity details = Robolectric.buildActivity(LookingDesignerDetailsActivity.class, intent).setup().get();
        TestServer.waitFor(() -> text(details, R.id.text_details_top_title).equals("林设计"));

        Rows.click(details.findViewById(R.id.linear_details_bottom_look_design));
        HouseDetailsActivity houses = Rows.open(shadowOf(details).getNextStartedActivity(), HouseDetailsActivity.class);
        RecyclerView list = houses.findViewById(R.id.recycler_view_house_content_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("广州市天河区阳光花园3栋201", "广州市越秀区东湖新村5栋602"), Rows.texts(list, R.id.text_view_content));

        // nothing chosen yet
        Rows.click(houses.findViewById(R.id.lin_go_home_measure));
        assertEquals("请选择您的房屋", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(houses).getNextStartedActivity());

        // Both houses are selected, so the submit screen reports two and the stored request lists
        // ids "1" and "2" in row order.
        Rows.click(Rows.row(list, 0).findViewById(R.id.lin_is_select));
        Rows.click(Rows.row(list, 1).findViewById(R.id.lin_is_select));
        Rows.click(houses.findViewById(R.id.lin_go_home_measure));
        // The submit screen is started for a result, and the test expects request code 9.
        ShadowActivity.IntentForResult next = shadowOf(houses).getNextStartedActivityForResult();
        assertEquals(9, next.requestCode);
        SubmitDesignRequirementsActivity submit = Rows.open(next.intent, SubmitDesignRequirementsActivity.class);
        assertEquals("已选择 2 套房屋", text(submit, R.id.text_submit_design_houses));

        Rows.click(submit.findViewById(R.id.button_submit_design));
        // Submitting finishes the screen with result code 10. Passing that result back to the
        // house list makes it finish as well.
        TestServer.waitFor(submit::isFinishing);
        assertEquals(10, shadowOf(submit).getResultCode());
        shadowOf(houses).receiveResult(next.intent, shadowOf(submit).getResultCode(), null);
        assertTrue(houses.isFinishing());
        // The request row written by the server holds the user, the designer and the selected
        // houses.
        JSONObject request = TestServer.get().store().getJSONArray("design_requests").getJSONObject(0);
        assertEquals("1", request.getString("user_id"));
        assertEquals("2", request.getString("designer_id"));
        assertEquals(Arrays.asList("1", "2"), request.getJSONArray("house_ids").toJavaList(String.class));
    }
}
