/*
 * Opens the asset screen (MyAssertActivity) by its route with a position extra, then reads the
 * views of its view pager's fragments to check each tab's totals, its detail list, its filter and
 * its withdraw entry against the fake server's seeded data. tab() opens the screen and keeps it in
 * the field a; walletTabsShowThePendingAwardAndOpenIt and assertWithdrawEntries then reach the
 * pager through that field, so they call tab() first. texts and find walk a view tree depth first
 * in child order. pick acts on the latest dialog, so it has to follow the click that shows the
 * picker.
 */
package loot.inmall.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.PointsBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyAssertActivityTest extends AccountTest {

    /**
     * Holds the screen opened by the latest tab() call; later pager lookups in the same test go
     * through it.
     */
    MyAssertActivity a;

    /** Opens 我的资产 as PersonalFragment does, at this position; answers the shown tab's view. */
    View tab(int position) {
        a = open(ARouter.getInstance().build("/mall/MyAssertActivity").withInt("position", position));
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Checks that the position extra selected the tab before that tab's view is read.
        assertEquals(position, pager.getCurrentItem());
        // Reads the view of the fragment the adapter's getItem answers for this position; the test
        // needs it to be the fragment already laid out, or getView returns null.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * Joins the text of every TextView under v, each followed by "|", in depth-first child order;
     * other views that are not groups add nothing. A log row holding 余额充值 and 可用：+100.00 gives
     * "余额充值|可用：+100.00|". Buttons and edit fields are TextViews too, so their text counts.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Checks this option in the shown picker and confirms it. */
    static void pick(String option) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Takes the first ListView in the dialog's tree.
        ListView list = find(picker, ListView.class, null);
        // Matches items by equals against the option string, so only string items can match; every
        // equal position is checked, and with no match nothing is checked but the dialog is still
        // confirmed.
        for (int i = 0; i < list.getCount(); i++) if (option.equals(list.getItemAtPosition(i))) list.setItemChecked(i, true);
        // The confirm control is the first TextView, buttons included, whose text is exactly 确定.
        click(find(picker, TextView.class, "确定"));
    }

    /**
     * Answers the first view in depth-first order that is of this type and, when text is not null,
     * shows exactly that text; with a text the type must be a TextView, or the cast fails. Answers
     * null when nothing matches.
     */
    static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void balanceTabShowsShopUsableAndUsable() {
        View v = tab(0);
        assertEquals("300.00", text(v, R.id.tv_my_points));
        assertEquals("500", text(v, R.id.tv_usable));
    }

    @Test
    public void balanceTabOpensTheBalanceTransfer() {
        click(tab(0).findViewById(R.id.ll_transfer_points));
        TransferPointActivity t = started();
        assertEquals("余额转移", text(t.getWindow().getDecorView(), R.id.base_title));
        assertEquals("可转移余额数量：500.00", t.tv_usable.getText().toString());
    }

    @Test
    public void contributionTabShowsItsTotal() {
        assertEquals("13.75", text(tab(1), R.id.tv_my_points));
    }

    @Test
    public void cashTabShowsTheMoney() {
        assertEquals("1000.00", text(tab(2), R.id.tv_my_points));
    }

    @Test
    public void hltTabShowsTheCoins() {
        assertEquals("88.80", text(tab(3), R.id.tv_my_points));
    }

    @Test
    public void lockTabShowsTheUsableBalance() {
        assertEquals("500.00", text(tab(4), R.id.tv_my_points));
    }

    @Test
    public void pointsTabShowsThePoints() {
        View v = tab(5);
        assertEquals("1245.5", text(v, R.id.tv_my_points));
        assertEquals("12", text(v, R.id.tv_wait_lock));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void walletTabsShowThePendingAwardAndOpenIt() throws Exception {
        // Sets the pending total on user 10001's stored points before the screen loads, so every
        // tab reads it from the server.
        user("10001").getAsJsonObject("points").addProperty("waitSpeedPointsTotal", 1234.5);
        String wait = "/mall/WaitSpeedPointsActivity2"; // a screen not in this project: routed to a bare Activity here
        // Puts the route straight into ARouter's static route map, so a click on the pending award
        // resolves to a bare Activity; the finally block removes it again so later tests do not
        // see it.
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) f.get(null);
        routes.put(wait, RouteMeta.build(RouteType.ACTIVITY, Activity.class, wait, "mall", null, -1, Integer.MIN_VALUE));
        try {
            tab(0);
            ViewPager pager = a.findViewById(R.id.viewPager);
            int[] typeAssert = {0, 1, 0}; // 余额, 补贴金, 现金
            for (int i = 0; i < 3; i++) {
                View v = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
                assertEquals("1234.5", text(v, R.id.tv_wait_award));
                click(v.findViewById(R.id.tv_wait_award));
                // Each click starts one activity, and this call takes it off the started queue, so
                // the next loop pass reads the next click's intent.
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(typeAssert[i], opened.getIntExtra("typeAssert", -1));
                assertEquals(1234.5, ((PointsBean) opened.getParcelableExtra("pointsBean")).getWaitSpeedPointsTotal(), 0);
            }
        } finally {
            routes.remove(wait);
        }
    }

    @Test
    public void detailListShowsTheTabsLogs() {
        String rows = texts(tab(0));
        // Passing the joined texts as the message shows the whole list when the check fails.
        assertTrue(rows, rows.contains("余额充值|") && rows.contains("可用：+100.00|") && rows.contains("可用：-50.00|"));
        assertFalse(rows, rows.contains("购物返还积分"));
    }

    @Test
    public void detailListFiltersByLogType() {
        View v = tab(3);
        click(v.findViewById(R.id.iv_select));
        // After the 充值 filter only recharge logs stay: the spend of -50.00 and the shopping return
        // drop out.
        pick("充值");
        String rows = texts(v);
        assertTrue(rows, rows.contains("余额充值|"));
        assertFalse(rows, rows.contains("可用：-50.00") || rows.contains("购物返还积分"));
    }

    @Test
    public void balanceAndCashTabsFilterTheirLists() {
        View v = tab(0);
        click(v.findViewById(R.id.iv_select));
        pick("充值");
        assertFalse(texts(v).contains("可用：-50.00"));
        v = tab(2);
        assertTrue(texts(v).contains("购物返还积分|"));
        click(v.findViewById(R.id.iv_select));
        pick("充值");
        assertFalse(texts(v).contains("购物返还积分"));
    }

    /** Opens 我的资产 and checks each tab's withdraw entry against this visibility. */
    void assertWithdrawEntries(int visibility) {
        tab(0);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Covers all six tabs, from 0 to 5.
        for (int i = 0; i < 6; i++) {
            View v = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertEquals("tab " + i, visibility, v.findViewById(R.id.ll_withdraw).getVisibility());
        }
    }

    @Test
    public void withdrawEntriesFollowTheServerSwitch() {
        assertWithdrawEntries(View.VISIBLE); // data.json seeds front_forbid_money_withdraw "1"
        // assertWithdrawEntries reopens the screen, so it reads the changed switch from the
        // server.
        server.db().getAsJsonObject("params").addProperty("front_forbid_money_withdraw", "0");
        assertWithdrawEntries(View.INVISIBLE);
    }
}
