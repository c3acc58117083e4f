/*
 * Robolectric tests for the fourth bottom tab: what it shows for a logged-in user whose house has
 * a contract, how its tools respond without a login or a contract, and how the site switcher binds
 * a contract number and changes the shown house. Each test opens MainActivity through
 * openAssistant and keeps its controller, so it can replay the pause, stop, result, restart,
 * start, resume order an activity goes through when a screen started for a result returns. house
 * reads a house record straight from TestServer's store, so tests can check what the app's
 * requests changed there.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationMainActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignBlueprintActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SwitchShowSiteActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assistant tab (MainFourAssistantFragment) and its site switcher (SwitchShowSiteActivity). */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    /**
     * Kept so tests can drive MainActivity's lifecycle around results from the login and switcher
     * screens.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The main content frame, which holds the assistant fragment's views once tab 3 is picked.
     */
    private View tab;


    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    /**
     * The wait for the first tool's label makes sure the tool row is bound before a test taps it.
     */
    private void openAssistant() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        assertEquals("装修助手", AppStartTest.tapTab(main, 3));
        tab = main.findViewById(R.id.framelayout_mian);
        Ui.awaitText(tab, "签单图纸");
    }

    /**
     * Must stay in the order of the tool row's adapter, since tapTool uses the index here as the
     * adapter position: "预算清单" is position 1.
     */
    private static final String[] TOOLS = {"签单图纸", "预算清单", "装修主材", "质检记录", "支付款项", "确认增减项", "八项验收", "装修投诉", "质保投诉"};

    /** Scrolls the tool row to this tool and taps it. */
    private void tapTool(String name) throws Exception {
        RecyclerView tools = tab.findViewById(R.id.recycler_four_assistant);
        // A name not in TOOLS gives -1; no holder ever appears for it, and the wait below fails.
        int position = java.util.Arrays.asList(TOOLS).indexOf(name);
        tools.scrollToPosition(position);
        // The scroll is laid out later, so the view holder stays null until the RecyclerView has
        // bound that position.
        Ui.await(() -> tools.findViewHolderForAdapterPosition(position) != null);
        View item = tools.findViewHolderForAdapterPosition(position).itemView;
        // The label check catches TOOLS drifting out of step with the adapter order.
        assertTrue(Ui.texts(item).contains(name));
        item.performClick();
    }

    /**
     * Returns null when the store holds no house with this id.
     */
    private static JSONObject house(String id) {
        for (Object o : TestServer.get().store().getJSONArray("houses")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void assistantShowsTheProjectItsProgressAndTheTools() throws Exception {
        Screens.logIn("1");
        openAssistant();
        // awaitText returns all of the tab's texts, which also serve as the failure message of the
        // next assert.
        String shown = Ui.awaitText(tab, "开工交底");
        assertTrue(shown, shown.contains("阳光花园") && shown.contains("(水电施工中)") && shown.contains("2019-03-01"));
        assertEquals(View.GONE, tab.findViewById(R.id.lin_no_data).getVisibility());
        // Three progress rows are listed for this project.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.recycler_assistant_info)).getAdapter().getItemCount());

        tapTool("签单图纸");
        // Each tool passes the shown contract number as contractno; budget and main materials open
        // the same DecorationMainActivity and differ only in the type extra.
        assertEquals("HT2019001", Ui.nextStarted(main, SignBlueprintActivity.class).getStringExtra("contractno"));
        tapTool("预算清单");
        Intent budget = Ui.nextStarted(main, DecorationMainActivity.class);
        assertEquals("HT2019001", budget.getStringExtra("contractno"));
        assertEquals("budget", budget.getStringExtra("type"));
        tapTool("装修主材");
        assertEquals("main", Ui.nextStarted(main, DecorationMainActivity.class).getStringExtra("type"));
    }

    @Test
    public void withoutLoginOrContractTheToolsWait() throws Exception {
        openAssistant();
        // Without a login the tab shows the add-house block in place of the house block.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lin_add_my_house).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.lin_show_my_house).getVisibility());
        tapTool("签单图纸");
        AlertDialog notYet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notYet.isShowing());
        // A tool tapped before a contract exists shows this alert and starts nothing.
        assertEquals("开始装修后才可以使用哦", shadowOf(notYet).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        notYet.dismiss();
        // the tap-to-login line opens the login for a result
        tab.findViewById(R.id.text_view_click_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The for-result list and the started-intent list are separate in Robolectric, so this
        // drains the login intent from the second list, and the later assertNull only sees starts
        // made after this point.
        shadowOf(main).getNextStartedActivity();

        // a user whose houses have no contract: the tab offers to bind one
        TestServer.get().store().getJSONArray("houses").remove(house("1"));
        controller.pause().stop();
        Screens.logIn("1");
        // Result code 31 is the same code the switcher sets in the test below; the login is stored
        // before the result arrives, as it would be after a real login.
        shadowOf(main).receiveResult(login.intent, 31, null);
        controller.restart().start().resume();
        Ui.awaitText(tab, "点击绑定");
        assertTrue(Ui.texts(tab).contains("绑定合同编号后查看装修进度"));
        tapTool("预算清单");
        // The alert is a new one for this tap, not the dismissed one from before, and still no
        // screen is started.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != notYet && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void switchingTheShownSite() throws Exception {
        Screens.logIn("1");
        openAssistant();
        Ui.awaitText(tab, "开工交底");
        tab.findViewById(R.id.text_view_change_my_house).performClick();
        ShadowActivity.IntentForResult forSwitch = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SwitchShowSiteActivity.class.getName(), forSwitch.intent.getComponent().getClassName());
        // The switcher is told the user is logged in and which contract is shown now.
        assertEquals("1", forSwitch.intent.getStringExtra("islogin"));
        assertEquals("HT2019001", forSwitch.intent.getStringExtra("contractno"));
        // The switcher is built from the intent MainActivity started it with, so it gets the same
        // extras.
        SwitchShowSiteActivity sites = Robolectric.buildActivity(SwitchShowSiteActivity.class, forSwitch.intent).setup().get();
        RecyclerView list = sites.findViewById(R.id.recycler_show_site);
        String rows = Ui.awaitText(list, "东湖新村 5-602");
        assertTrue(rows, rows.contains("阳光花园 3-201") && rows.contains("已绑定合同编号") && rows.contains("绑定合同编号"));
        // Position 1 is house 2, which starts without a contract.
        View second = list.findViewHolderForAdapterPosition(1).itemView;

        // a house without a contract cannot be shown yet
        second.findViewById(R.id.lin_show_site_state).performClick();
        assertEquals("请先绑定合同编号", ShadowToast.getTextOfLatestToast());

        // binding its contract number: empty, unknown, then the right one
        second.findViewById(R.id.lin_bind).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        EditText number = bind.findViewById(R.id.edit_text_contractno);
        View commit = bind.findViewById(R.id.text_commit);
        commit.performClick();
        assertEquals("合同编号不能为空", ShadowToast.getTextOfLatestToast());
        number.setText("HT2099999");
        commit.performClick();
        // The check of the number goes through the server, so the toast is awaited; the dialog
        // stays open for a wrong number.
        Ui.await(() -> "合同编号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bind.isShowing());
        number.setText("HT2019003");
        commit.performClick();
        Ui.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isShowing());
        // A successful bind writes the contract number into house 2's record in the store.
        assertEquals("HT2019003", house("2").getString("contractno"));
        // The switcher already sets result 31 at the bind, before it closes.
        assertEquals(31, shadowOf(sites).getResultCode());

        // and showing it: the switcher closes with 31 and the tab shows that house
        Ui.await(() -> !Ui.texts(list).replace("已绑定合同编号", "").contains("绑定合同编号"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_show_site_state).performClick();
        Ui.await(sites::isFinishing);
        assertEquals(31, shadowOf(sites).getResultCode());
        // Showing house 2 sets its erp_default to "1" and house 1's to "2" in the store.
        assertEquals("1", house("2").getString("erp_default"));
        assertEquals("2", house("1").getString("erp_default"));

        // Replays the return from the switcher so the fragment reloads for the newly shown house.
        controller.pause().stop();
        shadowOf(main).receiveResult(forSwitch.intent, 31, null);
        controller.restart().start().resume();
        String now = Ui.awaitText(tab, "东湖新村");
        assertTrue(now, now.contains("(待开工)"));
        // The newly shown house has no progress rows yet, so the empty-progress block becomes
        // visible.
        Ui.await(() -> tab.findViewById(R.id.lin_no_data).getVisibility() == View.VISIBLE);
    }
}
