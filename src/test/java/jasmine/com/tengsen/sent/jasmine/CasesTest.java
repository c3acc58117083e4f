/*
 * Robolectric tests for the second bottom tab, whose ViewPager holds three child fragments (plans,
 * image sets, single images), each listing cases from TestServer under a row of filter titles.
 * setUp opens MainActivity with Screens.openMain, switches to tab 1 and finds MainTwoCaseFragment
 * by the tab's tag. page moves the pager and waits until the child fragment of the given class has
 * a view. filter lets pending server answers settle before opening a filter, so its options are
 * filled, and count reads the size of the page's case list adapter.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCaseCodeFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCaseFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCaseOneImagesFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCasePlanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cases tab (MainTwoCaseFragment): plans, image sets and single images from case/lists, with their filters. */
@RunWith(RobolectricTestRunner.class)
public class CasesTest {
    private MainActivity main;
    private MainTwoCaseFragment cases;


    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
        main = Screens.openMain();
        assertEquals("看案例", AppStartTest.tapTab(main, 1));
        // The tab's fragment is added after the switch rather than at once, so the test waits for
        // it before the cast.
        Ui.await(() -> main.getSupportFragmentManager().findFragmentByTag("看案例") != null);
        cases = (MainTwoCaseFragment) main.getSupportFragmentManager().findFragmentByTag("看案例");
    }

    /** Shows the sub-tab at this index and returns its fragment's view. */
    private View page(int index, Class<? extends Fragment> type) throws Exception {
        ViewPager pager = cases.getView().findViewById(R.id.view_pager_two_case);
        pager.setCurrentItem(index);
        // The pager creates its child fragments lazily, so both the fragment and its view are
        // awaited.
        Ui.await(() -> find(type) != null && find(type).getView() != null);
        return find(type).getView();
    }

    private Fragment find(Class<? extends Fragment> type) {
        // Child fragments are matched by class, not by tag; the result is null until the pager has
        // added one of that class.
        for (Fragment f : cases.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private static int count(View page) {
        return ((RecyclerView) page.findViewById(R.id.recycler_case_list)).getAdapter().getItemCount();
    }

    /** Opens the filter under this title (once the page's answers are in) and picks the option. */
    private static void filter(View page, String title, String option) throws Exception {
        // Without settling, the option list could still be empty when the filter opens.
        TestServer.settle();
        Ui.tap(page.findViewById(R.id.recycler_title_fragment), title);
        // The screening panel opens on the title tap and closes again once an option is picked.
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_screening).getVisibility());
        Ui.tap(page.findViewById(R.id.recycler_case_screening), option);
        assertEquals(View.GONE, page.findViewById(R.id.linear_screening).getVisibility());
    }

    @Test
    public void plansFilterPageAndOpenTheCase() throws Exception {
        View plans = page(0, MainTwoCasePlanFragment.class);
        String tabs = Ui.texts(cases.getView().findViewById(R.id.tab_layout_two_case));
        assertTrue(tabs, tabs.contains("方案") && tabs.contains("套图") && tabs.contains("单图"));
        // twelve cases: ten on the first page, the rest when pulled up
        Ui.await(() -> count(plans) == 10);
        Screens.pullToLoadMore(plans.findViewById(R.id.spring_view_case_plan));
        Ui.await(() -> count(plans) == 12);
        // A pull past the last page adds nothing and shows the no_more_info toast.
        Screens.pullToLoadMore(plans.findViewById(R.id.spring_view_case_plan));
        Ui.await(() -> main.getString(R.string.no_more_info).equals(ShadowToast.getTextOfLatestToast()));

        // the two-room cases only (com/category house_type)
        filter(plans, "户型", "两居");
        // Only three of the twelve cases are two-room cases.
        Ui.await(() -> count(plans) == 3);
        String shown = Ui.texts(plans.findViewById(R.id.recycler_case_list));
        assertTrue(shown, shown.contains("阳光花园北欧两居") && !shown.contains("滨江一号现代三居"));
        // The chosen option replaces its title in the filter row.
        assertTrue(Ui.texts(plans.findViewById(R.id.recycler_title_fragment)).contains("两居"));
        Ui.tap(plans.findViewById(R.id.recycler_case_list), "阳光花园北欧两居");
        Intent detail = Ui.nextStarted(main, CaseDetailsActivity.class);
        // The detail screen gets the case id as the string extra "id".
        assertEquals("1", detail.getStringExtra("id"));

        // no case fits both: the list stays empty and says so
        filter(plans, "面积", "60㎡以下");
        Ui.await(() -> "该分类下没有更多案例了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(plans));
    }

    @Test
    public void imageSetsAndSingleImagesOpenTheViewer() throws Exception {
        View sets = page(1, MainTwoCaseCodeFragment.class);
        // Three image sets before filtering, one after the style filter.
        Ui.await(() -> count(sets) == 3);
        filter(sets, "风格", "新中式");
        Ui.await(() -> count(sets) == 1);
        Ui.tap(sets.findViewById(R.id.recycler_case_list), "新中式四居套图");
        Ui.nextStarted(main, ImagesLookActivity.class);
        // The viewer's images travel through BaseApplication's look data, not through the intent.
        ImgesLookData look = BaseApplication.getInstance().getLookData();
        assertEquals("新中式四居套图", look.getImages_title());
        assertEquals(2, look.getImagesBeanList().size());
        assertTrue(look.getImagesBeanList().get(0).getImages_url().endsWith("uploads/set/2a.jpg"));

        View images = page(2, MainTwoCaseOneImagesFragment.class);
        Ui.await(() -> count(images) == 4);
        filter(images, "空间", "厨房");
        Ui.await(() -> count(images) == 1);
        RecyclerView list = images.findViewById(R.id.recycler_case_list);
        // The holder is awaited because the filtered list is rebound after the answer arrives.
        Ui.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = Ui.nextStarted(main, ImagesLookActivity.class);
        // The tapped position is passed as the string "0", not an int.
        assertEquals("0", viewer.getStringExtra("position"));
        assertTrue(BaseApplication.getInstance().getLookData().getImagesBeanList().get(0).getImages_url().endsWith("uploads/img/3.jpg"));
        // The filtered list no longer holds the living-room image that was shown before.
        assertFalse(Ui.texts(list).contains("北欧客厅"));
    }
}
