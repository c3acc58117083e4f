/*
 * Robolectric tests of the profile editor, region pickers, settings screen, feedback screens and
 * notice list against TestServer, checking both what the screens show and what the server stored.
 * Taps, typing, preference reads and toast reads go through Ui helpers; local helpers read a
 * private field by reflection, search a view tree for a widget type, and tap a picker row once its
 * list has data. Flows across screens are chained by hand: the starter's shadow gives the started
 * Intent, the next activity is built from it, and its result code and Intent are handed back
 * through receiveResult in the order a real back stack would deliver them. The share service's
 * test result is reset after every test.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.liaoinstan.springview.widget.SpringView;
import com.umeng.socialize.ShareAction;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AboutUsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AddressCityPickerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AddressCountyPickerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AddressProvincePickerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CurrentVersionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DesignerFeedbackActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DirectFeedbackActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyInformationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyNoticeActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MySettingActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SettingZodiacActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.TermsServiceActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.WebUrls;

import static jasmine.com.tengsen.sent.jasmine.Ui.click;
import static jasmine.com.tengsen.sent.jasmine.Ui.pref;
import static jasmine.com.tengsen.sent.jasmine.Ui.startNext;
import static jasmine.com.tengsen.sent.jasmine.Ui.text;
import static jasmine.com.tengsen.sent.jasmine.Ui.toast;
import static jasmine.com.tengsen.sent.jasmine.Ui.tokenOwner;
import static jasmine.com.tengsen.sent.jasmine.Ui.type;
import static jasmine.com.tengsen.sent.jasmine.Ui.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile, the settings screen (share, cache, log out, web pages), feedback and my messages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        // Server data and stored preferences start fresh in each test, so a token or profile
        // change made by one test never reaches another.
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    @After
    public void tearDown() {
        // ShareAction's test result is static; one test sets it to true, and resetting it here
        // means the next test again starts from the outcome in which a share is cancelled.
        ShareAction.setTestResult(false);
    }

    private static String str(int id) {
        // Strings are resolved through the application so labels and toasts can be compared
        // without an activity at hand.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle() {
        // Runs all tasks queued on the main looper, such as posted UI updates after a click or a
        // dialog button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException here.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Depth first: a view is tested before its children, and the first match in child order is
     * returned, or null when the tree has none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps row {@code position} of a list screen once its answer has filled the list. */
    private static void pickRow(Activity picker, int position, String expectedName) throws Exception {
        // All three region pickers use this same list id, so one helper serves province, city and
        // county.
        ListView list = picker.findViewById(R.id.list_view_province_address);
        // Waits until the list holds more than position rows, e.g. position 2 needs at least
        // three.
        TestServer.waitFor(() -> list.getAdapter().getCount() > position);
        Object item = list.getAdapter().getItem(position);
        // The item is turned into JSON text and must contain the expected name, so a seed order
        // other than the one the test assumes fails here instead of picking a wrong region.
        assertTrue(String.valueOf(com.alibaba.fastjson.JSON.toJSONString(item)).contains(expectedName));
        // The laid-out child at that index is clicked, with the position given as the row id as
        // well.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    // ---- edit my profile ----

    @Test
    public void editProfileWithAvatarSexAndRegionShowsInTheNextInfo() throws Exception {
        Screens.logIn("1");
        MyInformationActivity info = Ui.openFromMyTab(R.id.textview_change_resource, MyInformationActivity.class);
        // The nickname fills once the server's profile answer arrives; the sex and region labels
        // come from that same answer.
        TestServer.waitFor(() -> text(info, R.id.edittext_information_nikename).equals("小王"));
        assertEquals("男", text(info, R.id.text_view_six));
        assertEquals("广东 广州", text(info, R.id.text_view_city));

        type(info, R.id.edittext_information_nikename, "王先生");
        // sex: the option picker
        click(info, R.id.linear_layout_six);
        AlertDialog sexPicker = ShadowAlertDialog.getLatestAlertDialog();
        // Value 1 is the picker's second option; confirming it shows the second sex label, which
        // the save later sends as "2".
        find(sexPicker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        sexPicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("女", text(info, R.id.text_view_six));

        // region: province → city, each answering its caller
        click(info, R.id.linear_layout_city);
        // The region is chosen through a chain of results: the profile starts the province picker,
        // which starts the city picker with request code 20.
        ShadowActivity.IntentForResult toProvince = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(AddressProvincePickerActivity.class.getName(), toProvince.intent.getComponent().getClassName());
        AddressProvincePickerActivity province = Robolectric.buildActivity(AddressProvincePickerActivity.class, toProvince.intent).setup().get();
        pickRow(province, 2, "广东");
        ShadowActivity.IntentForResult toCity = shadowOf(province).getNextStartedActivityForResult();
        assertEquals(20, toCity.requestCode);
        AddressCityPickerActivity city = Robolectric.buildActivity(AddressCityPickerActivity.class, toCity.intent).setup().get();
        pickRow(city, 1, "深圳");
        assertTrue(city.isFinishing());
        // The city picker's result is handed to the province picker, which then finishes and hands
        // its own result up to the profile screen.
        shadowOf(province).receiveResult(toCity.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertTrue(province.isFinishing());
        shadowOf(info).receiveResult(toProvince.intent, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        assertEquals("广东 深圳", text(info, R.id.text_view_city));

        // avatar: the picker's album, then the file the person picks
        click(info, R.id.linear_layout_head_image);
        // Item 1 of the avatar dialog opens the album; the gallery's success callback is then
        // called with the path of a three-byte file written here, as the gallery would after a
        // pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        File picked = new File(info.getFilesDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{9, 8, 7});
        }
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(picked.getPath()));

        // Save finishes the screen once the server answers; the server then holds the new
        // nickname, sex "2", province 4, city 42 and an avatar path ending in the picked file's
        // name.
        click(info, R.id.text_view_save);
        TestServer.waitFor(info::isFinishing);
        assertEquals(str(R.string.save_personal_information_success), toast());
        JSONObject me = user("1");
        assertEquals("王先生", me.getString("nickname"));
        assertEquals("2", me.getString("sex"));
        assertEquals("4", me.getString("province_id"));
        assertEquals("42", me.getString("city_id"));
        assertTrue(me.getString("headimg").endsWith("/me.jpg"));

        // A new profile screen loads from the server and shows the saved nickname, sex and region.
        MyInformationActivity again = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        TestServer.waitFor(() -> text(again, R.id.edittext_information_nikename).equals("王先生"));
        assertEquals("女", text(again, R.id.text_view_six));
        assertEquals("广东 深圳", text(again, R.id.text_view_city));
    }

    @Test
    public void regionPickersReturnAMunicipalityAtOnceAndAnAreaThroughTheCountyPicker() throws Exception {
        // Opened in its "info" form without a caller, so its result is read straight from the
        // shadow.
        Intent toProvince = new Intent(RuntimeEnvironment.getApplication(), AddressProvincePickerActivity.class).putExtra("type", "info");
        AddressProvincePickerActivity province = Robolectric.buildActivity(AddressProvincePickerActivity.class, toProvince).setup().get();
        // Row 0 is a municipality: the province picker finishes at once with result code 11,
        // provinceId "2" and cityId "0", with no city step.
        pickRow(province, 0, "北京");
        assertTrue(province.isFinishing());
        assertEquals(11, shadowOf(province).getResultCode());
        assertEquals("2", shadowOf(province).getResultIntent().getStringExtra("provinceId"));
        assertEquals("0", shadowOf(province).getResultIntent().getStringExtra("cityId"));

        // the county step, which the city picker opens in its "house" form
        Intent toCity = new Intent(RuntimeEnvironment.getApplication(), AddressCityPickerActivity.class)
                .putExtra("provinceId", "4").putExtra("type", "house");
        // In its "house" form the city picker starts the county picker with request code 130.
        AddressCityPickerActivity city = Robolectric.buildActivity(AddressCityPickerActivity.class, toCity).setup().get();
        pickRow(city, 0, "广州");
        ShadowActivity.IntentForResult toCounty = shadowOf(city).getNextStartedActivityForResult();
        assertEquals(130, toCounty.requestCode);
        AddressCountyPickerActivity county = Robolectric.buildActivity(AddressCountyPickerActivity.class, toCounty.intent).setup().get();
        pickRow(county, 1, "越秀区");
        assertEquals(131, shadowOf(county).getResultCode());
        // The county answers 131; once its result is delivered, the city picker finishes with 120
        // and both the city and the county id.
        shadowOf(city).receiveResult(toCounty.intent, 131, shadowOf(county).getResultIntent());
        assertEquals(120, shadowOf(city).getResultCode());
        assertEquals("41", shadowOf(city).getResultIntent().getStringExtra("cityId"));
        assertEquals("412", shadowOf(city).getResultIntent().getStringExtra("countyId"));
    }

    // ---- settings, share the app, clear cache, log out ----

    @Test
    public void settingsSharesTheAppAndClearsTheCache() throws Exception {
        Screens.logIn("1");
        // A file of 1024 * 1024 bytes under the cache directory makes the size label read
        // "1.00MB"; after clearing it reads "0.00MB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages/old.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        MySettingActivity settings = Ui.openFromMyTab(R.id.relative_layout_setting, MySettingActivity.class);
        assertEquals("1.00MB", text(settings, R.id.text_huncun_size));
        // The share dialog is built only after a load finishes, so the test waits on the private
        // field before tapping share.
        TestServer.waitFor(() -> field(settings, "shareDialog") != null);

        // share to QQ (third entry), which the share service cancels, then one it completes
        click(settings, R.id.relative_layout_share_friend);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // With the default test result the third entry gives the cancel toast and leaves the popup
        // open; after setTestResult(true) the same entry gives the success toast, closes the popup
        // and records what was shared.
        tapShareEntry(popup, 2);
        assertEquals(str(R.string.cancel_share), toast());
        assertTrue(popup.isShowing());
        ShareAction.setTestResult(true);
        tapShareEntry(popup, 2);
        assertEquals(str(R.string.invite_sucess), toast());
        assertFalse(popup.isShowing());
        assertEquals("QQ: 装修就找佳美家 / 看案例、找设计、管工地，一个App全搞定 / http://app.example/share/app", ShareAction.getLastShared());

        click(settings, R.id.relative_layout_clear_cache);
        assertEquals("清除缓存成功", toast());
        assertFalse(cached.exists());
        assertEquals("0.00MB", text(settings, R.id.text_huncun_size));
    }

    private static void tapShareEntry(PopupWindow popup, int position) {
        // The popup's content is a RecyclerView of share entries.
        RecyclerView entries = (RecyclerView) popup.getContentView();
        entries.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // Measuring at width 1000 with height at most 1000 and laying out makes the RecyclerView
        // create its children; five entries are expected, and position 2 is the third.
        entries.layout(0, 0, 1000, entries.getMeasuredHeight());
        assertEquals(5, entries.getChildCount());
        entries.getChildAt(position).performClick();
        idle();
    }

    @Test
    public void logOutKeepsTheDateAndPhoneAndEndsTheToken() throws Exception {
        Screens.logIn("3");
        // The token is kept so the server can afterwards be asked whether it still maps to a user.
        String token = pref("login_token");
        // Two keys that logout must keep and one that it must clear are stored before the tap.
        BaseApplication.getPandaUtils().putString("old_phone", "13800000003");
        BaseApplication.getPandaUtils().putString("record_date", "2026年12月1日");
        BaseApplication.getPandaUtils().putString("search_text", "北欧");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.relative_layout_quit_login);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Logout needs a confirmation; the positive button sends it and the toast marks that the
        // answer has arrived.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        TestServer.waitFor(() -> str(R.string.quit_login_success).equals(toast()));

        assertNull(pref("login_token"));
        assertNull(pref("login_id"));
        assertNull(pref("search_text"));
        assertEquals("13800000003", pref("old_phone"));
        assertEquals("2026年12月1日", pref("record_date"));
        // The server no longer knows the ended token, and "is_one" is set to "2" afterwards.
        assertNull(tokenOwner(token));
        TestServer.waitFor(() -> "2".equals(pref("is_one")));
    }

    @Test
    public void settingsRowsOpenAboutTermsAndVersion() throws Exception {
        Screens.logIn("1");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();

        click(settings, R.id.relative_layout_about_us);
        AboutUsActivity about = startNext(AboutUsActivity.class);
        // About and terms load exactly the addresses WebUrls builds; the about address carries the
        // token as a query parameter.
        assertEquals(WebUrls.getInstance().getAboutUrl(), loadedUrl(about));
        assertTrue(loadedUrl(about).startsWith("https://app.example/about/about?app_token="));

        click(settings, R.id.relative_layout_terms_of_service);
        TermsServiceActivity terms = startNext(TermsServiceActivity.class);
        assertEquals(WebUrls.getInstance().getClauseUrl(), loadedUrl(terms));

        click(settings, R.id.relative_layout_current_version);
        CurrentVersionActivity version = startNext(CurrentVersionActivity.class);
        // The version label is the resource string formatted with the package's versionName.
        String name = version.getPackageManager().getPackageInfo(version.getPackageName(), 0).versionName;
        assertEquals(String.format(str(R.string.currentVersion_number), name), text(version, R.id.text_view_version));

        // started by nothing in the app: opened directly
        SettingZodiacActivity zodiac = Robolectric.buildActivity(SettingZodiacActivity.class).setup().get();
        assertEquals(WebUrls.getInstance().getZodiacUrl(), loadedUrl(zodiac));
    }

    private static String loadedUrl(Activity screen) {
        // All four web screens use the same container id; the URL checked is the last one the
        // shadow WebView recorded.
        WebView web = Ui.webViewIn(screen.findViewById(R.id.posts_details_tur));
        assertNotNull(web);
        return shadowOf(web).getLastLoadedUrl();
    }

    // ---- send feedback ----

    @Test
    public void feedbackFromSettingsIsStoredAndTheButtonThenCloses() throws Exception {
        Screens.logIn("2");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.relative_layout_suggest);
        DirectFeedbackActivity feedback = startNext(DirectFeedbackActivity.class);

        // Choosing the complaint category makes the stored suggestion's type "2".
        click(feedback, R.id.relative_layout_complaint);
        type(feedback, R.id.edit_text_content, "工长迟到");
        type(feedback, R.id.edit_text_phone, "13800000002");
        click(feedback, R.id.relative_layout_title_right);
        // The confirmation dialog shows once the server has answered; the stored suggestion
        // carries the type, the content and the logged-in user's id.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        JSONArray stored = TestServer.get().store().getJSONArray("suggestions");
        assertEquals(1, stored.size());
        assertEquals("2", stored.getJSONObject(0).getString("type"));
        assertEquals("工长迟到", stored.getJSONObject(0).getString("content"));
        assertEquals("2", stored.getJSONObject(0).getString("user_id"));

        // Confirming the dialog turns the right button into a close button and empties the
        // content, so the next tap finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_layout_confirm).performClick();
        idle();
        assertEquals(str(R.string.close), text(feedback, R.id.text_view_title_right));
        assertEquals("", text(feedback, R.id.edit_text_content));
        click(feedback, R.id.relative_layout_title_right);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackChecksContentAndPhoneBeforeSending() {
        Screens.logIn("2");
        DirectFeedbackActivity feedback = Robolectric.buildActivity(DirectFeedbackActivity.class).setup().get();
        // Each check fails before any request: empty content, then a missing phone, then a
        // nine-digit phone, each with its own toast; the count stays the same and the button still
        // reads commit.
        int before = TestServer.get().requestCount();
        click(feedback, R.id.relative_layout_title_right);
        assertEquals(str(R.string.feedback_no_null), toast());
        type(feedback, R.id.edit_text_content, "建议增加夜间模式");
        click(feedback, R.id.relative_layout_title_right);
        assertEquals(str(R.string.input_phone), toast());
        type(feedback, R.id.edit_text_phone, "138000000");
        click(feedback, R.id.relative_layout_title_right);
        assertEquals(str(R.string.res_have_ed_phone), toast());
        assertEquals(before, TestServer.get().requestCount());
        assertEquals(str(R.string.commit), text(feedback, R.id.text_view_title_right));

        // the designer feedback screen, as written: a dialog and a toast, nothing sent
        DesignerFeedbackActivity designer = Robolectric.buildActivity(DesignerFeedbackActivity.class).setup().get();
        // The designer feedback screen asks for confirmation and shows a success toast, and the
        // request count stays unchanged.
        click(designer, R.id.btn_designer_feedback_commint);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_confirm).performClick();
        idle();
        assertEquals("反馈提交成功", toast());
        assertEquals(before, TestServer.get().requestCount());
    }

    // ---- read my messages ----

    @Test
    public void messagesLoadTenAPageUntilNoMore() throws Exception {
        // Ten messages for user 1 are added to the server's store before login; the test expects
        // ten on the first page and twelve in all after one more page.
        JSONArray messages = TestServer.get().store().getJSONArray("messages");
        for (int i = 1; i <= 10; i++) {
            // Each id is "10" followed by i, from "101" to "1010", and each has its own day of the
            // month.
            messages.add(new JSONObject().fluentPut("id", "10" + i).fluentPut("user_id", "1").fluentPut("title", "通知" + i)
                    .fluentPut("summary", "内容" + i).fluentPut("create_time", String.format("2019-04-%02d 08:00:00", i)).fluentPut("is_read", "2"));
        }
        Screens.logIn("1");
        MyNoticeActivity notice = Ui.openFromMyTab(R.id.relative_layout_notice, MyNoticeActivity.class);
        RecyclerView list = notice.findViewById(R.id.recycler_view_my_notice);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // With rows present the pull-to-refresh list is visible instead of the empty panel.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.spring_view_my_notice).getVisibility());

        SpringView spring = notice.findViewById(R.id.spring_view_my_notice);
        Screens.pullToLoadMore(spring);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // A pull after the last page shows the no-more toast and leaves the count at 12.
        Screens.pullToLoadMore(spring);
        idle();
        assertEquals(str(R.string.no_more_info), toast());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void noMessagesShowsTheEmptyPanel() throws Exception {
        Screens.logIn("3");
        MyNoticeActivity notice = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        // The test expects user 3 to have no messages: the list is set invisible and the no-data
        // panel shows.
        TestServer.waitFor(() -> notice.findViewById(R.id.spring_view_my_notice).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.lin_no_data).getVisibility());
    }
}
