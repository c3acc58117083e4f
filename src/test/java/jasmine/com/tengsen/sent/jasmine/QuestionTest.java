/*
 * Drives the question-and-answer screens end to end under Robolectric against TestServer, whose
 * store is reset before each test and whose saved JSON the assertions read back. Robolectric only
 * records the intents an activity starts, so each test builds the next screen itself from that
 * intent and hands type-picker results back with receiveResult. TestServer.waitFor holds the test
 * until the asynchronous requests have filled lists, toasts or stored rows. Helpers tap views
 * after pending work has run, answer the photo picker with real cache files, and read list sizes
 * from adapters rather than drawn rows.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.basecamp.turbolinks.TurbolinksView;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AnswerQuestionActionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AnswerQuestionListActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToAskQuestionOneActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToAskQuestionTwoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: browsing them by category, a designer's answers, asking one. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    @Before
    public void setUp() {
        // Resetting the server store means each test starts from the same seeded questions, so
        // fixed counts such as one chosen and two latest items hold.
        TestServer.get().reset();
        // Clearing the app's key-value store drops any login token or id an earlier test left
        // behind before Screens.logIn sets its own.
        BaseApplication.getPandaUtils().clear();
    }

    /** Home feed → questions (精选 / 最新 by category) → detail: collect; a designer's page → all his answers. */
    @Test
    public void browseQuestionsByCategory() throws Exception {
        // Logged in as user 1, which is why the collect and the new question are later expected to
        // carry user_id "1".
        Screens.logIn("1");
        MainActivity main = Screens.openMain();
        // The home feed fills asynchronously, and the "more" link can be absent until it does, so
        // tapping before this wait could hit null.
        TestServer.waitFor(() -> main.findViewById(R.id.linear_popular_answers_more) != null);
        tap(main.findViewById(R.id.linear_popular_answers_more));
        // Building from the recorded intent passes its extras into the new activity, just as a
        // real launch would.
        AnswerQuestionActionActivity questions = Robolectric.buildActivity(AnswerQuestionActionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Fragment order is relied on: index 0 is the 精选 tab and index 1 the 最新 tab, which the
        // list contents asserted below confirm.
        List<Fragment> tabs = questions.getSupportFragmentManager().getFragments();
        RecyclerView chosen = list(tabs.get(0));
        RecyclerView latest = list(tabs.get(1));
        RecyclerView latestTypes = tabs.get(1).getView().findViewById(R.id.recycler_fragment_answer_question_action_select_top);
        // first type (设计) preselected: 精选 has the recommended one, 最新 both, newest first
        TestServer.waitFor(() -> count(chosen) == 1 && count(latest) == 2 && latestTypes.getChildCount() == 4);
        assertEquals("小户型怎么设计收纳？", Rows.texts(chosen, R.id.text_title_item_main_hot_answer).get(0));
        assertEquals("北欧风格适合什么颜色的墙漆？", Rows.texts(latest, R.id.text_title_item_main_hot_answer).get(0));
        assertEquals("设计", Rows.texts(latestTypes, R.id.text_item_action_select_top_title).get(0));
        // Child 1 of the type strip is the second type; choosing it reloads 最新 for that type,
        // which holds a single question.
        latestTypes.getChildAt(1).performClick();
        TestServer.waitFor(() -> count(latest) == 1);
        assertEquals("水电改造要注意什么？", Rows.texts(latest, R.id.text_title_item_main_hot_answer).get(0));

        // detail: the page reports "not collected", a tap collects it (flag 6)
        latest.getChildAt(0).performClick();
        // The detail screen gets the tapped row's question id, "2", as the string extra "id".
        Intent detailIntent = shadowOf(questions).getNextStartedActivity();
        assertEquals("2", detailIntent.getStringExtra("id"));
        QuestionAnswerDetailActivity detail = Robolectric.buildActivity(QuestionAnswerDetailActivity.class, detailIntent).setup().get();
        TurbolinksView view = detail.findViewById(R.id.posts_details_tur);
        // The WebView is taken as the TurbolinksView's last child, so this breaks if the layout
        // adds another view after it.
        WebView page = (WebView) view.getChildAt(view.getChildCount() - 1);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("2"));
        // The Robolectric WebView loads nothing, so the test fires onPageFinished itself, then
        // answers the JavaScript the app evaluated with the value "2".
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        tap(detail.findViewById(R.id.lin_is_collect));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 0 is the only collect in the freshly reset store, so it must be the one just made.
        JSONObject collect = TestServer.get().store().getJSONArray("collects").getJSONObject(0);
        assertEquals("6", collect.getString("flag"));
        assertEquals("2", collect.getString("target_id"));
        assertEquals("1", collect.getString("user_id"));

        // a designer's answers, from his page
        Intent designerIntent = new Intent(main, LookingDesignerDetailsActivity.class).putExtra("id", "1");
        // The designer page is opened directly with id "1" rather than by navigating, and its
        // answer count arrives through a request.
        LookingDesignerDetailsActivity designer = Robolectric.buildActivity(LookingDesignerDetailsActivity.class, designerIntent).setup().get();
        TextView answers = designer.findViewById(R.id.text_details_answer_question);
        TestServer.waitFor(() -> "1".equals(answers.getText().toString()));
        tap(designer.findViewById(R.id.linear_details_answer_question));
        AnswerQuestionListActivity answered = Robolectric.buildActivity(AnswerQuestionListActivity.class,
                shadowOf(designer).getNextStartedActivity()).setup().get();
        // The list title carries the count passed from the designer page, here one answer.
        assertEquals("全部回答(1)", ((TextView) answered.findViewById(R.id.text_default_main_title)).getText().toString());
        RecyclerView answeredList = answered.findViewById(R.id.recycler_answer_question);
        TestServer.waitFor(() -> answeredList.getChildCount() == 1);
        assertEquals("小户型怎么设计收纳？", Rows.texts(answeredList, R.id.text_title_item_main_hot_answer).get(0));
        answeredList.getChildAt(0).performClick();
        // Tapping the answered row opens its question, id "1", the 小户型 question shown above.
        assertEquals("1", shadowOf(answered).getNextStartedActivity().getStringExtra("id"));
    }

    /** Service tab → ask: title, type from the type screen (881), two photos uploaded → question/doQuestion → listed under its type. */
    @Test
    public void askAQuestion() throws Exception {
        Screens.logIn("1");
        MainActivity main = Screens.openMain();
        // Tab index 2 is the service tab, whose grid has eight entries once loaded; entry 7 opens
        // the ask screen.
        main.switchTab(2);
        TestServer.waitFor(() -> main.findViewById(R.id.recycler_three_service_task) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_three_service_task)).getChildCount() == 8);
        ((RecyclerView) main.findViewById(R.id.recycler_three_service_task)).getChildAt(7).performClick();
        ToAskQuestionOneActivity ask = Robolectric.buildActivity(ToAskQuestionOneActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) ask.findViewById(R.id.ed_to_ask_question_title)).setText("卫生间防水做多高？");
        ((EditText) ask.findViewById(R.id.ed_to_ask_question_content)).setText("淋浴区和其他区域");
        // the type
        tap(ask.findViewById(R.id.linear_ask_question_select_type));
        // The type screen is started for a result with request code 880, and its reply must be
        // routed back under that code.
        ShadowActivity.IntentForResult forType = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(880, forType.requestCode);
        ToAskQuestionTwoActivity types = Robolectric.buildActivity(ToAskQuestionTwoActivity.class, forType.intent).setup().get();
        RecyclerView typeGrid = types.findViewById(R.id.recycler_customization_type);
        // The grid holds four types; index 3 is 验收, which yields result code 881 and is stored as
        // tag_ids "54".
        TestServer.waitFor(() -> typeGrid.getChildCount() == 4);
        typeGrid.getChildAt(3).performClick();
        assertEquals(881, shadowOf(types).getResultCode());
        // Robolectric does not return results on its own, so the type screen's code and intent are
        // delivered back to the ask screen by hand.
        shadowOf(ask).receiveResult(forType.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("验收", ((TextView) ask.findViewById(R.id.text_ask_question_type)).getText().toString());
        // two photos from the picker
        GridView photos = ask.findViewById(R.id.drag_grid_release_post_content);
        // An empty photo grid shows only the add tile, so it has one child.
        TestServer.waitFor(() -> photos.getChildCount() == 1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        // Tapping the add tile opens a choice dialog; item 1 starts the picker whose intent pick()
        // then checks and answers.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(ask, 2);
        // Two photos plus the add tile gives three children.
        TestServer.waitFor(() -> photos.getChildCount() == 3);
        tap(ask.findViewById(R.id.linear_main_title_right_set));
        // The ask screen finishes only after the photos are uploaded and the question is posted,
        // so this wait covers both requests.
        TestServer.waitFor(ask::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        JSONArray stored = TestServer.get().store().getJSONArray("questions");
        // The new question is appended, so it is the last entry in the store's questions array.
        JSONObject question = stored.getJSONObject(stored.size() - 1);
        assertEquals("1", question.getString("user_id"));
        assertEquals("卫生间防水做多高？", question.getString("title"));
        assertEquals("淋浴区和其他区域", question.getString("summary"));
        assertEquals("54", question.getString("tag_ids"));
        assertEquals(2, question.getJSONArray("images").size());

        // the questions screen opened after asking lists it first under 验收 in 最新
        AnswerQuestionActionActivity questions = Robolectric.buildActivity(AnswerQuestionActionActivity.class,
                shadowOf(ask).getNextStartedActivity()).setup().get();
        // Index 1 is the 最新 tab, as in the browsing test.
        Fragment latestTab = questions.getSupportFragmentManager().getFragments().get(1);
        RecyclerView latestTypes = latestTab.getView().findViewById(R.id.recycler_fragment_answer_question_action_select_top);
        RecyclerView latest = list(latestTab);
        // Waiting for all four types and a first list load keeps the type click from landing on an
        // empty strip or being overwritten by the initial load.
        TestServer.waitFor(() -> latestTypes.getChildCount() == 4 && count(latest) > 0);
        latestTypes.getChildAt(3).performClick();
        // Under 验收 the list then holds two questions, and the one just asked sorts first.
        TestServer.waitFor(() -> count(latest) == 2 && latest.getChildCount() > 0);
        assertEquals("卫生间防水做多高？", Rows.texts(latest, R.id.text_title_item_main_hot_answer).get(0));
    }

    /** Asking's checks: a title, then a type; at most nine photos; with one removed again, the eight left are what is uploaded. */
    @Test
    public void askingChecksTitleTypeAndPhotoCount() throws Exception {
        Screens.logIn("1");
        // Built without an intent, since the validation checks need no starting extras.
        ToAskQuestionOneActivity ask = Robolectric.buildActivity(ToAskQuestionOneActivity.class).setup().get();
        // The seeded question count is taken first so the later checks can be relative to it.
        int before = TestServer.get().store().getJSONArray("questions").size();
        // With an empty title the title check fires first, before the type check.
        tap(ask.findViewById(R.id.linear_main_title_right_set));
        assertEquals("请输入问题的标题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.ed_to_ask_question_title)).setText("瓷砖空鼓怎么办？");
        // With a title but no type the type check fires next, so the checks run in title-then-type
        // order.
        tap(ask.findViewById(R.id.linear_main_title_right_set));
        assertEquals("请选择问题的类型", ShadowToast.getTextOfLatestToast());

        // Photos are added before a type is chosen, so the limit is tested independently of the
        // submit checks.
        GridView photos = ask.findViewById(R.id.drag_grid_release_post_content);
        TestServer.waitFor(() -> photos.getChildCount() == 1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Ten files are offered but the grid keeps nine and toasts that the limit is reached.
        pick(ask, 10);
        // An adapter count of nine with nine photos means no add tile is present, which the
        // visible delete icon at position 8 confirms.
        TestServer.waitFor(() -> photos.getAdapter().getCount() == 9 && photos.getChildCount() > 0);
        assertEquals("选择图片已上限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, deleteIcon(photos, 8).getVisibility()); // nine photos, no add tile
        // Removing one photo leaves eight, and the add tile returns at position 8 with its delete
        // icon hidden, so the count stays nine.
        photos.getChildAt(0).findViewById(R.id.ispg_delecte_img).performClick();
        TestServer.waitFor(() -> photos.getAdapter().getCount() == 9 && deleteIcon(photos, 8).getVisibility() == View.GONE);

        tap(ask.findViewById(R.id.linear_ask_question_select_type));
        ShadowActivity.IntentForResult forType = shadowOf(ask).getNextStartedActivityForResult();
        ToAskQuestionTwoActivity types = Robolectric.buildActivity(ToAskQuestionTwoActivity.class, forType.intent).setup().get();
        RecyclerView typeGrid = types.findViewById(R.id.recycler_customization_type);
        TestServer.waitFor(() -> typeGrid.getChildCount() == 4);
        // Type index 1 is stored as tag_ids "52".
        typeGrid.getChildAt(1).performClick();
        shadowOf(ask).receiveResult(forType.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // a title of spaces passes the screen; the server refuses it, says why, and submit works again
        ((EditText) ask.findViewById(R.id.ed_to_ask_question_title)).setText("  ");
        // The same view is reused because submit disables its clickability while a request is in
        // flight.
        View submit = ask.findViewById(R.id.linear_main_title_right_set);
        tap(submit);
        // Becoming clickable again marks the refused request as finished, so the toast and store
        // can be checked.
        TestServer.waitFor(submit::isClickable);
        assertEquals("请输入问题的标题", ShadowToast.getTextOfLatestToast());
        // The refused title left the store unchanged.
        assertEquals(before, TestServer.get().store().getJSONArray("questions").size());
        ((EditText) ask.findViewById(R.id.ed_to_ask_question_title)).setText("瓷砖空鼓怎么办？");
        tap(submit);
        TestServer.waitFor(ask::isFinishing);
        JSONArray stored = TestServer.get().store().getJSONArray("questions");
        assertEquals(before + 1, stored.size());
        JSONObject question = stored.getJSONObject(stored.size() - 1);
        assertEquals("52", question.getString("tag_ids"));
        // Only the eight photos still in the grid are uploaded, not the ten offered or the one
        // removed.
        assertEquals(8, question.getJSONArray("images").size());
    }

    /**
     * Gets a fresh view from the adapter for a position, with no recycled view, so it works for
     * positions not laid out on screen.
     */
    private static View deleteIcon(GridView photos, int position) {
        return photos.getAdapter().getView(position, null, photos).findViewById(R.id.ispg_delecte_img);
    }

    /** Answers the picker the app opened with real files, as NewGallayActivity would. */
    private static void pick(Activity activity, int howMany) throws Exception {
        // Consumes the activity the app started and requires it to be the picker action, so a pick
        // without a preceding picker launch fails here.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yancy.gallerypick.PICK", open.getAction());
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < howMany; i++) {
            // The nanoTime name keeps files from repeated calls distinct in the shared cache
            // directory, and the third byte written is the loop index, so the contents differ too.
            File photo = new File(activity.getCacheDir(), "q" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            }
            paths.add(photo.getPath());
        }
        // The paths go straight to the callback the app registered in the GalleryPick config, the
        // same entry the picker uses to return its selection.
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(paths);
    }

    private static RecyclerView list(Fragment tab) {
        // Both tabs use the same content list id, so the fragment passed decides which list is
        // returned.
        return tab.getView().findViewById(R.id.recycler_fragment_answer_question_action_select_content);
    }

    private static int count(RecyclerView list) {
        // Adapter item count reflects loaded data even for rows not yet drawn, unlike
        // getChildCount, which the waits use only when drawn rows matter.
        return list.getAdapter().getItemCount();
    }


    /** A tap once the previous one has settled (ButterKnife ignores a second click in the same frame). */
    private static void tap(View view) throws Exception {
        // A condition that is always true still lets queued work run once before the click.
        TestServer.waitFor(() -> true);
        view.performClick();
    }
}
