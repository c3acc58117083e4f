/*
 * Robolectric tests drive the search flow against TestServer. Each test starts from a reset server
 * and cleared preferences, opens SearchPageActivity (from home or directly) and types or taps a
 * keyword. It then reads the Intent the page started and builds SearchResultActivity from that
 * same Intent, so the result screen gets exactly what the page sent. Result tabs are pager
 * fragments found by their pager tag, and every check on server content goes through
 * TestServer.waitFor because lists fill asynchronously. History is read back through the list
 * adapter, and a picture tap is followed into ImagesLookActivity.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.liaoinstan.springview.widget.SpringView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SearchPageActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SearchResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home feed: hot terms, history, the five result tabs; pictures full screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs before every test so that history, tokens and server data written by an earlier test
     * cannot show up in this one.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    /**
     * The search bar tap only records a started Intent; getNextStartedActivity takes it off the
     * queue, and the search page is built from it so it sees the extras the main screen put there.
     */
    private static SearchPageActivity openSearchFromHome() throws Exception {
        MainActivity main = Screens.openMain();
        main.findViewById(R.id.linear_search_image_text).performClick();
        return Robolectric.buildActivity(SearchPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Types into the search box (it has the focus, as after a tap into it). */
    private static EditText type(Activity page, String text) {
        EditText box = page.findViewById(R.id.ed_search_top);
        // Focus is set both on the view and on the shadow activity before the text changes, so the
        // change happens in the state a real tap into the box leaves.
        box.requestFocus();
        shadowOf(page).setCurrentFocus(box); // Robolectric keeps the activity's focus apart from the views'
        box.setText(text);
        return box;
    }

    /**
     * Each row is made through adapter.getView with no view to reuse, so rows can be read even
     * when the ListView was never laid out; order is adapter order, which the tests compare as a
     * string such as "[水电, 小户型]".
     */
    private static List<String> shownHistory(Activity page) {
        ListView list = page.findViewById(R.id.lists_search_home_page);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.text_search_home_page)).getText().toString());
        }
        return out;
    }

    /** Shows result tab {@code position} and answers its page view. */
    private static View tab(SearchResultActivity result, int position) throws Exception {
        ((ViewPager) result.findViewById(R.id.viewPager)).setCurrentItem(position);
        // The pager's fragment adapter tags each page fragment "android:switcher:<pager
        // id>:<position>", so the page at position 1 is found by that tag once the pager has added
        // it.
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        // The fragment and its view exist only after the pager's transaction has run, so the wait
        // polls for both and the lookup below does not return null.
        TestServer.waitFor(() -> {
            Fragment f = result.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return result.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static RecyclerView list(View tab) {
        // Every result tab uses this one list id, so the helper serves all five tabs.
        return tab.findViewById(R.id.recycler_fragment_images);
    }

    private static String firstRowText(View tab, int textId) {
        // Child 0 is the first laid-out row, not adapter item 0, so callers first wait until the
        // list has children.
        return ((TextView) list(tab).getChildAt(0).findViewById(textId)).getText().toString();
    }

    /** What SearchPageActivity starts for a search. */
    private static Intent searchFor(String keyword) {
        // Lets a test open results for a keyword without the search page; the class and the
        // "search_text" extra match what the page tests assert on the Intents the page starts.
        return new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("search_text", keyword);
    }

    private static SearchResultActivity results(Intent opened) {
        // setup() runs create, start and resume, so the result screen has begun loading its tabs
        // before this returns.
        return Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
    }

    @Test
    public void searchByKeywordFromHomeShowsHotTermsHistoryAndTheFiveTabs() throws Exception {
        SearchPageActivity page = openSearchFromHome();
        GridView hot = page.findViewById(R.id.grid_search_all_people);
        // The hot-terms grid fills from the server; the seed data gives five terms, and the first
        // is checked by its text.
        TestServer.waitFor(() -> hot.getChildCount() == 5);
        TextView firstHot = hot.getChildAt(0).findViewById(R.id.text_item_name);
        assertEquals("北欧", firstHot.getText().toString());

        // One tap both starts the result screen with the term and records the term, so history
        // then holds exactly that one entry.
        firstHot.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("北欧", opened.getStringExtra("search_text"));
        assertEquals("[北欧]", shownHistory(page).toString());

        SearchResultActivity result = results(opened);
        // The images tab is checked by laid-out children, the other tabs by adapter counts: 1
        // image set, 3 cases, 1 question, 2 diaries.
        View images = tab(result, 0);
        TestServer.waitFor(() -> list(images).getChildCount() == 1);
        assertEquals("北欧两居全屋套图", firstRowText(images, R.id.text_item_images_title));
        View cases = tab(result, 1);
        TestServer.waitFor(() -> list(cases).getAdapter().getItemCount() == 3);
        assertEquals("阳光花园北欧两居", firstRowText(cases, R.id.masonry_item_title));
        View questions = tab(result, 2);
        TestServer.waitFor(() -> list(questions).getAdapter().getItemCount() == 1);
        View diaries = tab(result, 3);
        TestServer.waitFor(() -> list(diaries).getAdapter().getItemCount() == 2);
        View guides = tab(result, 4);
        // The guides answer is empty, so the tab shows its no-data view and its adapter holds zero
        // items.
        TestServer.waitFor(() -> guides.findViewById(R.id.lin_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list(guides).getAdapter().getItemCount());

        // Tapping the first case opens case details with the case id as a string extra, here "1".
        list(tab(result, 1)).getChildAt(0).performClick();
        Intent details = shadowOf(result).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("id"));
    }

    @Test
    public void historyKeepsNewestFirstMovesRepeatsUpAndDeletesRows() throws Exception {
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        TextView button = page.findViewById(R.id.text_search_top);
        type(page, "小户型");
        // While the box has text the top button carries the search label; with the box empty it
        // shows the cancel label, as checked at the end of the test.
        assertEquals(page.getString(R.string.search), button.getText().toString());
        button.performClick();
        type(page, "水电");
        button.performClick();
        // The newest search comes first: "水电" was searched after "小户型", so it heads the list.
        assertEquals("[水电, 小户型]", shownHistory(page).toString());

        ListView history = page.findViewById(R.id.lists_search_home_page);
        // Tapping a history row searches that term again and moves it to the top: "[水电, 小户型]" with
        // row 1 tapped becomes "[小户型, 水电]".
        shadowOf(history).performItemClick(1);
        assertEquals("小户型", shadowOf(page).getNextStartedActivity().getStringExtra("search_text"));
        assertEquals("[小户型, 水电]", shownHistory(page).toString());

        // Deleting row 0 removes "小户型"; a freshly opened page shows the same "[水电]", so the
        // deletion is stored and not only held in this page's adapter.
        history.getAdapter().getView(0, null, history).findViewById(R.id.relative_search_history_delete).performClick();
        assertEquals("[水电]", shownHistory(page).toString());
        SearchPageActivity again = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        assertEquals("[水电]", shownHistory(again).toString());

        // empty box: the button cancels and closes the page
        type(again, "");
        assertEquals(again.getString(R.string.main_caccel), ((TextView) again.findViewById(R.id.text_search_top)).getText().toString());
        again.findViewById(R.id.text_search_top).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void emptyKeywordListsEverythingPageByPageUntilNoMore() throws Exception {
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        // An empty keyword submitted by the keyboard's search action still starts a result screen,
        // with "" as its keyword.
        type(page, "").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("", opened.getStringExtra("search_text"));
        assertEquals("an empty search is kept in no history", "[]", shownHistory(page).toString());

        SearchResultActivity result = results(opened);
        View cases = tab(result, 1);
        // With no keyword the cases tab loads a first page of ten; one pull up loads the last two,
        // making 12.
        TestServer.waitFor(() -> list(cases).getAdapter().getItemCount() == 10);
        Screens.pullToLoadMore((SpringView) cases.findViewById(R.id.spring_fragment_images));
        TestServer.waitFor(() -> list(cases).getAdapter().getItemCount() == 12);

        // The request count is taken before the third pull: the no-more toast appears and, after a
        // 200 ms pause, the server has seen no new request, so the end of the list is decided in
        // the app.
        int requests = TestServer.get().requestCount();
        Screens.pullToLoadMore((SpringView) cases.findViewById(R.id.spring_fragment_images));
        assertEquals(result.getString(R.string.no_more_info), ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertEquals(requests, TestServer.get().requestCount());

        // a keyword nothing has: the no-data view
        View images = tab(results(searchFor("没有的词")), 0);
        // A keyword the seed data lacks leaves the images tab empty, and its no-data view is
        // shown.
        TestServer.waitFor(() -> images.findViewById(R.id.lin_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void picturesFromImageResultsShowFullScreenAndATapCloses() throws Exception {
        SearchResultActivity result = results(searchFor("北欧"));
        View images = tab(result, 0);
        TestServer.waitFor(() -> list(images).getChildCount() == 1);
        // Tapping the image-set row starts the full-screen viewer.
        list(images).getChildAt(0).performClick();
        Intent look = shadowOf(result).getNextStartedActivity();
        assertEquals(ImagesLookActivity.class.getName(), look.getComponent().getClassName());

        ImagesLookActivity viewer = Robolectric.buildActivity(ImagesLookActivity.class, look).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager_images_look);
        assertTrue(pager.isShown());
        // The set holds three pictures, so the counter reads "1" of "3"; the total is trimmed so
        // that spaces around the number do not matter.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1", ((TextView) viewer.findViewById(R.id.text_images_look_postion)).getText().toString());
        assertEquals("3", ((TextView) viewer.findViewById(R.id.text_images_look_all_postion)).getText().toString().trim());
        PhotoView first = pager.getChildAt(0).findViewById(R.id.images_look_photo_view);
        // the image loader's key for the view: the picture's address and the size it is shown at
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(first).startsWith("http://media-api.example/uploads/set/1a.jpg_"));

        // Jumping without animation to the third page updates the position label to "3" at once.
        pager.setCurrentItem(2, false);
        assertEquals("3", ((TextView) viewer.findViewById(R.id.text_images_look_postion)).getText().toString());
        // Queued main-looper tasks run before the shown page is looked up and tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shownPhoto(pager).performClick();
        // A single tap on the photo finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    /** The PhotoView of the page the pager shows now. */
    private static PhotoView shownPhoto(ViewPager pager) {
        // A ViewPager keeps neighbouring pages as children too; the shown one is the page whose
        // left edge equals the pager's horizontal scroll, e.g. with page width w the third page
        // sits at left 2w and scrollX is 2w after setCurrentItem(2).
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.images_look_photo_view);
            }
        }
        // Reached only if no child lines up with the scroll position.
        throw new AssertionError("no page shown");
    }
}
