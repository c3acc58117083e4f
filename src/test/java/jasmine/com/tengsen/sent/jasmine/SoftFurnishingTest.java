/*
 * Runs the soft-furnishing screens under Robolectric against the test API server. The test first
 * adds ten sets to the server's store. It then opens the recommendations screen from the main
 * screen's service tab, pages through the list, switches categories and opens a set's pictures in
 * the image viewer. Every wait goes through TestServer, which idles the main looper until its
 * condition holds, so each assertion after a wait sees the server's answer already bound to the
 * views.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.RecommendSoftOutfitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recommended soft furnishings: by category, paged, their pictures in the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class SoftFurnishingTest {
    @Before
    public void setUp() {
        TestServer.get().reset();
        // Empties the app's stored key-values, so no login or saved choice from an earlier test is
        // read by the screens.
        BaseApplication.getPandaUtils().clear();
    }

    /** Service tab → soft furnishings (first category, paged by ten, another category) → a set's pictures. */
    @Test
    public void browseSoftFurnishings() throws Exception {
        JSONArray sets = TestServer.get().store().getJSONArray("softoutfits");
        for (int i = 0; i < 10; i++) { // twelve living-room sets: a full first page and a second one of two
            JSONObject set = new JSONObject();
            set.put("id", String.valueOf(100 + i));
            // Every added set has the same type as the first category, so all ten join that list.
            // Their content is empty because only the stored set at row 0 is opened below.
            set.put("type", "61");
            set.put("name", "客厅套装" + i);
            set.put("cover", "uploads/soft/x" + i + ".jpg");
            set.put("content", new JSONArray());
            sets.add(set);
        }
        MainActivity main = Screens.openMain();
        main.switchTab(2);
        // The service tab's task list shows eight entries once it is built. The third entry opens
        // the recommendations screen.
        TestServer.waitFor(() -> main.findViewById(R.id.recycler_three_service_task) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_three_service_task)).getChildCount() == 8);
        ((RecyclerView) main.findViewById(R.id.recycler_three_service_task)).getChildAt(2).performClick();
        RecommendSoftOutfitActivity soft = Robolectric.buildActivity(RecommendSoftOutfitActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView categories = soft.findViewById(R.id.recycler_recommend_soft_outfit_top_title);
        RecyclerView content = soft.findViewById(R.id.recycler_recommend_soft_outfit_content);
        // Three categories are shown, and the first page holds ten of the twelve sets.
        TestServer.waitFor(() -> categories.getChildCount() == 3 && count(content) == 10);

        Screens.pullToLoadMore((SpringView) soft.findViewById(R.id.spring_recommend_soft_outfit));
        TestServer.waitFor(() -> count(content) == 12);
        // The previous page had only two items, so this pull ends in the no_more_info toast and
        // the list keeps 12.
        Screens.pullToLoadMore((SpringView) soft.findViewById(R.id.spring_recommend_soft_outfit));
        assertEquals(soft.getString(R.string.no_more_info), ShadowToast.getTextOfLatestToast());
        assertEquals(12, count(content));

        // settle() keeps running until no request has arrived for 300 ms. A second request sent by
        // the same tap would therefore still be counted before the check.
        int before = TestServer.get().requestCount();
        categories.getChildAt(1).performClick();
        TestServer.waitFor(() -> count(content) == 1 && content.getChildCount() == 1);
        TestServer.settle();
        assertEquals("one request per tap", before + 1, TestServer.get().requestCount());
        assertEquals("温馨卧室软装", ((TextView) content.getChildAt(0).findViewById(R.id.text_recommend_soft_out_content)).getText().toString());
        // Going back to the first category starts paging over. It shows ten items, not the twelve
        // loaded before, with the stored set 北欧客厅软装 first.
        categories.getChildAt(0).performClick();
        TestServer.waitFor(() -> count(content) == 10 && content.getChildCount() > 0);
        assertEquals("北欧客厅软装", ((TextView) content.getChildAt(0).findViewById(R.id.text_recommend_soft_out_content)).getText().toString());

        content.getChildAt(0).performClick();
        ImagesLookActivity look = Robolectric.buildActivity(ImagesLookActivity.class,
                shadowOf(soft).getNextStartedActivity()).setup().get();
        TextView caption = look.findViewById(R.id.text_look_images_title);
        assertEquals("灰色布艺沙发", caption.getText().toString());
        // The viewer shows the total with a trailing space and the current position counted from
        // one, so pager item 1 reads 2.
        assertEquals("2 ", ((TextView) look.findViewById(R.id.text_images_look_all_postion)).getText().toString());
        ViewPager pager = look.findViewById(R.id.view_pager_images_look);
        pager.setCurrentItem(1);
        assertEquals("几何地毯", caption.getText().toString());
        assertEquals("2", ((TextView) look.findViewById(R.id.text_images_look_postion)).getText().toString());
        // The viewer's pictures come from the look data the application holds. That data is filled
        // when the set is tapped.
        assertTrue(BaseApplication.getInstance().getLookData().getImagesBeanList().get(1).getImages_url().endsWith("uploads/soft/1b.jpg"));
    }

    /**
     * Counts the adapter's items, which can be more than the rows laid out. That is why some waits
     * also check getChildCount().
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }
}
