/*
 * Robolectric tests for custom furniture requests. The form loads four furniture categories, can
 * take a photo from the gallery picker, needs a summary, and on submit files a row in the store's
 * furniture list and finishes. The first test goes from the service tab's fourth task row through
 * a photo and a submit to the past-requests screen. The others check the refusal of an empty
 * summary, the default first category, the empty past list, and the result the category picker
 * returns. setUp resets the server store and the stored preferences before each test.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.FurnitureCustomizationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.FurnitureTypeActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.PastRecordsRequestActivity;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainThreeServiceFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Request custom furniture (category, photos, upload, request) and see past requests. */
@RunWith(RobolectricTestRunner.class)
public class FurnitureTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }


    @Test
    public void requestFurnitureWithAPhotoAndSeeItInThePastRequests() throws Exception {
        Screens.logIn("1");
        MainThreeServiceFragment service = Rows.tab(2, MainThreeServiceFragment.class);
        // Row 3 of the service task list opens the furniture form.
        Rows.click(Rows.row(service.getView().findViewById(R.id.recycler_three_service_task), 3));
        FurnitureCustomizationActivity form = Rows.open(shadowOf(service.getActivity()).getNextStartedActivity(), FurnitureCustomizationActivity.class);
        RecyclerView types = form.findViewById(R.id.recycler_customization_type);
        TestServer.waitFor(() -> types.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("衣柜", "橱柜", "书柜", "鞋柜"), Rows.texts(types, R.id.text_item_custom_tags));
        // Row 1 is 橱柜, which is filed below as cate_id "72".
        Rows.click(Rows.row(types, 1));

        // a photo from the picker
        GridView photos = form.findViewById(R.id.drag_grid_release_post_content);
        // Before any photo the grid has a single cell. Tapping it opens a dialog whose item 1
        // starts the gallery picker intent checked below.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals("com.yancy.gallerypick.PICK", picker.getAction());
        // A real three-byte file is written so the path handed to the picker's success callback
        // exists. The callback is then invoked directly, as the picker would on return.
        File photo = new File(form.getCacheDir(), "cabinet.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{7, 7, 7});
        }
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(photo.getPath()));
        // The grid now holds two cells: the picked photo and the cell that was there before.
        assertEquals(2, photos.getAdapter().getCount());

        ((EditText) form.findViewById(R.id.ed_customization_info)).setText("两米宽的橱柜");
        Rows.click(form.findViewById(R.id.text_commit));
        // The form finishes only after the request is saved, so waiting on isFinishing orders the
        // store reads after the save.
        TestServer.waitFor(form::isFinishing);
        JSONObject request = TestServer.get().store().getJSONArray("furniture").getJSONObject(0);
        assertEquals("1", request.getString("user_id"));
        assertEquals("72", request.getString("cate_id"));
        assertEquals("两米宽的橱柜", request.getString("summary"));
        assertEquals(1, request.getJSONArray("images").size());
        // Only the file's name is checked, since the stored image path need not equal the local
        // path.
        assertTrue(request.getJSONArray("images").getString(0).endsWith("cabinet.jpg"));

        // A second form is opened; its title-bar right button opens the past requests.
        FurnitureCustomizationActivity again = Robolectric.buildActivity(FurnitureCustomizationActivity.class).setup().get();
        Rows.click(again.findViewById(R.id.linear_main_title_right_set));
        PastRecordsRequestActivity past = Rows.open(shadowOf(again).getNextStartedActivity(), PastRecordsRequestActivity.class);
        RecyclerView records = past.findViewById(R.id.recy_content);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 1);
        // The past request shows the category name, 橱柜, rather than its id.
        assertEquals("家具类型：橱柜", Rows.text(records, 0, R.id.text_type));
        assertEquals("两米宽的橱柜", Rows.text(records, 0, R.id.text_content));
    }

    @Test
    public void requestNeedsASummaryAndGoesWithoutPhotos() throws Exception {
        Screens.logIn("2");
        FurnitureCustomizationActivity form = Robolectric.buildActivity(FurnitureCustomizationActivity.class).setup().get();
        RecyclerView types = form.findViewById(R.id.recycler_customization_type);
        // Waits until the categories have loaded before the first submit.
        TestServer.waitFor(() -> types.getAdapter().getItemCount() == 4);
        int before = TestServer.get().requestCount();
        Rows.click(form.findViewById(R.id.text_commit));
        // With an empty summary the form shows a toast and sends nothing, as the unchanged request
        // count shows.
        assertEquals("请填写家具说明", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.get().requestCount());

        ((EditText) form.findViewById(R.id.ed_customization_info)).setText("一个鞋柜");
        Rows.click(form.findViewById(R.id.text_commit));
        assertFalse(form.findViewById(R.id.text_commit).isClickable()); // a second tap files nothing twice
        TestServer.waitFor(form::isFinishing);
        JSONObject request = TestServer.get().store().getJSONArray("furniture").getJSONObject(0);
        assertEquals("71", request.getString("cate_id")); // the first type is chosen from the start
        // No photo was picked, yet the request is still filed, with an empty images list.
        assertTrue(request.getJSONArray("images").isEmpty());
    }

    @Test
    public void noPastRequestsShowsTheEmptyView() throws Exception {
        Screens.logIn("2");
        PastRecordsRequestActivity past = Robolectric.buildActivity(PastRecordsRequestActivity.class).setup().get();
        // User "2" has no past requests. Once the reply arrives the content view is hidden and the
        // empty view below is shown.
        TestServer.waitFor(() -> past.findViewById(R.id.spring_content).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, past.findViewById(R.id.lin_no_data).getVisibility());
    }

    @Test
    public void furnitureTypeReturnsTheChosenType() throws Exception {
        // The category picker is opened on its own. Tapping row 2 (书柜) sets result code 441 with
        // cate_id "73" and cate_name, then finishes.
        FurnitureTypeActivity type = Robolectric.buildActivity(FurnitureTypeActivity.class).setup().get();
        RecyclerView list = type.findViewById(R.id.recycler_customization_type);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4);
        Rows.click(Rows.row(list, 2));
        assertEquals(441, shadowOf(type).getResultCode());
        assertEquals("73", shadowOf(type).getResultIntent().getStringExtra("cate_id"));
        assertEquals("书柜", shadowOf(type).getResultIntent().getStringExtra("cate_name"));
        assertTrue(type.isFinishing());
    }
}
