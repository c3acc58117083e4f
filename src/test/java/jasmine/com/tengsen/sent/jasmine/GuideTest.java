/*
 * Robolectric tests for the first-run guide. With the permissions granted and preferences cleared,
 * the splash starts BootPageActivity. Its pager moves from page 0 toward the house-type page (4)
 * and the style page (5) as labels are tapped. Tapping 完成 sends a statistics row with flag "6"
 * holding the answers as codes and opens MainActivity. The tests also cover the skip for people
 * already living there, the two-style limit, the need for at least one style, and the toast when
 * there are no house types.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.BootPageActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SplashActivity;
import jasmine.com.tengsen.sent.jasmine.view.NoScrollViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The first-run guide (BootPageActivity), as the splash opens it on a first start. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private BootPageActivity guide;
    private NoScrollViewPager pager;
    private View root;


    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
        shadowOf(getApplication()).grantPermissions(AppStartTest.PERMISSIONS);
    }

    /**
     * Builds the guide from the very intent the splash started, then keeps the pager and the
     * window root for the taps and asserts.
     */
    private void openFromSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = Ui.nextStarted(splash, BootPageActivity.class);
        guide = Robolectric.buildActivity(BootPageActivity.class, intent).setup().get();
        pager = guide.findViewById(R.id.boot_page_view);
        root = guide.getWindow().getDecorView();
    }

    /**
     * Searches from the end so the latest flag "6" row wins. Returns null when none has been sent,
     * which submitNeedsAStyle asserts.
     */
    private JSONObject answers() {
        JSONArray rows = TestServer.get().store().getJSONArray("statistics");
        for (int i = rows.size() - 1; i >= 0; i--) {
            if ("6".equals(rows.getJSONObject(i).getString("flag"))) return rows.getJSONObject(i);
        }
        return null;
    }

    @Test
    public void answeringTheGuideSendsTheAnswersAndOpensMain() throws Exception {
        openFromSplash();
        // Opening the guide already stored is_one as "2"; after that, the second splash at the end
        // of the test goes to main.
        assertEquals("2", BaseApplication.getPandaUtils().getString("is_one"));
        assertEquals(0, pager.getCurrentItem());
        Ui.tap(root, "准备装修");
        // Choosing 准备装修 moves to page 1. The next three taps answer time, type and budget and
        // reach page 4.
        assertEquals(1, pager.getCurrentItem());
        Ui.tap(root, "最近半年");
        Ui.tap(root, "旧房改造");
        Ui.tap(root, "5 ~ 15万");
        assertEquals(4, pager.getCurrentItem());
        Ui.tap(root, "两居");               // from com/category house_type
        assertEquals(5, pager.getCurrentItem());
        Ui.tap(root, "北欧");               // from com/category style_type
        Ui.tap(root, "新中式");
        Ui.tap(root, "完成");
        Intent main = Ui.nextStarted(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        Ui.await(() -> answers() != null);
        JSONObject sent = answers();
        assertEquals("1", sent.getString("state"));
        // Each tap is sent as a code: 最近半年 as zx_date 3, 旧房改造 as zx_type 2, 5 ~ 15万 as zx_money 2,
        // 两居 as house_type 12, and the two styles joined by a comma as 22,23.
        assertEquals("3", sent.getString("zx_date"));
        assertEquals("2", sent.getString("zx_type"));
        assertEquals("2", sent.getString("zx_money"));
        assertEquals("12", sent.getString("house_type"));
        assertEquals("22,23", sent.getString("style_ids"));
        // the next start goes straight to the main screen
        Robolectric.buildActivity(MainActivity.class, main).setup();
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.nextStarted(next, MainActivity.class);
    }

    @Test
    public void guideRules() throws Exception {
        openFromSplash();
        // already living there: time, type and budget are skipped
        Ui.tap(root, "已经入住");
        // 已经入住 jumps straight from page 0 to page 4.
        assertEquals(4, pager.getCurrentItem());
        Ui.tap(root, "两居");
        // at most two styles; taking one back frees a place
        Ui.tap(root, "北欧");
        Ui.tap(root, "新中式");
        Ui.tap(root, "美式");
        // A third style is refused with a toast. Tapping 新中式 again unselects it, so 美式 is accepted
        // and the styles are sent as 22,24.
        assertEquals("最多只能选择2个哦", ShadowToast.getTextOfLatestToast());
        Ui.tap(root, "新中式");
        Ui.tap(root, "美式");
        Ui.tap(root, "完成");
        Ui.await(() -> answers() != null);
        JSONObject sent = answers();
        assertEquals("3", sent.getString("state"));
        // The skipped pages are left out of the answers, not sent empty.
        assertFalse(sent.containsKey("zx_date"));
        assertEquals("22,24", sent.getString("style_ids"));
    }

    @Test
    public void submitNeedsAStyle() throws Exception {
        openFromSplash();
        Ui.tap(root, "正在装修");
        Ui.tap(root, "三居");
        Ui.tap(root, "北欧");
        Ui.tap(root, "北欧");              // taken back: none chosen
        View submit = guide.findViewById(R.id.btn_boot_page);
        // With no style chosen the submit button is hidden. performClick still reaches its
        // listener, which answers with a toast and sends nothing.
        assertEquals(View.GONE, submit.getVisibility());
        submit.performClick();
        assertEquals("请选择您喜欢的风格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertNull(answers());
    }

    @Test
    public void withoutHouseTypesTheGuideSaysSo() throws Exception {
        // Empties the house_type categories before the guide asks for them.
        TestServer.get().store().getJSONObject("categories").put("house_type", new JSONArray());
        openFromSplash();
        Ui.await(() -> "没有分类数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
