/*
 * Robolectric tests of the main screen's service tab against TestServer. Each test builds
 * MainActivity through a kept ActivityController, switches to tab position 2 and waits for the
 * week's hot-plan header before searching the tab's views. The logged-in test follows each house,
 * star, plan and task entry to the screen it starts. The logged-out test checks that a login
 * prompt stands in the way, then plays the login round-trip by stopping the activity, storing a
 * token, delivering the result and restarting it.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.FurnitureCustomizationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HigherupsDesignActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service tab (MainThreeServiceFragment) with its star designers and foremen, the week's hot plans and the user's house. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * Kept as a field so a test can pause, stop, restart and resume the same activity around a
     * login.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity main;
    private View tab;


    @Before
    public void setUp() {
        // Server data and stored preferences are reset so each test chooses for itself whether a
        // user is logged in.
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    private void openService() throws Exception {
        // setup() runs the activity to resumed; get() then gives the instance the later taps and
        // lifecycle calls act on.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // AppStartTest.tapTab returns the label of the tab it switched to, which proves position 2
        // is the service tab.
        assertEquals("找服务", AppStartTest.tapTab(main, 2));
        // The tab's content lives in this frame, which is the root for every later view search.
        tab = main.findViewById(R.id.framelayout_mian);
        Ui.awaitText(tab, "周设计");
    }

    private Intent opens(Class<? extends Activity> screen) throws Exception {
        return Ui.nextStarted(main, screen);
    }

    @Test
    public void serviceTabShowsHouseStarsAndHotPlans() throws Exception {
        Screens.logIn("1");
        openService();
        // house/defaults: the user's default house and its progress
        Ui.awaitText(tab.findViewById(R.id.lin_show_my_house), "水电施工中");
        // With a house on record the tab shows the house's name and its progress, and hides the
        // add-house button.
        assertTrue(Ui.texts(tab.findViewById(R.id.lin_show_my_house)).contains("阳光花园"));
        assertEquals(View.GONE, tab.findViewById(R.id.image_view_add_my_house).getVisibility());

        // case/hot: the week's hot plans open their case
        RecyclerView hot = tab.findViewById(R.id.recycler_popular_plan_this_week);
        // A hot plan opens its case, whose id is passed as the string extra "id".
        Ui.tap(hot, "阳光花园北欧两居");
        assertEquals("1", opens(CaseDetailsActivity.class).getStringExtra("id"));

        // designer/hot, then foreman/hot
        View frame = tab.findViewById(R.id.frame_layout_three);
        Ui.tap(frame, "林设计");
        assertEquals("2", opens(LookingDesignerDetailsActivity.class).getStringExtra("id"));
        Ui.tap(frame, "查看更多");
        opens(HigherupsDesignActivity.class);
        // Switching the star frame from designers to foremen replaces its content: once a foreman
        // shows, the designer and a foreman outside the hot list are both absent.
        tab.findViewById(R.id.linear_view_star_master).performClick();
        Ui.awaitText(frame, "钱工长");
        assertTrue(!Ui.texts(frame).contains("林设计") && !Ui.texts(frame).contains("孙工长"));
        Ui.tap(frame, "钱工长");
        assertEquals("12", opens(LookingMasterDetailsActivity.class).getStringExtra("id"));
        Ui.tap(frame, "查看更多");
        opens(LookingMasterActivity.class);

        // the task grid: free inspection is the booking form, the others open their screens
        RecyclerView tasks = tab.findViewById(R.id.recycler_three_service_task);
        // Free inspection opens a booking dialog with a phone field instead of a screen; it is
        // dismissed so that later taps reach the tab.
        Ui.tap(tasks, "免费验房");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edit_phone) != null);
        ShadowDialog.getLatestDialog().dismiss();
        Ui.tap(tasks, "找设计");
        opens(LookingDesignerActivity.class);
        Ui.tap(tasks, "家具定制");
        opens(FurnitureCustomizationActivity.class);
        // "look more" below the hot plans goes to the cases tab
        // (the tab's own "look more", next to the star frame; the star lists have one of the same id)
        ViewGroup row = (ViewGroup) frame.getParent();
        // The star lists hold a view with the same id, so findViewById could return theirs;
        // scanning only the direct children of the frame's parent finds the tab's own.
        View lookMore = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getId() == R.id.linear_fragment_look_more) lookMore = row.getChildAt(i);
        }
        lookMore.performClick();
        // The button switches the main screen's TabHost to the cases tab.
        assertEquals("看案例", ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    @Test
    public void withoutLoginTheHouseIsHiddenAndLoginIsOffered() throws Exception {
        // Preferences were cleared in setUp, so no user is logged in.
        openService();
        assertEquals(View.GONE, tab.findViewById(R.id.lin_show_my_house).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.image_view_add_my_house).getVisibility());
        int before = TestServer.get().requestCount();
        Ui.tap(tab.findViewById(R.id.recycler_three_service_task), "家具定制");
        // A task that needs a user shows a login alert and starts nothing.
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(login.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The positive button starts LoginActivity for a result, with "islogin" set to "1".
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle();
        ShadowActivity.IntentForResult forLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), forLogin.intent.getComponent().getClassName());
        assertEquals("1", forLogin.intent.getStringExtra("islogin"));

        // logged in there: back on the tab, the house shows
        controller.pause().stop();
        Screens.logIn("1");
        shadowOf(main).receiveResult(forLogin.intent, 31, null);
        controller.restart().start().resume();
        Ui.awaitText(tab.findViewById(R.id.lin_show_my_house), "水电施工中");
        assertTrue(TestServer.get().requestCount() > before);
    }
}
