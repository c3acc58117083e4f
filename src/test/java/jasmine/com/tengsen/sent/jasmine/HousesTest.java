/*
 * Drives the house screens of the app under Robolectric, acting through the UI and then reading
 * back the TestServer store. Each test logs in a user through Screens, opens or builds activities,
 * and taps views through Rows. It then waits on TestServer for the asynchronous answer before
 * checking toasts, list rows, result codes and stored house records. setUp runs before every test,
 * and the assertions below rely on what that leaves behind: two houses for user "1" and none for
 * user "2". The private helpers read a user's records from the store, read a row's tick icon, and
 * submit the add-house form.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AddMyHouseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HouseInspectionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyHouseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainFiveMyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Manage my houses (list, default, add) and book a free measurement. */
@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    /**
     * Runs before each test and clears both the server state and whatever
     * BaseApplication.getPandaUtils() holds, so a house added or booked in one test is not seen by
     * the next.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }


    /**
     * Collects one user's house records from the server store in store order, so index 0 is that
     * user's first stored house; the tests use these indexes to check is_default, contractno and
     * measure_state after UI actions. Every house record must carry a user_id, since equals is
     * called on it.
     */
    private static List<JSONObject> housesOf(String user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : TestServer.get().store().getJSONArray("houses")) {
            if (((JSONObject) o).getString("user_id").equals(user)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /**
     * Returns the resource id that the row's selection ImageView drawable was created from, read
     * through the Robolectric drawable shadow. A test compares it with R.mipmap.ic_checked or
     * R.mipmap.ic_pay_checkbox_nor to tell whether that row is ticked.
     */
    private static int tick(RecyclerView list, int row) {
        return shadowOf(((ImageView) Rows.row(list, row).findViewById(R.id.image_view_is_select)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Types both fields and then taps submit, so every call is one full submission attempt; local
     * input checks and server replies both surface as toasts.
     */
    private static void fill(AddMyHouseActivity add, String contractno, String phone) {
        ((EditText) add.findViewById(R.id.ed_your_contractno)).setText(contractno);
        ((EditText) add.findViewById(R.id.ed_add_my_house_phone)).setText(phone);
        Rows.click(add.findViewById(R.id.btn_add_my_house_info));
    }

    @Test
    public void myHousesFromTheMyTabSetDefaultAndAddOne() throws Exception {
        // Tab 4 is expected to be the My fragment, whose my-house entry starts MyHouseActivity;
        // the fired intent is passed to buildActivity so the screen gets the same extras it would
        // in the app.
        Screens.logIn("1");
        MainFiveMyFragment my = Rows.tab(4, MainFiveMyFragment.class);
        Rows.click(my.getView().findViewById(R.id.linear_layout_my_house));
        Intent intent = shadowOf(my.getActivity()).getNextStartedActivity();
        assertEquals(MyHouseActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyHouseActivity> controller = Robolectric.buildActivity(MyHouseActivity.class, intent).setup();
        MyHouseActivity houses = controller.get();
        RecyclerView list = houses.findViewById(R.id.recycler_view_my_house);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("广州市天河区阳光花园3栋201", "广州市越秀区东湖新村5栋602"), Rows.texts(list, R.id.text_view_content));

        // Making row 1 the default changes both records in the store: afterwards the first house
        // has is_default "2" and the second "1", and the screen has set result code 31.
        Rows.click(Rows.row(list, 1).findViewById(R.id.linear_layout_select_default));
        TestServer.waitFor(() -> "房屋数据设置默认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", housesOf("1").get(0).getString("is_default"));
        assertEquals("1", housesOf("1").get(1).getString("is_default"));
        assertEquals(31, shadowOf(houses).getResultCode());

        Rows.click(houses.findViewById(R.id.text_view_add_my_house));
        // The list is paused before the add screen opens, so the controller.resume() at the end
        // runs the path that makes the list show the third house.
        controller.pause();
        AddMyHouseActivity add = Rows.open(shadowOf(houses).getNextStartedActivity(), AddMyHouseActivity.class);
        fill(add, "HT2019003", "13800000001");
        TestServer.waitFor(() -> "添加房屋成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new house is appended to user 1's records, so it is index 2 of three. The add screen
        // sets result code 50 and shows a dialog whose negative button finishes it.
        assertEquals(3, housesOf("1").size());
        assertEquals("HT2019003", housesOf("1").get(2).getString("contractno"));
        assertEquals(50, shadowOf(add).getResultCode());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Rows.click(dialog.findViewById(R.id.button_update_negative));
        assertTrue(add.isFinishing());

        controller.resume();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void addHouseChecksItsInput() throws Exception {
        // User "2" has no houses, so any record found later would come from these attempts. The
        // first three fills are stopped on the device: an empty contract number, an empty phone,
        // and a seven-digit phone. The unchanged requestCount proves that none of them reached the
        // server.
        Screens.logIn("2");
        AddMyHouseActivity add = Robolectric.buildActivity(AddMyHouseActivity.class).setup().get();
        int before = TestServer.get().requestCount();
        fill(add, "", "13800000002");
        assertEquals("您的合同编号不能为空", ShadowToast.getTextOfLatestToast());
        fill(add, "HT2019002", "");
        assertEquals("您的电话号码不能为空", ShadowToast.getTextOfLatestToast());
        fill(add, "HT2019002", "1380000");
        assertEquals(add.getString(R.string.res_have_ed_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().requestCount());

        // These three pass the local checks and are refused by the server: an unknown contract
        // number, one already bound (HT2019001), and a phone that differs from the contract's.
        // None of them stores a house, opens the success dialog or moves the result code off
        // RESULT_CANCELED.
        fill(add, "HT2099999", "13800000002");
        TestServer.waitFor(() -> "合同编号不存在".equals(ShadowToast.getTextOfLatestToast()));
        fill(add, "HT2019001", "13800000001");
        TestServer.waitFor(() -> "该合同编号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        fill(add, "HT2019002", "13800000003");
        TestServer.waitFor(() -> "手机号与签订合同时的手机号不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(housesOf("2").isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }

    @Test
    public void bookAMeasurement() throws Exception {
        // User "1" has two houses, so the booking button is visible and the add-house entry stays
        // hidden.
        Screens.logIn("1");
        HouseInspectionActivity inspection = Robolectric.buildActivity(HouseInspectionActivity.class).setup().get();
        RecyclerView list = inspection.findViewById(R.id.recycler_view_house_content_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View go = inspection.findViewById(R.id.lin_go_home_measure);
        assertEquals(View.VISIBLE, go.getVisibility());
        assertEquals(View.GONE, inspection.findViewById(R.id.lin_add_my_house).getVisibility());

        // no house chosen
        int before = TestServer.get().requestCount();
        // With nothing ticked, the check happens on the device: a toast appears and no request is
        // sent.
        Rows.click(go);
        assertEquals("请选择您的房屋", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().requestCount());

        // a house measured before
        Rows.click(Rows.row(list, 0).findViewById(R.id.lin_is_select));
        // Row 0 is a house the server answers as already measured, so only its message shows and
        // no confirmation dialog opens.
        Rows.click(go);
        TestServer.waitFor(() -> "该房屋已申请量房".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());

        // each row keeps its own tick: B ticked beside A, then A unticked, books B
        Rows.click(Rows.row(list, 1).findViewById(R.id.lin_is_select));
        assertEquals(Arrays.asList(R.mipmap.ic_checked, R.mipmap.ic_checked), Arrays.asList(tick(list, 0), tick(list, 1)));
        Rows.click(Rows.row(list, 0).findViewById(R.id.lin_is_select));
        assertEquals(Arrays.asList(R.mipmap.ic_pay_checkbox_nor, R.mipmap.ic_checked), Arrays.asList(tick(list, 0), tick(list, 1)));
        // Only row 1 is ticked now, so the booking goes to user 1's second house. Once the dialog
        // appears, that record has measure_state "1", and the dialog's confirm button finishes the
        // screen.
        Rows.click(go);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("1", housesOf("1").get(1).getString("measure_state"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Rows.click(dialog.findViewById(R.id.btn_confirm));
        assertTrue(inspection.isFinishing());
    }

    @Test
    public void aHouseAddedForTheMeasurementShowsThere() throws Exception {
        // User "2" has no houses, so the screen shows its no-house block and hides the list block.
        Screens.logIn("2");
        HouseInspectionActivity inspection = Robolectric.buildActivity(HouseInspectionActivity.class).setup().get();
        TestServer.waitFor(() -> inspection.findViewById(R.id.lin_no_measure_house).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, inspection.findViewById(R.id.lin_has_measure_house).getVisibility());

        Rows.click(inspection.findViewById(R.id.lin_add_my_house));
        // The add screen is started for a result with request code 51, and the test plays that
        // exchange by hand. It opens AddMyHouseActivity from the same intent, waits for result
        // code 50, and closes the dialog. It then feeds the code and result intent back with
        // receiveResult, after which the screen shows the one new house and its contact name.
        ShadowActivity.IntentForResult started = shadowOf(inspection).getNextStartedActivityForResult();
        assertEquals(51, started.requestCode);
        AddMyHouseActivity add = Rows.open(started.intent, AddMyHouseActivity.class);
        fill(add, "HT2019002", "13800000002");
        TestServer.waitFor(() -> shadowOf(add).getResultCode() == 50);
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.button_update_negative));

        shadowOf(inspection).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView list = inspection.findViewById(R.id.recycler_view_house_content_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, inspection.findViewById(R.id.lin_has_measure_house).getVisibility());
        assertEquals(View.VISIBLE, inspection.findViewById(R.id.lin_go_home_measure).getVisibility());
        assertEquals("李女士", Rows.text(list, 0, R.id.text_view_link_man_name));
    }
}
