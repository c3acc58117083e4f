/*
 * Robolectric tests for decoration diaries. One test reads diaries from the home feed, filters by
 * style, and collects and shares a diary. Another creates a diary from the My tab and adds an
 * entry to it. A third edits a diary's title and an entry's photos, and checks how a camera shot
 * is handed off. The helpers stand in for what the screens would get from outside: the gallery
 * picker's answer, the web page's script callbacks, and a pause between taps. The tests then check
 * the rows the test server stored.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.basecamp.turbolinks.TurbolinksView;
import com.umeng.socialize.ShareAction;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorateDiaryListActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.GetCategoryActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryAddDiaryActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryNewActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.GalleryDefine.NewGallayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Decoration diaries: reading them from the home feed, keeping one's own from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Each test starts from the server's seeded store with the app-wide utils cleared, so diaries
     * or collects written earlier do not carry over.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    /**
     * Tests here switch the share result to success without a try/finally; resetting it after
     * every test keeps that from leaking into the next one.
     */
    @After
    public void tearDown() {
        ShareAction.setTestResult(false);
    }

    /** Home feed → diary list (recommended / all, style filter) → diary detail: collect toggles, share. */
    @Test
    public void readDiariesFilterCollectAndShare() throws Exception {
        Screens.logIn("1");
        MainActivity main = Screens.openMain();
        // The home screen builds its content after the server answers, so the diary entry view may
        // not exist yet.
        TestServer.waitFor(() -> main.findViewById(R.id.linear_decorate_diary) != null);
        tap(main.findViewById(R.id.linear_decorate_diary));
        DecorateDiaryListActivity list = Robolectric.buildActivity(DecorateDiaryListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Fragment 0 is taken as the recommended tab and fragment 1 as the all tab; both use the
        // same list id, so they are told apart only by this order.
        List<Fragment> tabs = list.getSupportFragmentManager().getFragments();
        RecyclerView recommended = tabs.get(0).getView().findViewById(R.id.recycler_case_list);
        RecyclerView all = tabs.get(1).getView().findViewById(R.id.recycler_case_list);
        // Recommended holds 2 diaries and all holds 3 before any filter is applied.
        TestServer.waitFor(() -> count(recommended) == 2 && count(all) == 3);
        assertEquals("御景新中式三居", Rows.texts(recommended, R.id.text_item_recommend_title).get(0));

        // "全部" tab: open the style filter, pick 北欧 → only the two Nordic diaries.
        View allTab = tabs.get(1).getView();
        RecyclerView titles = allTab.findViewById(R.id.recycler_title_fragment);
        RecyclerView options = allTab.findViewById(R.id.recycler_case_screening);
        TestServer.waitFor(() -> titles.getChildCount() == 3);
        // The filter's options come from their own request, which must have been answered before
        // the filter title is clicked.
        TestServer.settle();                        // the filter's options are in
        // Child 1 of the three filter titles is the style filter; after the pick its label reads
        // the chosen style.
        titles.getChildAt(1).performClick();
        TestServer.waitFor(() -> options.getChildCount() == 5);
        // Option 2 of five is the style that narrows the all tab from 3 diaries to 2.
        options.getChildAt(2).performClick();
        TestServer.waitFor(() -> count(all) == 2);
        assertEquals("北欧", Rows.texts(titles, R.id.text_case_style_name).get(1));
        assertEquals("枫林北欧一居", Rows.texts(all, R.id.text_item_recommend_title).get(0));

        // Detail of the first recommended diary: the page reports "not collected"; a tap collects, a second cancels.
        recommended.getChildAt(0).performClick();
        // The first recommended diary has id "2", which the intent must carry to the detail
        // screen.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("2", detailIntent.getStringExtra("id"));
        DiaryDetailActivity detail = Robolectric.buildActivity(DiaryDetailActivity.class, detailIntent).setup().get();
        // The page is marked loaded and its script answers with the collect state "2". The first
        // tap below must then collect rather than cancel.
        WebView page = pageFinished(detail, "2");
        tap(detail.findViewById(R.id.lin_is_collect));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The collect is stored with flag "7" and the diary id as its target. The second tap
        // removes it again, leaving the collects array empty.
        JSONObject collect = TestServer.get().store().getJSONArray("collects").getJSONObject(0);
        assertEquals("7", collect.getString("flag"));
        assertEquals("2", collect.getString("target_id"));
        tap(detail.findViewById(R.id.lin_is_collect));
        TestServer.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.get().store().getJSONArray("collects").isEmpty());

        // Share: the page hands its share config over; QQ in the share popup reports success.
        ShareAction.setTestResult(true);
        tap(detail.findViewById(R.id.lin_share));
        // Sharing first asks the page's script for its share config. The JSON passed here is that
        // answer, and the channel popup opens only after it arrives.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "{\"title\":\"张先生的中式三居\",\"img\":\"uploads/diary/2.jpg\",\"desc\":\"d\",\"url\":\"http://app.example/d/2\"}");
        RecyclerView channels = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestServer.waitFor(() -> channels.getChildCount() == 5);
        channels.getChildAt(2).performClick();
        assertEquals(detail.getString(R.string.invite_sucess), ShadowToast.getTextOfLatestToast());
    }

    /** My tab → first diary (cover upload, my/doDiary) → my diary → new entry (stage, date, photo, upload) → listed. */
    @Test
    public void keepMyDiary() throws Exception {
        Screens.logIn("1");
        MainActivity main = Screens.openMain();
        // Tab index 4 is the My tab; its nickname view appears only once the profile has loaded.
        main.switchTab(4);
        TestServer.waitFor(() -> main.findViewById(R.id.text_view_nick_name) != null
                && "小王".equals(((TextView) main.findViewById(R.id.text_view_nick_name)).getText().toString()));
        tap(main.findViewById(R.id.linear_layout_my_diary));
        MyDiaryNewActivity create = Robolectric.buildActivity(MyDiaryNewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The new-diary screen comes with the user's project name already filled in.
        assertEquals("阳光花园", ((TextView) create.findViewById(R.id.text_view_project_name)).getText().toString());
        // Saving before a cover is chosen only shows a toast.
        tap(create.findViewById(R.id.text_view_save));
        assertEquals("需要添加一个封面图", ShadowToast.getTextOfLatestToast());
        tap(create.findViewById(R.id.linear_layout_head_image));
        // Item 1 of the photo dialog leads to the gallery picker; pick answers it with a file in
        // place of a real selection.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(create, "cover.jpg");
        ((EditText) create.findViewById(R.id.edit_text_input_title)).setText("我的阳光花园");
        tap(create.findViewById(R.id.text_view_save));
        TestServer.waitFor(create::isFinishing);
        // The new diary is the last row of diaries. Its user, title, house id "1" and uploaded
        // cover name are checked.
        JSONObject diary = last("diaries");
        assertEquals("1", diary.getString("user_id"));
        assertEquals("我的阳光花园", diary.getString("title"));
        assertEquals("1", diary.getString("house_id"));
        assertTrue(diary.getString("cover").endsWith("cover.jpg"));

        // The controller is kept so that the screen can be paused and resumed later, which makes
        // it read the diary again.
        ActivityController<MyDiaryActivity> mineController = Robolectric.buildActivity(MyDiaryActivity.class,
                shadowOf(create).getNextStartedActivity()).setup();
        MyDiaryActivity mine = mineController.get();
        TextView title = mine.findViewById(R.id.text_view_diary_title);
        TestServer.waitFor(() -> "我的阳光花园".equals(title.getText().toString()));

        tap(mine.findViewById(R.id.image_view_add_diary));
        MyDiaryAddDiaryActivity add = Robolectric.buildActivity(MyDiaryAddDiaryActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // Saving an entry checks its fields in order: stage, then date, then content or picture.
        // Each submit below fails on the next missing field with its own toast.
        tap(add.findViewById(R.id.relative_layout_title_right));
        assertEquals("请选择装修阶段!", ShadowToast.getTextOfLatestToast());
        // the stage, picked on GetCategoryActivity
        tap(add.findViewById(R.id.linear_layout_decoration_stage));
        ShadowActivity.IntentForResult forStage = shadowOf(add).getNextStartedActivityForResult();
        GetCategoryActivity stages = Robolectric.buildActivity(GetCategoryActivity.class, forStage.intent).setup().get();
        ListView stageList = stages.findViewById(R.id.list_view_province_address);
        // Waits for all nine stages and for at least four laid-out rows, because row 3 is clicked
        // next.
        TestServer.waitFor(() -> stageList.getAdapter() != null && stageList.getAdapter().getCount() == 9 && stageList.getChildCount() > 3);
        // Row 3 is the stage the entry screen then shows; the server stores it as cate_id "84".
        stageList.performItemClick(stageList.getChildAt(3), 3, 3);
        // The category screen's result is handed back to the entry screen by hand, as Android
        // would after that screen finishes.
        shadowOf(add).receiveResult(forStage.intent, shadowOf(stages).getResultCode(), shadowOf(stages).getResultIntent());
        assertEquals("水电", ((TextView) add.findViewById(R.id.text_view_category_name)).getText().toString());
        tap(add.findViewById(R.id.relative_layout_title_right));
        assertEquals("请选择日期!", ShadowToast.getTextOfLatestToast());
        // the date, through the date picker
        tap(add.findViewById(R.id.linear_layout_date));
        // Confirming the picker without changes keeps its starting date, today, which the screen
        // shows as yyyy-MM-dd.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TextView dateShown = add.findViewById(R.id.text_view_date_show);
        TestServer.waitFor(() -> today.equals(dateShown.getText().toString()));
        tap(add.findViewById(R.id.relative_layout_title_right));
        assertEquals("内容和图片必须要有一项不为空", ShadowToast.getTextOfLatestToast());
        // text and a photo from the picker
        ((EditText) add.findViewById(R.id.text_view_diary_text)).setText("水电验收通过");
        GridView photos = add.findViewById(R.id.grid_view_add_diary_image);
        // The photo grid starts with one cell, used to add photos; after one pick it holds two.
        TestServer.waitFor(() -> photos.getChildCount() == 1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(add, "pipes.jpg");
        TestServer.waitFor(() -> photos.getChildCount() == 2);
        tap(add.findViewById(R.id.relative_layout_title_right));
        TestServer.waitFor(add::isFinishing);
        assertEquals("新增日记内容成功", ShadowToast.getTextOfLatestToast());
        JSONObject entry = last("diary_contents");
        assertEquals(diary.getString("id"), entry.getString("diary_id"));
        assertEquals("84", entry.getString("cate_id"));
        assertEquals(today, entry.getString("date"));
        assertEquals("水电验收通过", entry.getString("content"));
        assertEquals(1, entry.getJSONArray("images").size());
        assertTrue(entry.getJSONArray("images").getString(0).endsWith("pipes.jpg"));

        // back on my diary: the list is read again and shows the new entry under its stage
        mineController.pause().resume();
        RecyclerView stagesShown = mine.findViewById(R.id.recycler_view_diary_totle);
        // Both the adapter count and the laid-out children are checked, because child 0 is read
        // right after.
        TestServer.waitFor(() -> count(stagesShown) == 1 && stagesShown.getChildCount() == 1);
        assertEquals("水电", Rows.texts(stagesShown, R.id.text_view_category_name).get(0));
        RecyclerView entries = stagesShown.getChildAt(0).findViewById(R.id.recycler_view_content_list);
        TestServer.waitFor(() -> entries.getChildCount() == 1);
        assertEquals("水电验收通过", Rows.texts(entries, R.id.text_view_content).get(0));
    }

    /** My diary's catalog and share; editing: the diary's title (cover kept), an entry (hosted photo kept, seven new ones uploaded); a camera shot goes through the app's FileProvider. */
    @Test
    public void editMyDiaryAndAnEntry() throws Exception {
        Screens.logIn("2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyDiaryActivity.class).putExtra("diaryId", "1");
        ActivityController<MyDiaryActivity> mineController = Robolectric.buildActivity(MyDiaryActivity.class, open).setup();
        MyDiaryActivity mine = mineController.get();
        RecyclerView stagesShown = mine.findViewById(R.id.recycler_view_diary_totle);
        TestServer.waitFor(() -> count(stagesShown) == 2 && stagesShown.getChildCount() > 0);
        assertEquals("水电", Rows.texts(stagesShown, R.id.text_view_category_name).get(0));
        // the catalog offers the diary's two stages; share goes out with the diary's share config
        tap(mine.findViewById(R.id.image_view_catalog));
        View catalog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The catalog popup gives click listeners only to the stages the diary has entries for;
        // the other stage views get none.
        assertTrue(catalog.findViewById(R.id.linear_layout_water_electricity).hasOnClickListeners());
        assertTrue(catalog.findViewById(R.id.linear_layout_soil).hasOnClickListeners());
        assertFalse(catalog.findViewById(R.id.linear_layout_compact).hasOnClickListeners());
        ShareAction.setTestResult(true);
        // The title bar's right button shares the diary; channel 2 of the five reports success.
        tap(mine.findViewById(R.id.relative_layout_title_right));
        RecyclerView channels = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestServer.waitFor(() -> channels.getChildCount() == 5);
        channels.getChildAt(2).performClick();
        assertEquals(mine.getString(R.string.invite_sucess), ShadowToast.getTextOfLatestToast());

        // the diary's title
        tap(mine.findViewById(R.id.linear_layout_alter_information));
        MyDiaryNewActivity edit = Robolectric.buildActivity(MyDiaryNewActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        EditText titleInput = edit.findViewById(R.id.edit_text_input_title);
        TestServer.waitFor(() -> "李女士的北欧小家".equals(titleInput.getText().toString()));
        // An empty title is refused with a toast before any request is sent.
        titleInput.setText("");
        tap(edit.findViewById(R.id.text_view_save));
        assertEquals("标题不能为空!", ShadowToast.getTextOfLatestToast());
        titleInput.setText("北欧小家（完工）");
        tap(edit.findViewById(R.id.text_view_save));
        TestServer.waitFor(edit::isFinishing);
        // Editing only finishes the screen and opens nothing. The stored diary has the new title
        // and keeps its old cover path.
        assertNull(shadowOf(edit).getNextStartedActivity());
        JSONObject diary = TestServer.get().store().getJSONArray("diaries").getJSONObject(0);
        assertEquals("北欧小家（完工）", diary.getString("title"));
        assertEquals("uploads/diary/1.jpg", diary.getString("cover"));
        // Pausing and resuming the diary screen reloads it, so the new title shows.
        mineController.pause().resume();
        TextView title = mine.findViewById(R.id.text_view_diary_title);
        TestServer.waitFor(() -> "北欧小家（完工）".equals(title.getText().toString()));

        // the first entry: its hosted photo stays, a picked one is uploaded
        RecyclerView entries = stagesShown.getChildAt(0).findViewById(R.id.recycler_view_content_list);
        TestServer.waitFor(() -> entries.getChildCount() == 1);
        tap(entries.getChildAt(0).findViewById(R.id.linear_layout_edit_content));
        MyDiaryAddDiaryActivity entry = Robolectric.buildActivity(MyDiaryAddDiaryActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        GridView photos = entry.findViewById(R.id.grid_view_add_diary_image);
        // The entry opens with two cells: its one hosted photo and the add cell.
        TestServer.waitFor(() -> photos.getChildCount() == 2);
        assertEquals("水电", ((TextView) entry.findViewById(R.id.text_view_category_name)).getText().toString());
        assertEquals("2019-01-10", ((TextView) entry.findViewById(R.id.text_view_date_show)).getText().toString());
        // Cell 1 is the add cell; item 1 of the dialog opens the gallery picker.
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(entry, "s1.jpg", "s2.jpg", "s3.jpg", "s4.jpg", "s5.jpg", "s6.jpg", "sockets.jpg");
        // One hosted photo, seven picked ones and the add cell make 9 cells.
        TestServer.waitFor(() -> photos.getAdapter().getCount() == 9);
        ((EditText) entry.findViewById(R.id.text_view_diary_text)).setText("插座位置已确认");
        tap(entry.findViewById(R.id.relative_layout_title_right));
        TestServer.waitFor(entry::isFinishing);
        assertEquals("编辑日记内容成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = TestServer.get().store().getJSONArray("diary_contents").getJSONObject(0);
        assertEquals("插座位置已确认", stored.getString("content"));
        // The server stores 8 images: the seven new uploads first, the last of them at index 6,
        // then the hosted path, kept unchanged at index 7.
        assertEquals(8, stored.getJSONArray("images").size());
        assertTrue(stored.getJSONArray("images").getString(6).endsWith("sockets.jpg"));
        assertEquals("uploads/web/diary/1a.jpg", stored.getJSONArray("images").getString(7));
        // The edit changes the existing row; the store still holds 3 entries.
        assertEquals(3, TestServer.get().store().getJSONArray("diary_contents").size());

        // a new entry's photo taken with the camera: the picker hands the camera a content URI of the app's FileProvider
        tap(mine.findViewById(R.id.image_view_add_diary));
        MyDiaryAddDiaryActivity add = Robolectric.buildActivity(MyDiaryAddDiaryActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        GridView addPhotos = add.findViewById(R.id.grid_view_add_diary_image);
        TestServer.waitFor(() -> addPhotos.getChildCount() == 1);
        addPhotos.performItemClick(addPhotos.getChildAt(0), 0, 0);
        // Item 0 of the dialog is the camera; the picker screen it opens is built below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        // A camera activity is registered so that the image-capture intent resolves. The picker
        // then starts it with an output URI.
        shadowOf(add.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity picker = Robolectric.buildActivity(NewGallayActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        Intent shoot = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        Uri output = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI for the shot must come from the app's FileProvider authority.
        assertEquals("jasmine.com.tengsen.sent.jasmine.fileprovider", output.getAuthority());
    }

    /** A tap once the previous one has settled (ButterKnife ignores a second click in the same frame). */
    private static void tap(View view) throws Exception {
        TestServer.waitFor(() -> true);
        view.performClick();
    }

    /** Answers the picker the app opened with a real file, as NewGallayActivity would. */
    private static void pick(Activity activity, String... names) throws Exception {
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yancy.gallerypick.PICK", open.getAction());
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            File photo = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Only a few bytes are written; the file just has to exist and not be empty.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
            paths.add(photo.getPath());
        }
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(paths);
    }

    /**
     * Returns the last row of the named store array; the array must not be empty, or the lookup at
     * index -1 fails.
     */
    private static JSONObject last(String list) {
        JSONArray rows = TestServer.get().store().getJSONArray(list);
        return rows.getJSONObject(rows.size() - 1);
    }

    /** Simulates the diary page's script having loaded and reported the collect state. */
    private static WebView pageFinished(Activity activity, String collectState) throws Exception {
        TurbolinksView view = activity.findViewById(R.id.posts_details_tur);
        WebView page = (WebView) view.getChildAt(view.getChildCount() - 1);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(collectState);
        return page;
    }

    /**
     * Counts the adapter's items, which can be more than the rows laid out as children.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

}
