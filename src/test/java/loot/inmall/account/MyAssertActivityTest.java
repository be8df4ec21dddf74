package loot.inmall.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;

import org.junit.Before;
import org.junit.Test;

import loot.inmall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyAssertActivityTest extends AccountTest {

    MyAssertActivity a;

    @Before
    public void logIn() throws Exception {
        login("13800000001", "123456");
    }

    /** Opens 我的资产 as PersonalFragment does, at this position; answers the shown tab's view. */
    View tab(int position) throws Exception {
        a = open(routed(ARouter.getInstance().build("/mall/MyAssertActivity").withInt("position", position)));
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

    @Test
    public void balanceTabShowsShopUsableAndUsable() throws Exception {
        View v = tab(0);
        assertEquals("300.00", text(v, R.id.tv_my_points));
        assertEquals("500.00", text(v, R.id.tv_usable));
    }

    @Test
    public void contributionTabShowsItsTotal() throws Exception {
        assertEquals("13.75", text(tab(1), R.id.tv_my_points));
    }

    @Test
    public void cashTabShowsTheMoney() throws Exception {
        assertEquals("1000.00", text(tab(2), R.id.tv_my_points));
    }

    @Test
    public void hltTabShowsTheCoins() throws Exception {
        assertEquals("88.80", text(tab(3), R.id.tv_my_points));
    }

    @Test
    public void lockTabShowsTheUsableBalance() throws Exception {
        assertEquals("500.00", text(tab(4), R.id.tv_my_points));
    }

    @Test
    public void pointsTabShowsThePoints() throws Exception {
        View v = tab(5);
        assertEquals("1245.50", text(v, R.id.tv_my_points));
        assertEquals("12.00", text(v, R.id.tv_wait_lock));
    }

    @Test
    public void detailListShowsTheTabsLogs() throws Exception {
        String rows = texts(tab(0));
        assertTrue(rows, rows.contains("余额充值|") && rows.contains("可用：+100.00|") && rows.contains("可用：-50.00|"));
        assertFalse(rows, rows.contains("购物返还积分"));
    }

    @Test
    public void detailListFiltersByLogType() throws Exception {
        View v = tab(3);
        click(v.findViewById(R.id.iv_select));
        OptionsPickerView.last.pick(OptionsPickerView.last.items.indexOf("充值"));
        idle();
        String rows = texts(v);
        assertTrue(rows, rows.contains("余额充值|"));
        assertFalse(rows, rows.contains("可用：-50.00") || rows.contains("购物返还积分"));
    }
}
