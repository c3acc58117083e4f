/*
 * Checks the screens that show a web page inside a TurbolinksView. It covers the address each
 * screen loads, the collect and share buttons that reach the page through evaluated JavaScript,
 * the app: and http links the page follows, and the lists that lead to these screens. Each test
 * builds an activity with Robolectric from the intent the previous screen started, found by
 * next(). page() picks the live WebView, share() feeds in the page's getShareConfig() answer, and
 * tapChannel() picks a channel whose outcome ShareAction.setTestResult decides. token() reads back
 * the login from Screens.logIn to build the expected addresses.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.basecamp.turbolinks.TurbolinksView;
import com.liaoinstan.springview.widget.SpringView;
import com.umeng.socialize.ShareAction;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;


import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorateStrategyActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DesignerAllWorksActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.IndexArticleDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HouseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HouseInspectionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.IndexDiaryCommentActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyCalculatorActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyCollectActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToolZxofferActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.TurSessionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web-page screens (through TurbolinksWebAdapter up to the WebView), sharing, and the lists that open them. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * The share config as the page's getShareConfig() would answer it. One test swaps id=1 for
     * id=2 in its url to check that a share follows the latest answer.
     */
    private static final String CASE_SHARE = "{\"title\":\"阳光花园北欧两居\",\"img\":\"uploads/case/1.jpg\","
            + "\"desc\":\"89㎡ 全包\",\"url\":\"http://app.example/case/details?id=1\"}";

    @Before
    public void setUp() throws Exception {
        // TestServer.get() runs first because it starts the server once and clears the statics
        // Robolectric keeps between tests. Clearing the preferences then leaves every test signed
        // out until it calls Screens.logIn.
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
        // With false, a tapped channel ends as cancelled: the cancel_share toast shows and the
        // popup stays open. Tests switch to true for the success path.
        ShareAction.setTestResult(false);
    }

    @After
    public void tearDown() {
        // The result lives in a static, so it is reset after each test to keep true from carrying
        // into the next one.
        ShareAction.setTestResult(false);
    }


    /**
     * Null until Screens.logIn stores a token. Expected addresses append it as app_token only when
     * signed in; for example, case 2 signed out loads details?id=2 with no token.
     */
    static String token() {
        return BaseApplication.getPandaUtils().getString("login_token");
    }

    /** The WebView the screen's TurbolinksWebAdapter loads into (the latest one: the screens load again on resume). */
    static WebView page(Activity screen) {
        // Each load adds a WebView to the TurbolinksView. The last child is the one the screen
        // currently drives, while an earlier child would still hold the first load's address.
        TurbolinksView view = screen.findViewById(R.id.posts_details_tur);
        return (WebView) view.getChildAt(view.getChildCount() - 1);
    }

    /** Taps share; the page's getShareConfig() answers {@code config}; the share popup opens. */
    static PopupWindow share(Activity screen, String config) {
        screen.findViewById(R.id.lin_share).performClick();
        ShadowWebView web = shadowOf(page(screen));
        // Tapping share only asks the page for its config. The popup opens from the callback, so
        // the test feeds the answer by hand and idles the looper to run what the callback posts.
        assertEquals("javascript:getShareConfig()", web.getLastEvaluatedJavascript());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(config);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen creates the popup itself, so it is found through the application shadow and
        // must be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Taps the popup's channel at {@code position} (0 WeChat, 1 Moments, 2 QQ, 3 Qzone, 4 Weibo). */
    static void tapChannel(PopupWindow popup, int position) {
        // The popup's content view is the channel list itself. Requiring five items keeps
        // positions 0 to 4 matched to the channels named above.
        RecyclerView channels = (RecyclerView) popup.getContentView();
        assertEquals(5, channels.getAdapter().getItemCount());
        channels.getChildAt(position).performClick();
    }

    /**
     * Takes started intents in order, skipping those of other classes until it reaches one for
     * expected, and throws if none is left. The skipped intents are consumed, so they cannot be
     * asserted later.
     */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(expected.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(expected.getSimpleName() + " was not started");
        }
        return intent;
    }

    @Test
    public void caseFromHomeFeedLoadsItsPageAndShares() throws Exception {
        // Signed in as user 1, so the case page's address carries app_token.
        Screens.logIn("1");
        MainActivity main = Screens.openMain();
        RecyclerView recommended = main.findViewById(R.id.recycler_recommend_action);
        TestServer.waitFor(() -> recommended.getChildCount() > 0);
        // The first recommended item is case 1, and it is passed on as the id extra.
        recommended.getChildAt(0).performClick();
        Intent opened = next(main, CaseDetailsActivity.class);
        assertEquals("1", opened.getStringExtra("id"));

        CaseDetailsActivity details = Robolectric.buildActivity(CaseDetailsActivity.class, opened).setup().get();
        assertEquals("https://app.example/case/details?id=1&app_token=" + token(), shadowOf(page(details)).getLastLoadedUrl());
        // The case page keeps its collect area invisible, unlike the article page in a later test.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.lin_is_collect).getVisibility());

        PopupWindow popup = share(details, CASE_SHARE);
        // Success is set after the popup opens because only the channel tap reads it. Position 2
        // is QQ: a successful share toasts invite_sucess and closes the popup.
        ShareAction.setTestResult(true);
        tapChannel(popup, 2);
        assertEquals(details.getString(R.string.invite_sucess), ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }

    @Test
    public void cancelledShareKeepsThePopupAndWeChatWithoutTheAppOpensTheMarket() throws Exception {
        // Built straight from an intent with nobody logged in, so the loaded address has no
        // app_token.
        CaseDetailsActivity details = Robolectric.buildActivity(CaseDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        assertEquals("https://app.example/case/details?id=2", shadowOf(page(details)).getLastLoadedUrl());
        PopupWindow popup = share(details, CASE_SHARE);
        // Weibo with the cancelled result toasts cancel_share and leaves the popup open for
        // another try.
        tapChannel(popup, 4);
        assertEquals(details.getString(R.string.cancel_share), ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        ShareAction.setTestResult(true);
        // Even with success set, WeChat does not share here. The screen starts the market page for
        // WeChat's package and leaves the popup open.
        tapChannel(popup, 0);
        Intent market = shadowOf(details).getNextStartedActivity();
        assertEquals("market://details?id=com.tencent.mm", market.getDataString());
        assertTrue(popup.isShowing());
    }

    @Test
    public void designerWorksListOpensACase() throws Exception {
        LookingDesignerDetailsActivity designer = Robolectric.buildActivity(LookingDesignerDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView works = designer.findViewById(R.id.text_details_construction_site);
        // The designer page shows a works count of 4 once its answer arrives. The all-works screen
        // receives that count and puts it in its title.
        TestServer.waitFor(() -> "4".equals(works.getText().toString()));
        designer.findViewById(R.id.linear_details_construction_site).performClick();
        Intent opened = next(designer, DesignerAllWorksActivity.class);

        DesignerAllWorksActivity list = Robolectric.buildActivity(DesignerAllWorksActivity.class, opened).setup().get();
        assertEquals("全部作品(4)", ((TextView) list.findViewById(R.id.text_default_main_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recycler_designer_all_works);
        // Waits for the adapter's four items and for at least two laid-out rows, because row 1 is
        // read and tapped next. The second work opens case 2.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 1);
        assertEquals("滨江一号现代三居", ((TextView) rows.getChildAt(1).findViewById(R.id.text_all_works_them)).getText().toString());
        rows.getChildAt(1).performClick();
        assertEquals("2", next(list, CaseDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void designerWorksLoadTenToAPageUntilAShortPage() throws Exception {
        // Adds eight clones of the first case with ids 100 to 107, keeping all its other fields.
        // Together with the four works above, that makes the twelve given as the total extra.
        JSONArray cases = TestServer.get().store().getJSONArray("cases");
        for (int i = 0; i < 8; i++) {
            JSONObject c = (JSONObject) cases.getJSONObject(0).clone();
            c.put("id", String.valueOf(100 + i));
            cases.add(c);
        }
        DesignerAllWorksActivity list = Robolectric.buildActivity(DesignerAllWorksActivity.class,
                new Intent().putExtra("id", "1").putExtra("total", "12")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_designer_all_works);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        SpringView spring = list.findViewById(R.id.spring_designer_all_works);
        // The list loads ten to a page: the first load shows 10, and one pull adds the last 2.
        Screens.pullToLoadMore(spring);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        int requests = TestServer.get().requestCount();
        // The page of two was short, so this pull only toasts. After a 200 ms wait the request
        // count is unchanged, showing that no further page was asked for.
        Screens.pullToLoadMore(spring);
        assertEquals(list.getString(R.string.no_more_info), ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertEquals(requests, TestServer.get().requestCount());
    }

    @Test
    public void guidesByStageOpenAnArticleToCollectAndShare() throws Exception {
        Screens.logIn("1");
        MainActivity main = Screens.openMain();
        // Tapping linear_amount_of_free_room opens the guides screen.
        main.findViewById(R.id.linear_amount_of_free_room).performClick();
        DecorateStrategyActivity guides = Robolectric.buildActivity(DecorateStrategyActivity.class,
                next(main, DecorateStrategyActivity.class)).setup().get();
        RecyclerView rows = guides.findViewById(R.id.recycler_decorate_strategy_content);
        // The stage shown first holds two guides, and the first row's title is checked.
        TestServer.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("如何挑选靠谱的设计师", ((TextView) rows.getChildAt(0).findViewById(R.id.tex_item_decorate_strategy_content_title)).getText().toString());

        int requests = TestServer.get().requestCount();
        guides.findViewById(R.id.linear_right_state).performClick(); // opening the menu reloads the stage shown
        // First waits for the reload request to reach the server. The sleep then lets its answer
        // return before the stage menu, the latest popup, is used.
        TestServer.waitFor(() -> TestServer.get().requestCount() > requests);
        Thread.sleep(300);
        PopupWindow stages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the second entry sets the stage label to decoration_start and reloads the list.
        // That stage holds a single guide, which opens article 3.
        stages.getContentView().findViewById(R.id.relative_layout_list_two).performClick();
        assertEquals(guides.getString(R.string.decoration_start), ((TextView) guides.findViewById(R.id.text_right_state)).getText().toString());
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent opened = next(guides, IndexArticleDetailActivity.class);
        assertEquals("3", opened.getStringExtra("id"));

        IndexArticleDetailActivity article = Robolectric.buildActivity(IndexArticleDetailActivity.class, opened).setup().get();
        ShadowWebView web = shadowOf(page(article));
        assertEquals("https://app.example/index/articleDetail?id=3&app_token=" + token(), web.getLastLoadedUrl());
        // Finishing the page makes the screen call getIsCollect(). After the answer "2", the next
        // tap on collect adds a collect.
        web.getWebViewClient().onPageFinished(page(article), web.getLastLoadedUrl());
        assertEquals("javascript:getIsCollect()", web.getLastEvaluatedJavascript());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        article.findViewById(R.id.lin_is_collect).performClick();
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // This is the store's own array, so its size is read again after the second tap. The same
        // button adds the record with flag 8 and target 3, then removes it.
        JSONArray collects = TestServer.get().store().getJSONArray("collects");
        assertEquals(1, collects.size());
        assertEquals("8", collects.getJSONObject(0).getString("flag"));
        assertEquals("3", collects.getJSONObject(0).getString("target_id"));
        article.findViewById(R.id.lin_is_collect).performClick();
        TestServer.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, collects.size());

        PopupWindow popup = share(article, CASE_SHARE);
        ShareAction.setTestResult(true);
        tapChannel(popup, 3);
        // On a successful share, the article screen also calls doShare() on the page before
        // closing the popup.
        assertEquals("javascript:doShare()", web.getLastEvaluatedJavascript());
        assertFalse(popup.isShowing());
    }

    @Test
    public void articleKeepsItsIconWhenTheServerRefusesTheCollectAndSharesNothingWithoutAConfig() throws Exception {
        Screens.logIn("1");
        // Article 99 is not on the server. The page still answers 2, so the tap sends a collect
        // request, which the server refuses.
        IndexArticleDetailActivity article = Robolectric.buildActivity(IndexArticleDetailActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        ShadowWebView web = shadowOf(page(article));
        web.getWebViewClient().onPageFinished(page(article), web.getLastLoadedUrl());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        article.findViewById(R.id.lin_is_collect).performClick();
        TestServer.waitFor(() -> "收藏的内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        ImageView icon = article.findViewById(R.id.image_view_is_collect);
        // After the refused collect, the icon is still the btn_collect_nor resource.
        assertEquals(R.mipmap.btn_collect_nor, shadowOf(icon.getDrawable()).getCreatedFromResId());

        article.findViewById(R.id.lin_share).performClick();
        // The page answers the string null for its share config, so no popup is created at all.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void guideSearchKeepsTheStageAndCollectNeedsLoginAndAState() throws Exception {
        JSONArray stored = TestServer.get().store().getJSONArray("strategies");
        // Adds eight stage 1 guides, which fill the first page to 10.
        for (int i = 0; i < 8; i++) {
            stored.add(new JSONObject().fluentPut("id", String.valueOf(100 + i)).fluentPut("stage", "1")
                    .fluentPut("title", "准备事项" + i).fluentPut("cover", "").fluentPut("create_time", "2018-12-0" + (i + 1)).fluentPut("pv", 1));
        }
        DecorateStrategyActivity guides = Robolectric.buildActivity(DecorateStrategyActivity.class).setup().get();
        RecyclerView rows = guides.findViewById(R.id.recycler_decorate_strategy_content);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Screens.pullToLoadMore((SpringView) guides.findViewById(R.id.spring_decorate_strategy));
        // Loading more finds nothing past the ten: a toast shows and the count stays the same.
        TestServer.waitFor(() -> "没有更多该类型数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rows.getAdapter().getItemCount());

        EditText box = guides.findViewById(R.id.ed_search_top);
        box.requestFocus();
        // Focuses the box both on the view and in the activity's shadow, so getCurrentFocus()
        // returns it when the search action runs.
        shadowOf(guides).setCurrentFocus(box);
        int requests = TestServer.get().requestCount();
        // An empty search keeps the list and sends no request, which the count checked after 200
        // ms confirms.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(10, rows.getAdapter().getItemCount());
        Thread.sleep(200);
        assertEquals(requests, TestServer.get().requestCount());
        box.setText("预算");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Search stays within the chosen stage: 预算 matches one stage 1 guide.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        box.setText("除醛"); // a stage 3 guide: not in stage 1
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> "没有该类型数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());

        IndexArticleDetailActivity article = Robolectric.buildActivity(IndexArticleDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // Signed out, tapping collect opens the login dialog instead of sending a request.
        article.findViewById(R.id.lin_is_collect).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Screens.logIn("1");
        requests = TestServer.get().requestCount();
        article.findViewById(R.id.lin_is_collect).performClick(); // the page has not told the state yet
        Thread.sleep(200);
        // Even signed in, the tap sends nothing because no getIsCollect() answer has arrived.
        assertEquals(requests, TestServer.get().requestCount());
    }

    /** The page follows a link: the stand-in Turbolinks session hands it to the screen's TurbolinksWebAdapter. */
    static void follow(Activity screen, String location) {
        WebView web = page(screen);
        // The client must take the link itself by returning true instead of letting the WebView
        // load it. The screen it starts is then read with next().
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location));
    }

    @Test
    public void blockLinkOpensAWebPageWhoseLinksOpenScreensAndShare() throws Exception {
        MainActivity main = Screens.openMain();
        View block = main.findViewById(R.id.images_free_design);
        // The block becomes visible only once the home data has arrived.
        TestServer.waitFor(() -> block.getVisibility() == View.VISIBLE);
        block.performClick();
        Intent opened = next(main, TurSessionActivity.class);
        TurSessionActivity web = Robolectric.buildActivity(TurSessionActivity.class, opened).setup().get();
        assertEquals("http://app.example/design", shadowOf(page(web)).getLastLoadedUrl());
        // The plain page has no title-right area. The title the chrome client receives becomes the
        // screen's title.
        assertEquals(View.INVISIBLE, web.findViewById(R.id.lin_title_right).getVisibility());
        shadowOf(page(web)).getWebChromeClient().onReceivedTitle(page(web), "免费设计");
        assertEquals("免费设计", ((TextView) web.findViewById(R.id.text_view_title)).getText().toString());

        follow(web, "app:indexArticleDetail?id=3");
        assertEquals("3", next(web, IndexArticleDetailActivity.class).getStringExtra("id"));
        follow(web, "http://app.example/authorDetail.html?id=1");
        // An http author link opens another web screen with flag 1. That page shows the
        // title-right area but keeps collect invisible.
        Intent author = next(web, TurSessionActivity.class);
        assertEquals("1", author.getStringExtra("flag"));

        TurSessionActivity authorPage = Robolectric.buildActivity(TurSessionActivity.class, author).setup().get();
        assertEquals("http://app.example/authorDetail.html?id=1", shadowOf(page(authorPage)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, authorPage.findViewById(R.id.lin_title_right).getVisibility());
        assertEquals(View.INVISIBLE, authorPage.findViewById(R.id.lin_is_collect).getVisibility());
        PopupWindow popup = share(authorPage, CASE_SHARE);
        ShareAction.setTestResult(true);
        tapChannel(popup, 2);
        assertEquals(authorPage.getString(R.string.invite_sucess), ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        // the page, loaded again, answers another config: the share follows it
        tapChannel(share(authorPage, CASE_SHARE.replace("id=1", "id=2")), 2);
        // A second share reads the config again, so changing id=1 to id=2 in the answer changes
        // what ShareAction records as last shared.
        assertTrue(ShareAction.getLastShared().endsWith("/case/details?id=2"));
    }

    @Test
    public void appLinksRouteToTheirScreensAndAskForLoginWhereNeeded() throws Exception {
        TurSessionActivity web = Robolectric.buildActivity(TurSessionActivity.class,
                new Intent().putExtra("flag", "0").putExtra("intentUrl", "http://app.example/activity/1")).setup().get();
        // Inside a flag 0 web screen, each app: link starts its own screen with the id taken from
        // the query.
        follow(web, "app:designerInfo?id=1");
        assertEquals("1", next(web, LookingDesignerDetailsActivity.class).getStringExtra("id"));
        follow(web, "app:formanInfo?id=11");
        assertEquals("11", next(web, LookingMasterDetailsActivity.class).getStringExtra("id"));
        follow(web, "app:indexQuestionAnswerDetail?id=2");
        assertEquals("2", next(web, QuestionAnswerDetailActivity.class).getStringExtra("id"));
        follow(web, "app:indexDiaryDetail?id=1");
        assertEquals("1", next(web, DiaryDetailActivity.class).getStringExtra("id"));
        follow(web, "app:somewhereElse");
        // An unknown app: link opens another web screen with the link as its address, passing on
        // the current flag.
        Intent other = next(web, TurSessionActivity.class);
        assertEquals("app:somewhereElse", other.getStringExtra("intentUrl"));
        assertEquals("0", other.getStringExtra("flag"));

        follow(web, "app:chooseHouse?id=2");
        // chooseHouse needs a login: signed out, it shows the login dialog and starts nothing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(null, shadowOf(web).getNextStartedActivity());
        Screens.logIn("1");
        follow(web, "app:chooseHouse?id=2");
        assertEquals("2", next(web, HouseDetailsActivity.class).getStringExtra("id"));
        follow(web, "app:filingsRoom");
        next(web, HouseInspectionActivity.class);

        follow(web, "app:goBack");
        // The goBack link finishes the web screen.
        assertTrue(web.isFinishing());
    }

    @Test
    public void quoteCollectCalculatorAndDiaryCommentPagesLoadTheirAddresses() throws Exception {
        MainActivity main = Screens.openMain();
        main.findViewById(R.id.linear_free_offer).performClick();
        ToolZxofferActivity quote = Robolectric.buildActivity(ToolZxofferActivity.class, next(main, ToolZxofferActivity.class)).setup().get();
        // Nobody is signed in yet, so the quote page has no app_token. After logIn, the collect,
        // calculator and diary comment pages all carry it.
        assertEquals("https://app.example/tool/zxoffer", shadowOf(page(quote)).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, quote.findViewById(R.id.lin_title_right).getVisibility());

        Screens.logIn("1");
        main.switchTab(4);
        // Idling lets the My tab build before its collect row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.linear_layout_my_collect).performClick();
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, next(main, MyCollectActivity.class)).setup().get();
        assertEquals("https://app.example/my/collect?app_token=" + token(), shadowOf(page(collect)).getLastLoadedUrl());

        MyCalculatorActivity calculator = Robolectric.buildActivity(MyCalculatorActivity.class).setup().get();
        assertEquals("https://app.example/my/calculator?app_token=" + token(), shadowOf(page(calculator)).getLastLoadedUrl());

        IndexDiaryCommentActivity comments = Robolectric.buildActivity(IndexDiaryCommentActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        assertEquals("https://app.example/index/diaryComment?id=1&app_token=" + token(), shadowOf(page(comments)).getLastLoadedUrl());
        // The diary comment page hides collect entirely (GONE rather than INVISIBLE) but can still
        // share.
        assertEquals(View.GONE, comments.findViewById(R.id.lin_is_collect).getVisibility());
        PopupWindow popup = share(comments, CASE_SHARE);
        ShareAction.setTestResult(true);
        tapChannel(popup, 3);
        assertFalse(popup.isShowing());
    }
}
