package loot.inmall.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import loot.inmall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyAssertActivityTest extends AccountTest {

    MyAssertActivity a;

    /** Opens 我的资产 as PersonalFragment does, at this position; answers the shown tab's view. */
    View tab(int position) {
        a = open(ARouter.getInstance().build("/mall/MyAssertActivity").withInt("position", position));
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(position, pager.getCurrentItem());
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Checks this option in the shown picker and confirms it. */
    static void pick(String option) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView list = find(picker, ListView.class, null);
        for (int i = 0; i < list.getCount(); i++) if (option.equals(list.getItemAtPosition(i))) list.setItemChecked(i, true);
        click(find(picker, TextView.class, "确定"));
    }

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
    public void detailListShowsTheTabsLogs() {
        String rows = texts(tab(0));
        assertTrue(rows, rows.contains("余额充值|") && rows.contains("可用：+100.00|") && rows.contains("可用：-50.00|"));
        assertFalse(rows, rows.contains("购物返还积分"));
    }

    @Test
    public void detailListFiltersByLogType() {
        View v = tab(3);
        click(v.findViewById(R.id.iv_select));
        pick("充值");
        String rows = texts(v);
        assertTrue(rows, rows.contains("余额充值|"));
        assertFalse(rows, rows.contains("可用：-50.00") || rows.contains("购物返还积分"));
    }
}
