/*
 * Robolectric tests for finding a foreman. Each test starts from a reset TestServer store and
 * cleared stored preferences, then drives real activities and waits on the adapters, texts or
 * toasts that the server's replies fill. The first test goes from the service tab's seventh task
 * row into the foreman list, opens the first foreman's details, collects him, and follows the
 * sites and answers links. The second checks the list's two sort buttons. The third checks the
 * toasts and the login dialog for a foreman with no sites or answers. The helpers text and details
 * read a label and open a details screen directly by id.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AnswerQuestionListActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ConstructionSiteActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainThreeServiceFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find a foreman (list and its sorts, details, collect, work sites, answers). */
@RunWith(RobolectricTestRunner.class)
public class ForemenTest {

    /**
     * Runs before every test so rows written by one test, such as the collect added in the first,
     * never show up in another test's counts or lookups.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }


    /**
     * Casts the view with that id to TextView, so it fails at once if the screen has no such view
     * or the view is of another type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens a fresh details screen with only the "id" extra. It returns once the title shows the
     * expected name, so callers can read fields the reply fills, e.g. details("11", "赵工长") waits
     * for 赵工长.
     */
    private static LookingMasterDetailsActivity details(String id, String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookingMasterDetailsActivity.class).putExtra("id", id);
        LookingMasterDetailsActivity details = Robolectric.buildActivity(LookingMasterDetailsActivity.class, intent).setup().get();
        TestServer.waitFor(() -> text(details, R.id.text_details_top_title).equals(name));
        return details;
    }

    @Test
    public void findForemanCollectAndSeeSitesAndAnswers() throws Exception {
        // Logs in as user "1"; the collect row checked below must carry this user_id.
        Screens.logIn("1");
        // Tab index 2 is the service fragment; row 6 of its task list leads to the foreman list.
        MainThreeServiceFragment service = Rows.tab(2, MainThreeServiceFragment.class);
        Rows.click(Rows.row(service.getView().findViewById(R.id.recycler_three_service_task), 6));
        LookingMasterActivity looking = Rows.open(shadowOf(service.getActivity()).getNextStartedActivity(), LookingMasterActivity.class);
        RecyclerView list = looking.findViewById(R.id.recycler_looking_master);
        // The list fills from a server reply after setup, so the test waits for the store's three
        // foremen before reading rows.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("赵工长", "钱工长", "孙工长"), Rows.texts(list, R.id.text_item_look_master_name));
        // In the default order the submit counts come out as 2, 1, 0, matching the names above row
        // for row.
        assertEquals(Arrays.asList("2", "1", "0"), Rows.texts(list, R.id.text_item_look_master_submit));

        Rows.click(Rows.row(list, 0));
        LookingMasterDetailsActivity details = Rows.open(shadowOf(looking).getNextStartedActivity(), LookingMasterDetailsActivity.class);
        RecyclerView comments = details.findViewById(R.id.recycler_details_article);
        // Waits for both the title and the single comment row so the asserts below never read a
        // half-filled screen.
        TestServer.waitFor(() -> text(details, R.id.text_details_top_title).equals("赵工长") && comments.getAdapter().getItemCount() == 1);
        assertEquals("40", text(details, R.id.text_details_focus_num));
        assertEquals("(1条评价)", text(details, R.id.text_details_article_num));

        // Collecting raises the focus count from 40 to 41 and writes a collects row with user "1",
        // flag "2" and target "11", the id used to reopen 赵工长 below.
        Rows.click(details.findViewById(R.id.images_collect));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("41", text(details, R.id.text_details_focus_num));
        JSONObject collect = TestServer.get().store().getJSONArray("collects").getJSONObject(0);
        assertEquals(Arrays.asList("1", "2", "11"), Arrays.asList(collect.getString("user_id"), collect.getString("flag"), collect.getString("target_id")));
        // a new visit shows it collected
        LookingMasterDetailsActivity again = details("11", "赵工长");
        // The reopened screen gets 41 from the server, which shows the collect was stored and not
        // only counted on the first screen.
        assertEquals("41", text(again, R.id.text_details_focus_num));

        // The link is tapped on the first details screen, so the started intent is read from that
        // screen's shadow and not from again.
        Rows.click(details.findViewById(R.id.linear_details_construction_site));
        ConstructionSiteActivity sites = Rows.open(shadowOf(details).getNextStartedActivity(), ConstructionSiteActivity.class);
        RecyclerView siteList = sites.findViewById(R.id.recycler_construction_site);
        TestServer.waitFor(() -> siteList.getAdapter().getItemCount() == 2);
        // Both of 赵工长's sites are listed, in the store's order.
        assertEquals(Arrays.asList("阳光花园3-201", "滨江一号8-1502"), Rows.texts(siteList, R.id.text_site_address));

        Rows.click(details.findViewById(R.id.linear_details_answer_question));
        AnswerQuestionListActivity answers = Rows.open(shadowOf(details).getNextStartedActivity(), AnswerQuestionListActivity.class);
        RecyclerView answerList = answers.findViewById(R.id.recycler_answer_question);
        TestServer.waitFor(() -> answerList.getAdapter().getItemCount() == 2);
        // The title carries the answer count in brackets, here 2.
        assertEquals("全部回答(2)", text(answers, R.id.text_default_main_title));
        assertEquals(Arrays.asList("防水验收怎么做闭水试验？", "水电改造要注意什么？"), Rows.texts(answerList, R.id.text_title_item_main_hot_answer));
    }

    @Test
    public void foremanSorts() throws Exception {
        // Index 2 is 孙工长, last in the default list. Top scores make him first under the score
        // sort, so a working sort visibly changes the order.
        JSONObject sun = TestServer.get().store().getJSONArray("foremen").getJSONObject(2);
        sun.put("ontime_score", 5);
        sun.put("quality_score", 5);
        sun.put("service_score", 5);
        LookingMasterActivity looking = Robolectric.buildActivity(LookingMasterActivity.class).setup().get();
        RecyclerView list = looking.findViewById(R.id.recycler_looking_master);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);

        Rows.click(looking.findViewById(R.id.text_looking_master_score_sorting));
        // Checks the first name as well as the count, because the refilled list also has three
        // rows and a count alone would pass on the old order.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3 && "孙工长".equals(Rows.text(list, 0, R.id.text_item_look_master_name)));

        Rows.click(looking.findViewById(R.id.text_looking_master_work_num));
        // The work-count sort brings back the default order, with 赵工长 first.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3 && "赵工长".equals(Rows.text(list, 0, R.id.text_item_look_master_name)));
        assertEquals(Arrays.asList("赵工长", "钱工长", "孙工长"), Rows.texts(list, R.id.text_item_look_master_name));

        // the same sort again only says so
        int before = TestServer.get().requestCount();
        // Tapping the active sort only shows a toast; the unchanged request count proves no reload
        // was sent.
        Rows.click(looking.findViewById(R.id.text_looking_master_work_num));
        assertEquals("您已经进行了工地排序了哦", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().requestCount());
    }

    @Test
    public void foremanWithoutSitesOrAnswersAndCollectWithoutLogin() throws Exception {
        // 孙工长 (id 13) has no sites or answers in the store, so both links below should refuse.
        LookingMasterDetailsActivity details = details("13", "孙工长");
        // Taken before the taps, so any request they send would show up as a higher count.
        int before = TestServer.get().requestCount();

        Rows.click(details.findViewById(R.id.linear_details_construction_site));
        assertEquals("工长暂未有工地信息哦！", ShadowToast.getTextOfLatestToast());
        Rows.click(details.findViewById(R.id.linear_details_answer_question));
        assertEquals("工长暂未有问答信息哦！", ShadowToast.getTextOfLatestToast());
        // Neither refused link started a screen.
        assertNull(shadowOf(details).getNextStartedActivity());

        // Nobody is logged in, so collecting shows a dialog instead of sending a request.
        Rows.click(details.findViewById(R.id.images_collect));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Gives any request the collect tap might have sent time to reach the server before the
        // count and the collects list are checked.
        Thread.sleep(200);
        assertEquals(before, TestServer.get().requestCount());
        assertTrue(TestServer.get().store().getJSONArray("collects").isEmpty());
    }
}
