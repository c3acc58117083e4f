/*
 * End-to-end Robolectric tests of the assistant tab's tool grid (positions 0 to 8 of
 * recycler_four_assistant) against the in-process TestServer, seeded with user 1's contract. setUp
 * empties the fake media store, registers MediaStoreProvider under MediaStore.AUTHORITY, resets
 * the server and stored values, and logs in. Each test opens a tool with openTool, then builds
 * every following screen from the intent the previous one started, checked by start. Robolectric
 * does not deliver activity results, so the signing helpers relay each result code back by hand
 * with receiveResult. Tests then read the changed contract in the server store through contract()
 * and check the refreshed labels.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yancy.gallerypick.utils.CropActivity;
import com.yancy.gallerypick.utils.FileUtils;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AboutPaymentActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationMainActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationMainScreenActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationPlusMinusActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationPlusMinusChildActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationPlusMinusChildScreenActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EndCompleaintsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HandwrittenSignatureActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesInfoConfirmationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.InitiateComplaintActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.InitiateComplaintAdmstationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.PayPhaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.PaymentActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QualityRecordActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignBlueprintActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignBlueprintEditActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignBlueprintNewActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignPicsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignUrlImageActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SiteAcceptanceReportActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SiteAcceptanceReportDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SiteInformationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.StartComplaintsActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.GalleryDefine.NewGallayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assistant tab's tool grid: drawings, budget, materials, change orders, quality, payments, acceptance, complaints. */
@RunWith(RobolectricTestRunner.class)
public class ProjectToolsTest {

