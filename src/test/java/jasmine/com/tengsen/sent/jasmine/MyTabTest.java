/*
 * Robolectric tests of the main screen's fifth tab (index 4, labelled "我的"). setUp resets the
 * shared TestServer and clears BaseApplication.getPandaUtils(), so no login or data carries over
 * from an earlier test. A test may log in first, then calls openMy, which builds MainActivity,
 * taps the tab, and keeps the controller, activity and fragment container for the checks. The
 * logged-in test checks the profile, the unread dot and the screens each entry starts, then marks
 * messages read in the server store and pauses and resumes to see the dot refresh. The logged-out
 * test checks the login panel and both ways to LoginActivity.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryNewActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyHouseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MySettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my" tab (MainFiveMyFragment): my/index for a logged-in user, the login prompt without a token. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Kept so a test can pause and resume the activity, which makes the tab load its data again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The container framelayout_mian; every view of the tab is looked up inside it.
     */
    private View tab;


    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    private void openMy() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // tapTab returns the tapped tab's label, so this also proves position 4 is the "my" tab.
        assertEquals("我的", AppStartTest.tapTab(main, 4));
        tab = main.findViewById(R.id.framelayout_mian);
        Ui.settle();
    }

    @Test
    public void myTabShowsTheProfileAndItsEntries() throws Exception {
        // Must run before openMy, because the tab decides between profile and login prompt as it
        // opens.
        Screens.logIn("1");
        openMy();
        // The nick name arrives from the server asynchronously, so it is awaited rather than read
        // at once.
        Ui.await(() -> "小王".equals(((TextView) tab.findViewById(R.id.text_view_nick_name)).getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_layout_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.relative_layout_click_login).getVisibility());
        // an unread message: the dot shows
        assertEquals(View.VISIBLE, tab.findViewById(R.id.image_view_has_msg).getVisibility());

        tab.findViewById(R.id.linear_layout_my_house).performClick();
        // nextStarted takes the next started intent and checks it targets the given class, so the
        // three starts are checked in the order they were made.
        Ui.nextStarted(main, MyHouseActivity.class);
        tab.findViewById(R.id.relative_layout_setting).performClick();
        Ui.nextStarted(main, MySettingActivity.class);
        // no diary yet: a new one for the default house
        tab.findViewById(R.id.linear_layout_my_diary).performClick();
        Intent diary = Ui.nextStarted(main, MyDiaryNewActivity.class);
        assertEquals("new", diary.getStringExtra("type"));
        // With no diary, the house id and project name come from the user's default house in the
        // seed data.
        assertEquals("1", diary.getStringExtra("HouseId"));
        assertEquals("阳光花园", diary.getStringExtra("project"));

        // messages read elsewhere: back on the tab the dot is gone
        for (Object o : TestServer.get().store().getJSONArray("messages")) ((JSONObject) o).put("is_read", "1");
        // Pause then resume runs the tab's resume path again, which fetches the messages the store
        // now marks read.
        controller.pause().resume();
        Ui.await(() -> tab.findViewById(R.id.image_view_has_msg).getVisibility() == View.GONE);
    }

    @Test
    public void withoutLoginTheTabAsksToLogIn() throws Exception {
        openMy();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.relative_layout_click_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.linear_layout_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.textview_head_title).getVisibility());

        tab.findViewById(R.id.relative_layout_setting).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(main.getString(R.string.no_login), shadowOf(prompt).getMessage().toString());
        // The setting entry shows the prompt instead of starting a screen; only the positive
        // button leads on to LoginActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle();
        Ui.nextStarted(main, LoginActivity.class);

        // The login button on the logged-out panel is the second way to LoginActivity.
        tab.findViewById(R.id.bt_click_login).performClick();
        Ui.nextStarted(main, LoginActivity.class);
    }
}