    /** The device's media store: the images a test puts in {@link #images}; the picker lists them, the signing screens clear theirs. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; tests add files here
         * and setUp clears the list, so no images carry over between tests.
         */
        static final List<File> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready to be queried.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < images.size(); i++) {
                File image = images.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case MediaStore.Images.Media.DATA: row[c] = image.getPath(); break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[c] = image.getName(); break;
                        // lastModified is in milliseconds and the media store's DATE_ADDED is in
                        // seconds, so 1 552 521 600 123 ms becomes 1 552 521 600.
                        case MediaStore.Images.Media.DATE_ADDED: row[c] = image.lastModified() / 1000; break;
                        case MediaStore.Images.Media.SIZE: row[c] = image.length(); break;
                        default: row[c] = i + 1; break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The write and type methods do nothing. insert returns null, and delete and update
            // report 0 rows, so the listed images stay as the test set them.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        MediaStoreProvider.images.clear();
        // Registering under the media store's authority routes the app's image queries to the
        // provider above.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
        // Every test starts logged in as seed user 1, whose contract is the first entry of the
        // store's contracts array.
        Screens.logIn("1");
    }

    /** Opens the assistant tab of the main screen, waits for the user's contract and taps tool {@code position}. */
    private static Intent openTool(int position) throws Exception {
        MainActivity main = Screens.openMain();
        // Index 3 is the assistant tab.
        main.switchTab(3);
        // The house name appears only once the contract has loaded, so the grid is tapped only
        // after it reflects that contract.
        TestServer.waitFor(() -> {
            TextView house = main.findViewById(R.id.text_assistant_top_house);
            return house != null && "阳光花园".equals(house.getText().toString());
        });
        final RecyclerView grid = main.findViewById(R.id.recycler_four_assistant);
        // The wanted cell may lie off screen; scrolling and then waiting until its holder exists
        // makes it tappable.
        grid.scrollToPosition(position);
        TestServer.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
        // Returns the tool's start intent, so the test can build that screen itself through start.
        return next(main).intent;
    }


    /** What the app started last (every start, for a result or not, is listed here in order). */
    private static ShadowActivity.IntentForResult next(Activity from) {
        // getNextStartedActivityForResult removes the entry it returns, so successive calls walk
        // the starts in order. The assertion turns a missing start into a failure here instead of
        // a NullPointerException later.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(started);
        return started;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected screen, then builds it through setup, which
        // runs create, start and resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The contract of seed user 1 in the server's store. */
    private static JSONObject contract() {
        // This is the live object in the server's store, so a put here changes what the server
        // answers next.
        return TestServer.get().store().getJSONArray("contracts").getJSONObject(0);
    }

    /** A tap as a person makes it: ButterKnife's click guard lets the next tap through once the main looper has run. */
    private static void tap(View view) {
        // Idling before the click runs pending main-looper work, including the guard that would
        // otherwise drop this tap. performClick must return true, meaning a listener handled it.
        // The second idle runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // Gives -1 while no adapter is set, so a wait on a count keeps waiting instead of failing.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Scrolls first and waits for the holder, because a row off screen has no view to read or tap.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The picture the person takes of their face: the photo button opens the app's picker (NewGallayActivity), which
     * opens the camera at once; the camera app writes its shot where the picker asked, the picker has it cropped and
     * hands the cropped file back to the signing screen.
     */
    private static void takePhoto(HandwrittenSignatureActivity hand) throws Exception {
        // Without a registered activity for ACTION_IMAGE_CAPTURE, the capture intent would resolve
        // to nothing. The package and class are placeholders that only need to resolve.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        shadowOf(hand.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        tap(hand.findViewById(R.id.simple_head_take_photo));
        NewGallayActivity picker = start(NewGallayActivity.class, next(hand).intent);
        // The picker starts the camera as soon as it is set up, so its first started intent is the
        // capture request.
        ShadowActivity.IntentForResult shoot = next(picker);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        Uri output = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picker has already created the empty target file under its own Gallery/Pictures
        // folder, named after the last segment of the EXTRA_OUTPUT uri; the assertion checks that.
        File shot = new File(FileUtils.getFilePath(picker) + "/Gallery/Pictures", output.getLastPathSegment());
        assertTrue(shot.isFile());
        try (OutputStream out = new FileOutputStream(shot)) {
            // Acts as the camera, writing a real 120×160 JPEG at quality 90 so the crop step can
            // decode it.
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, because the shot is already at the output path the picker
        // chose.
        shadowOf(picker).receiveResult(shoot.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult toCrop = next(picker);
        // CropActivity is only created: it finishes within create, and its result code is then
        // relayed to the picker.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop.intent).create().get();
        assertTrue(crop.isFinishing());
        shadowOf(picker).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), null);
        // The picker finishes once it has handed the cropped file back to the signing screen.
        assertTrue(picker.isFinishing());
    }

    /** A finger on the signing pad: down, then moves to each further point, then up. */
    private static void stroke(HandwrittenSignatureActivity hand, float... xy) {
        ViewGroup frame = hand.findViewById(R.id.frame_hand_view);
        // The drawing view is the last child added to frame_hand_view.
        View pad = frame.getChildAt(frame.getChildCount() - 1);
        // Coordinates come in x,y pairs and the array must hold at least one pair. stroke(hand,
        // 10, 10, 60, 40) sends down at (10,10), a move to (60,40) at t+20 and up at (60,40) at
        // t+100. A single pair sends only down and up at one point, with no move.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            // Event time grows with the index (i=2 gives t+20, i=4 gives t+40), keeping the moves
            // in order before the up at t+100.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    /**
     * The signing the screens share: from the caller's tap that started HandwrittenSignatureActivity, take the photo
     * (through the picker the screen opens), draw a stroke, confirm, submit on ImagesInfoConfirmationActivity and
     * close its dialog; the results go back the way the app passes them. Returns the caller's result code.
     */
    private static int signByHand(Activity caller) throws Exception {
        // The caller's last start must be the one that opened the signature screen.
        ShadowActivity.IntentForResult toSign = next(caller);
        // Before starting the signature, the caller writes a file whose path is passed as
        // screen_images; the flow expects it to exist.
        assertTrue(new File(toSign.intent.getStringExtra("screen_images")).isFile());
        HandwrittenSignatureActivity hand = start(HandwrittenSignatureActivity.class, toSign.intent);
        takePhoto(hand);
        // One move from (10,10) to (60,40) is enough to count as a signature, unlike a
        // single-point tap.
        stroke(hand, 10, 10, 60, 40);
        ImagesInfoConfirmationActivity confirm = confirmSignature(hand);
        return submitSignature(caller, toSign, hand, confirm);
    }

    /** Submits on the signature screen and confirms the question; returns the preview screen it opens. */
    private static ImagesInfoConfirmationActivity confirmSignature(HandwrittenSignatureActivity hand) {
        // Submitting asks a yes/no question in an AlertDialog; its positive button starts the
        // preview screen.
        tap(hand.findViewById(R.id.linear_main_title_right_set));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        return start(ImagesInfoConfirmationActivity.class, next(hand).intent);
    }

    private static int submitSignature(Activity caller, ShadowActivity.IntentForResult toSign, HandwrittenSignatureActivity hand,
                                       ImagesInfoConfirmationActivity confirm) throws Exception {
        // Sends the signature, then waits for the success toast, because the upload finishes
        // asynchronously.
        tap(confirm.findViewById(R.id.linear_main_title_right_set));
        TestServer.waitFor(() -> "签字确认提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Dialog done = ShadowDialog.getLatestDialog();
        // The dialog shown after success has a confirm button that finishes the preview screen.
        tap(done.findViewById(R.id.linear_layout_confirm));
        assertTrue(confirm.isFinishing());

        // Relays the preview's result to the signature screen, which finishes in turn. Its own
        // result code is then relayed to the caller, and that code, which differs per caller, is
        // returned.
        shadowOf(hand).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);
        assertTrue(hand.isFinishing());
        int code = shadowOf(hand).getResultCode();
        shadowOf(caller).receiveResult(toSign.intent, code, null);
        return code;
    }

    @Test
    public void signTheContractDrawings() throws Exception {
        // Tool 0 opens a chooser between the new and changed drawing sets.
        SignBlueprintActivity chooser = start(SignBlueprintActivity.class, openTool(0));
        tap(chooser.findViewById(R.id.lin_new));
        SignBlueprintNewActivity sets = start(SignBlueprintNewActivity.class, next(chooser).intent);
        RecyclerView setList = sets.findViewById(R.id.recycler_content);
        TestServer.waitFor(() -> count(setList) == 2);
        // Tapping the set's title text is what opens the set.
        Ui.tap(setList, "平面布置图");                 // the set's title opens it

        SignPicsActivity pics = start(SignPicsActivity.class, next(sets).intent);
        RecyclerView picList = pics.findViewById(R.id.recycler_pics);
        TestServer.waitFor(() -> count(picList) == 2);
        assertEquals("原始结构图", text(row(picList, 0), R.id.text_name));
        assertEquals("确认签字", text(pics, R.id.text_commit));
        tap(pics.findViewById(R.id.text_commit));
        // 1003 is the result code the drawings flow ends with.
        assertEquals(1003, signByHand(pics));

        // Only the first set is signed: is_affirm turns 1, and its three images point at uploads
        // on the test server. The second set keeps 2.
        JSONObject set = contract().getJSONArray("sign_pics").getJSONObject(0);
        assertEquals(1, set.getIntValue("is_affirm"));
        for (String image : new String[]{"sign_img", "face_img", "detail_img"}) {
            assertTrue(set.getString(image).startsWith(TestServer.get().baseUrl() + "uploads/sign/"));
        }
        assertEquals(2, contract().getJSONArray("sign_pics").getJSONObject(1).getIntValue("is_affirm"));
        TestServer.waitFor(() -> "查看签字".equals(text(pics, R.id.text_commit)));

        // Viewing the signature: the preview dialog's image opens the signed record.
        tap(pics.findViewById(R.id.text_commit));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The dialog's first content child is the signature image; tapping it opens the signed
        // record with its url, flag and id.
        tap(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0));
        Intent viewSign = next(pics).intent;
        assertEquals(SignUrlImageActivity.class.getName(), viewSign.getComponent().getClassName());
        assertEquals(set.getString("detail_img"), viewSign.getStringExtra("url"));
        assertEquals("1", viewSign.getStringExtra("flag"));
        assertEquals("1", viewSign.getStringExtra("id"));
        start(SignUrlImageActivity.class, viewSign);
    }

    @Test
    public void reviewAndSignBudgetAndMainMaterials() throws Exception {
        DecorationMainActivity budget = start(DecorationMainActivity.class, openTool(1));
        assertEquals("预算清单", text(budget, R.id.text_default_main_title));
        RecyclerView budgetList = budget.findViewById(R.id.recycler_decorate_diary_list);
        TestServer.waitFor(() -> count(budgetList) == 2);
        // The visibility is recorded before the tap, so the check that follows only needs it to
        // change, whichever way the row starts.
        int shown = row(budgetList, 0).findViewById(R.id.recycler_content).getVisibility();
        Ui.tap(budgetList, "拆改工程");                // the area's name opens and closes its row
        assertNotEquals(shown, row(budgetList, 0).findViewById(R.id.recycler_content).getVisibility());
        // 86500.00 is the contract total the budget shows.
        assertTrue(Ui.texts(budget.findViewById(R.id.lin_totle_price)).contains("86500.00"));
        assertEquals("确认签字", text(budget, R.id.btn_decoration));
        tap(budget.findViewById(R.id.btn_decoration));
        ShadowActivity.IntentForResult toScreen = next(budget);
        DecorationMainScreenActivity budgetScreen = start(DecorationMainScreenActivity.class, toScreen.intent);
        assertEquals("预算单", text(budgetScreen, R.id.text_default_main_title));
        TestServer.waitFor(() -> count(budgetScreen.findViewById(R.id.recycler_decorate_diary_list)) == 2);
        tap(budgetScreen.findViewById(R.id.btn_decoration));
        assertEquals(1008, signByHand(budgetScreen));
        assertTrue(budgetScreen.isFinishing());
        // Relaying the sign screen's result to the budget list is what makes it reload and show
        // "查看签字".
        shadowOf(budget).receiveResult(toScreen.intent, shadowOf(budgetScreen).getResultCode(), null);
        TestServer.waitFor(() -> "查看签字".equals(text(budget, R.id.btn_decoration)));
        assertEquals(1, contract().getJSONObject("pre_items").getIntValue("is_affirm"));
        // Signing the budget leaves the main materials unsigned (2); they are signed separately
        // with tool 2.
        assertEquals(2, contract().getJSONObject("main_material").getIntValue("is_affirm"));

        // Tool 2 opens the same activity as tool 1 with the main-materials list and title.
        DecorationMainActivity main = start(DecorationMainActivity.class, openTool(2));
        assertEquals("装修主材", text(main, R.id.text_default_main_title));
        RecyclerView mainList = main.findViewById(R.id.recycler_decorate_diary_list);
        TestServer.waitFor(() -> count(mainList) == 2);
        assertEquals("确认签字", text(main, R.id.btn_decoration));
        tap(main.findViewById(R.id.btn_decoration));
        toScreen = next(main);
        DecorationMainScreenActivity mainScreen = start(DecorationMainScreenActivity.class, toScreen.intent);
        assertEquals("主材单", text(mainScreen, R.id.text_default_main_title));
        TestServer.waitFor(() -> count(mainScreen.findViewById(R.id.recycler_decorate_diary_list)) == 2);
        tap(mainScreen.findViewById(R.id.btn_decoration));
        assertEquals(1010, signByHand(mainScreen));
        shadowOf(main).receiveResult(toScreen.intent, shadowOf(mainScreen).getResultCode(), null);
        TestServer.waitFor(() -> "查看签字".equals(text(main, R.id.btn_decoration)));
        assertEquals(1, contract().getJSONObject("main_material").getIntValue("is_affirm"));
    }

    @Test
    public void reviewAndSignAChangeOrder() throws Exception {
        DecorationPlusMinusActivity orders = start(DecorationPlusMinusActivity.class, openTool(5));
        RecyclerView orderList = orders.findViewById(R.id.recy_vive);
        TestServer.waitFor(() -> count(orderList) == 2);
        assertEquals("第二次增减项", text(row(orderList, 1), R.id.text_title));
        assertEquals(View.GONE, orders.findViewById(R.id.lin_no_data).getVisibility());
        tap(row(orderList, 1).findViewById(R.id.lin_title));

        DecorationPlusMinusChildActivity order = start(DecorationPlusMinusChildActivity.class, next(orders).intent);
        TestServer.waitFor(() -> count(order.findViewById(R.id.recycler_decorate_diary_list)) == 1);
        // The order's total is negative, so a change that removes work shows as -300.00.
        assertTrue(Ui.texts(order.findViewById(R.id.lin_totle_price)).contains("-300.00"));
        RecyclerView areas = order.findViewById(R.id.recycler_decorate_diary_list);
        int shown = row(areas, 0).findViewById(R.id.myrecyclerview_child_content).getVisibility();
        Ui.tap(areas, "阳台");
        assertNotEquals(shown, row(areas, 0).findViewById(R.id.myrecyclerview_child_content).getVisibility());
        assertEquals("确认签字", text(order, R.id.btn_decoration));
        tap(order.findViewById(R.id.btn_decoration));
        ShadowActivity.IntentForResult toScreen = next(order);
        DecorationPlusMinusChildScreenActivity screen = start(DecorationPlusMinusChildScreenActivity.class, toScreen.intent);
        TestServer.waitFor(() -> count(screen.findViewById(R.id.recycler_decorate_diary_list)) == 1);
        tap(screen.findViewById(R.id.btn_decoration));
        assertEquals(1011, signByHand(screen));
        assertTrue(screen.isFinishing());
        // The request count is taken before relaying the result, so the wait below ends only once
        // the order screen has asked the server again.
        int before = TestServer.get().requestCount();
        shadowOf(order).receiveResult(toScreen.intent, shadowOf(screen).getResultCode(), null);
        TestServer.waitFor(() -> TestServer.get().requestCount() > before);

        // Only the signed second order changes: the first keeps is_affirm 2.
        assertEquals(2, contract().getJSONArray("plus_minus").getJSONObject(0).getIntValue("is_affirm"));
        assertEquals(1, contract().getJSONArray("plus_minus").getJSONObject(1).getIntValue("is_affirm"));
        // the signed order's own state decides, though the first order is still unsigned
        TestServer.waitFor(() -> "查看签字".equals(text(order, R.id.btn_decoration)));
        // Opening the sign screen again with the same intent shows "已签字", because it reloads the
        // now-signed order.
        DecorationPlusMinusChildScreenActivity again = start(DecorationPlusMinusChildScreenActivity.class, toScreen.intent);
        TestServer.waitFor(() -> "已签字".equals(text(again, R.id.btn_decoration)));
    }

    @Test
    public void qualityRecordsOfTheContract() throws Exception {
        QualityRecordActivity screen = start(QualityRecordActivity.class, openTool(3));
        assertEquals("质检记录", text(screen, R.id.text_view_title));
        RecyclerView list = screen.findViewById(R.id.recycler_quality_record);
        TestServer.waitFor(() -> count(list) == 1);
        View record = row(list, 0);
        assertEquals("水电质检", text(record, R.id.text_item_name));
        assertEquals("线管走向规范，合格", text(record, R.id.text_item_content));
        assertEquals("质检员刘工 2019-03-13", text(record, R.id.text_item_date));
    }

    @Test
    public void seeAndPayAnInstalment() throws Exception {
        // The controller is kept so the list can be paused and resumed after paying.
        ActivityController<PaymentActivity> controller =
                Robolectric.buildActivity(PaymentActivity.class, openTool(4)).setup();
        PaymentActivity payment = controller.get();
        RecyclerView list = payment.findViewById(R.id.recycler_contract_amount_list);
        TestServer.waitFor(() -> count(list) == 3);
        assertEquals("￥86500", text(payment, R.id.text_view_total_money));
        assertEquals("中期款", text(row(list, 1), R.id.text_item_payment_name));

        tap(row(list, 0));
        // A paid instalment only shows a toast and starts no screen.
        assertEquals("您已经支付完成了哦", ShadowToast.getTextOfLatestToast());
        tap(row(list, 1));
        PayPhaseActivity phase = start(PayPhaseActivity.class, next(payment).intent);
        assertEquals("中期款", text(phase, R.id.text_pay_item_type));
        assertEquals("(合同总金额*60%)", text(phase, R.id.text_pay_percent));
        // The middle instalment is 60% of the 86500 total: 86500 × 0.6 = 51900.
        assertEquals("￥51900", text(phase, R.id.text_pay_need));
        tap(phase.findViewById(R.id.button_pay_phase));
        // The pay screen finishes once the server has accepted the payment.
        TestServer.waitFor(phase::isFinishing);
        assertEquals(1, contract().getJSONArray("pay_items").getJSONObject(1).getIntValue("status"));
        // Paying changes only this instalment's status, to 1; the next one stays 0.
        assertEquals(0, contract().getJSONArray("pay_items").getJSONObject(2).getIntValue("status"));

        // Back on the list, the instalment now waits for the company's confirmation.
        controller.pause().resume();
        TestServer.waitFor(() -> count(payment.findViewById(R.id.recycler_contract_amount_list)) == 3);
        // The list is looked up again after resume, and only its refreshed contents are checked.
        RecyclerView fresh = payment.findViewById(R.id.recycler_contract_amount_list);
        tap(row(fresh, 1));
        assertEquals("付款正在确认中.....", ShadowToast.getTextOfLatestToast());
        // A pending payment only shows a toast; nothing is started.
        assertNull(shadowOf(payment).getNextStartedActivityForResult());

        tap(payment.findViewById(R.id.linear_main_title_right_set));
        start(AboutPaymentActivity.class, next(payment).intent);
    }

    @Test
    public void checkAndSignSiteAcceptance() throws Exception {
        SiteAcceptanceReportActivity report = start(SiteAcceptanceReportActivity.class, openTool(6));
        RecyclerView steps = report.findViewById(R.id.recycler_site_acceptance_report);
        // The report lists 8 acceptance steps from the contract.
        TestServer.waitFor(() -> count(steps) == 8);
        assertEquals("未确认", text(row(steps, 0), R.id.text_item_site_state));
        assertEquals("未完工", text(row(steps, 1), R.id.text_item_site_state));
        tap(row(steps, 1));
        // An unfinished step opens nothing; only the unconfirmed, finished step opens its details.
        assertNull(shadowOf(report).getNextStartedActivityForResult());
        tap(row(steps, 0));

        SiteAcceptanceReportDetailsActivity details = start(SiteAcceptanceReportDetailsActivity.class, next(report).intent);
        TestServer.waitFor(() -> "确认签字".equals(text(details, R.id.btn_hand_sign)));
        assertEquals("隐蔽工程验收(合格)", text(details, R.id.text_view_stepname));
        assertEquals("2019-03-14", text(details, R.id.text_view_over_date));
        assertEquals(1, count(details.findViewById(R.id.recycler_details_list)));
        tap(details.findViewById(R.id.btn_hand_sign));
        // 1002 is the result code the acceptance flow ends with.
        assertEquals(1002, signByHand(details));
        TestServer.waitFor(() -> "查看签字".equals(text(details, R.id.btn_hand_sign)));
        assertEquals(1, contract().getJSONArray("inspects").getJSONObject(0).getIntValue("is_affirm"));
    }

    @Test
    public void fileAComplaint() throws Exception {
        // The controller is kept so the list reloads through pause and resume after filing.
        ActivityController<InitiateComplaintAdmstationActivity> controller =
                Robolectric.buildActivity(InitiateComplaintAdmstationActivity.class, openTool(7)).setup();
        InitiateComplaintAdmstationActivity complaints = controller.get();
        RecyclerView list = complaints.findViewById(R.id.recycler_initiate_complaint);
        TestServer.waitFor(() -> count(list) == 1);
        assertEquals("周末施工噪音过大", text(row(list, 0), R.id.text_initiate_complaint_content));
        assertEquals("已通知工长调整施工时间", text(row(list, 0), R.id.text_reply_content));

        tap(complaints.findViewById(R.id.btn_my_initiate_complaint));
        InitiateComplaintActivity form = start(InitiateComplaintActivity.class, next(complaints).intent);
        ((EditText) form.findViewById(R.id.text_initiate_complaint_name)).setText("王先生");
        ((EditText) form.findViewById(R.id.text_initiate_complaint_content)).setText("工地垃圾未及时清运");
        tap(form.findViewById(R.id.linear_main_title_right_set));
        TestServer.waitFor(form::isFinishing);
        assertEquals("提交投诉成功，我们会尽快为您处理", ShadowToast.getTextOfLatestToast());

        // Resume reloads the list, and the new complaint appears first.
        controller.pause().resume();
        TestServer.waitFor(() -> count(list) == 2);
        assertEquals("工地垃圾未及时清运", text(row(list, 0), R.id.text_initiate_complaint_content));
        assertEquals("被投诉人：王先生", text(row(list, 0), R.id.text_adm_name));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.linear_is_have_reply).getVisibility());
        // A complaint without a reply hides the reply block, so its text is not shown either.
        assertFalse(row(list, 0).findViewById(R.id.text_reply_content).isShown());
    }

    @Test
    public void signingAsksForThePhotoAndAStrokeAndMarksTheChangedDrawings() throws Exception {
        SignBlueprintActivity chooser = start(SignBlueprintActivity.class, openTool(0));
        // lin_edit leads to the changed drawing sets instead of the new ones.
        tap(chooser.findViewById(R.id.lin_edit));
        SignBlueprintEditActivity sets = start(SignBlueprintEditActivity.class, next(chooser).intent);
        RecyclerView setList = sets.findViewById(R.id.recycler_content);
        TestServer.waitFor(() -> count(setList) == 1);
        assertEquals("厨房变更图", text(row(setList, 0), R.id.text_title));
        tap(row(setList, 0).findViewById(R.id.lin_content));
        SignPicsActivity pics = start(SignPicsActivity.class, next(sets).intent);
        assertEquals(pics.getString(R.string.sign_edit), text(pics, R.id.text_view_title));
        TestServer.waitFor(() -> count(pics.findViewById(R.id.recycler_pics)) == 1);
        tap(pics.findViewById(R.id.text_commit));

        ShadowActivity.IntentForResult toSign = next(pics);
        // Flag "6" marks this signature as the changed-drawings kind; the preview screen must
        // receive the same flag.
        assertEquals("6", toSign.intent.getStringExtra("flag"));
        HandwrittenSignatureActivity hand = start(HandwrittenSignatureActivity.class, toSign.intent);
        TextView title = hand.findViewById(R.id.text_default_main_title);
        // The pad must be taller than three title lines, leaving room to sign.
        assertTrue("room to sign in", hand.findViewById(R.id.frame_hand_view).getHeight() > 3 * title.getLineHeight());
        tap(hand.findViewById(R.id.linear_main_title_right_set));
        // The first check is the photo: submitting without one only shows this toast.
        assertEquals("请拍摄正面人物照片", ShadowToast.getTextOfLatestToast());
        takePhoto(hand);
        tap(hand.findViewById(R.id.linear_main_title_right_set));
        assertEquals("请手写签名确认", ShadowToast.getTextOfLatestToast());
        // A single point sends no move, so it does not count as a signature.
        stroke(hand, 30, 30);                       // a tap is no signature
        // Resetting the toasts makes the next assertion prove that a new toast was shown, not the
        // earlier one with the same text.
        ShadowToast.reset();
        tap(hand.findViewById(R.id.linear_main_title_right_set));
        assertEquals("请手写签名确认", ShadowToast.getTextOfLatestToast());
        stroke(hand, 10, 10, 60, 40, 90, 20);
        tap(hand.findViewById(R.id.btn_hand_sign_rewrite));   // rewriting wipes it
        ShadowToast.reset();
        tap(hand.findViewById(R.id.linear_main_title_right_set));
        assertEquals("请手写签名确认", ShadowToast.getTextOfLatestToast());
        // No failed attempt opened the confirmation question.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        stroke(hand, 10, 10, 60, 40);
        ImagesInfoConfirmationActivity confirm = confirmSignature(hand);
        assertEquals("6", confirm.getIntent().getStringExtra("flag"));
        assertEquals(1004, submitSignature(pics, toSign, hand, confirm));
        JSONArray drawings = contract().getJSONArray("sign_pics");
        // Only the changed set, the third entry of sign_pics, is signed; the first set keeps 2.
        assertEquals(1, drawings.getJSONObject(2).getIntValue("is_affirm"));
        assertEquals(2, drawings.getJSONObject(0).getIntValue("is_affirm"));
        TestServer.waitFor(() -> "查看签字".equals(text(pics, R.id.text_commit)));
    }

    @Test
    public void refusedSignatureIsShownAndCanBeSentAgain() throws Exception {
        DecorationMainActivity budget = start(DecorationMainActivity.class, openTool(1));
        TestServer.waitFor(() -> "确认签字".equals(text(budget, R.id.btn_decoration))
                && count(budget.findViewById(R.id.recycler_decorate_diary_list)) == 2);
        tap(budget.findViewById(R.id.btn_decoration));
        DecorationMainScreenActivity screen = start(DecorationMainScreenActivity.class, next(budget).intent);
        TestServer.waitFor(() -> count(screen.findViewById(R.id.recycler_decorate_diary_list)) == 2);
        tap(screen.findViewById(R.id.btn_decoration));
        ShadowActivity.IntentForResult toSign = next(screen);
        HandwrittenSignatureActivity hand = start(HandwrittenSignatureActivity.class, toSign.intent);
        takePhoto(hand);
        stroke(hand, 10, 10, 60, 40);
        ImagesInfoConfirmationActivity confirm = confirmSignature(hand);

        // Meanwhile the budget was signed elsewhere: the server refuses, the screen says why and stays open.
        contract().getJSONObject("pre_items").put("is_affirm", 1);
        View submit = confirm.findViewById(R.id.linear_main_title_right_set);
        tap(submit);
        TestServer.waitFor(() -> "已签字确认，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        // After the refusal the preview stays open and its submit button works again, so the same
        // signature can be sent once more.
        assertTrue(submit.isClickable());

        // Resetting is_affirm to 2 lets the second submit succeed with the usual budget code.
        contract().getJSONObject("pre_items").put("is_affirm", 2);
        assertEquals(1008, submitSignature(screen, toSign, hand, confirm));
        assertEquals(1, contract().getJSONObject("pre_items").getIntValue("is_affirm"));
    }

    @Test
    public void emptyListsShowTheNoDataPanel() throws Exception {
        // An empty array in the store gives an empty list; the quality screen then hides the list
        // as INVISIBLE and shows the no-data panel.
        contract().put("check_records", new JSONArray());
        QualityRecordActivity quality = start(QualityRecordActivity.class, openTool(3));
        TestServer.waitFor(() -> quality.findViewById(R.id.recycler_quality_record).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, quality.findViewById(R.id.lin_no_data).getVisibility());

        contract().put("plus_minus", new JSONArray());
        DecorationPlusMinusActivity orders = start(DecorationPlusMinusActivity.class, openTool(5));
        // The change-order screen hides its empty list as GONE, not INVISIBLE.
        TestServer.waitFor(() -> orders.findViewById(R.id.recy_vive).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.lin_no_data).getVisibility());
    }

    @Test
    public void complaintFormChecksItsFieldsAndWarrantyComplaintsNeedNoName() throws Exception {
        ActivityController<InitiateComplaintAdmstationActivity> controller =
                Robolectric.buildActivity(InitiateComplaintAdmstationActivity.class, openTool(8)).setup();
        InitiateComplaintAdmstationActivity complaints = controller.get();
        TestServer.waitFor(() -> complaints.findViewById(R.id.spring_initiate_complain).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, complaints.findViewById(R.id.linear_no_have_info).getVisibility());

        tap(complaints.findViewById(R.id.btn_my_initiate_complaint));
        InitiateComplaintActivity form = start(InitiateComplaintActivity.class, next(complaints).intent);
        // The warranty form hides the name field, so no name is asked for.
        assertEquals(View.GONE, form.findViewById(R.id.text_initiate_complaint_name).getVisibility());
        int before = TestServer.get().requestCount();
        tap(form.findViewById(R.id.linear_main_title_right_set));
        assertEquals("请输入您要投诉的内容", ShadowToast.getTextOfLatestToast());
        // The pause gives any request time to arrive; the unchanged count proves that the empty
        // form sent nothing.
        Thread.sleep(200);
        assertEquals(before, TestServer.get().requestCount());
        ((EditText) form.findViewById(R.id.text_initiate_complaint_content)).setText("橱柜门变形");
        tap(form.findViewById(R.id.linear_main_title_right_set));
        TestServer.waitFor(form::isFinishing);

        controller.pause().resume();
        RecyclerView list = complaints.findViewById(R.id.recycler_initiate_complaint);
        TestServer.waitFor(() -> count(list) == 1);
        assertEquals(View.VISIBLE, complaints.findViewById(R.id.spring_initiate_complain).getVisibility());
        assertEquals("橱柜门变形", text(row(list, 0), R.id.text_initiate_complaint_content));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.text_adm_name).getVisibility());
        JSONObject filed = contract().getJSONArray("complaints").getJSONObject(1);
        assertEquals("2", filed.getString("type"));
        // The filed complaint is the second in the store, with type "2" and an empty name.
        assertEquals("", filed.getString("name"));

        // A decoration complaint needs the complainant's name.
        InitiateComplaintAdmstationActivity decoration = start(InitiateComplaintAdmstationActivity.class, openTool(7));
        tap(decoration.findViewById(R.id.btn_my_initiate_complaint));
        InitiateComplaintActivity named = start(InitiateComplaintActivity.class, next(decoration).intent);
        ((EditText) named.findViewById(R.id.text_initiate_complaint_content)).setText("乱扔垃圾");
        tap(named.findViewById(R.id.linear_main_title_right_set));
        // The decoration form asks for a name, stays open, and adds no complaint to the store.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(named.isFinishing());
        assertEquals(2, contract().getJSONArray("complaints").size());
    }

    @Test
    public void screensNothingStartsOpenOnTheirOwn() throws Exception {
        // Built without an intent, the screen must still open and check its fields in order: title
        // first, then reason.
        StartComplaintsActivity start = Robolectric.buildActivity(StartComplaintsActivity.class).setup().get();
        assertEquals("发起投诉", text(start, R.id.text_default_main_title));
        tap(start.findViewById(R.id.btn_commint));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) start.findViewById(R.id.ed_title)).setText("噪音");
        tap(start.findViewById(R.id.btn_commint));
        assertEquals("请输入投诉的原因", ShadowToast.getTextOfLatestToast());

        // A picture from the album: the picker lists the media store's images; choose one and finish.
        File photo = new File(start.getExternalFilesDir(null), "wall.jpg");
        Bitmap noise = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A fixed seed of 8 gives the same noise on every run; noise compresses poorly, so the
        // JPEG exceeds the 5 KB asserted next.
        Random random = new Random(8);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                noise.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            noise.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertTrue(photo.length() > 5 * 1024);
        // Listed only now, when the picker will query the media store.
        MediaStoreProvider.images.add(photo);
        GridView grid = start.findViewById(R.id.drag_grid_release_post_content);
        // Before any picture the grid holds a single cell, which is tapped to add one.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // Item 1 of the source dialog is the album choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);     // 从相册中选择
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = next(start).intent;
        // Resolving the intent through the package manager checks that it reaches the app's
        // picker.
        assertEquals(NewGallayActivity.class.getName(),
                start.getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        NewGallayActivity picker = Robolectric.buildActivity(NewGallayActivity.class, pick).setup().get();
        RecyclerView album = picker.findViewById(R.id.rvGalleryImage);
        // The album lists the one image that the provider returns.
        TestServer.waitFor(() -> count(album) == 1);
        tap(row(album, 0));
        tap(picker.findViewById(R.id.tvFinish));
        assertTrue(picker.isFinishing());
        assertEquals(2, grid.getAdapter().getCount());
        // The picked photo takes the first cell, and the add cell moves behind it.
        assertEquals(photo.getPath(), grid.getAdapter().getItem(0));
        ((EditText) start.findViewById(R.id.ed_content)).setText("夜间施工");
        tap(start.findViewById(R.id.btn_commint));
        // With title, reason and picture set, submitting finishes the screen.
        assertTrue(start.isFinishing());

        // These screens open without an intent, and their back button finishes them.
        EndCompleaintsActivity end = Robolectric.buildActivity(EndCompleaintsActivity.class).setup().get();
        assertEquals("撤销投诉", text(end, R.id.text_default_main_title));
        tap(end.findViewById(R.id.linear_left_main_finsh));
        assertTrue(end.isFinishing());

        SiteInformationActivity site = Robolectric.buildActivity(SiteInformationActivity.class).setup().get();
        assertEquals("工地信息", text(site, R.id.text_default_main_title));
        tap(site.findViewById(R.id.linear_left_main_finsh));
        assertTrue(site.isFinishing());
    }
}
