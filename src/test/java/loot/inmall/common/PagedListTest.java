package loot.inmall.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import loot.inmall.AppTest;
import loot.inmall.R;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.rushBuy.order.QGOrderTabListActivity;

import static org.junit.Assert.assertEquals;

/** The paged list base under a first-commit list (the rush-buy orders), and the money formats of the screens. */
public class PagedListTest extends AppTest {

    /** The "all" tab of the order list, opened by its route. */
    private View openAllOrders() {
        ARouter.getInstance().build("/mall/QGOrderTabListActivity").withInt("which", -1).navigation();
        QGOrderTabListActivity tabs = started();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        return pager.getChildAt(0);
    }

    /** Adds n open orders of user 10001 as buyer, numbered from first. */
    private void addOrders(int first, int n) {
        JsonArray orders = server.db().getAsJsonArray("mgOrders");
        JsonObject seed = orders.get(0).getAsJsonObject();
        for (int i = first; i < first + n; i++) {
            JsonObject o = seed.deepCopy();
            o.addProperty("id", "" + (900 + i));
            o.addProperty("orderNum", "MG9" + i);
            o.addProperty("status", "0");
            orders.add(o);
        }
    }

    private static BaseQuickAdapter<?, ?> adapter(View list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
    }

    /** Scrolls to the end of the list, where the footer asks for the next page. */
    private static void scrollToEnd(View list) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
    }

    /** What a completed pull-to-refresh calls (the spinner's end animation, which calls it on a phone, never runs here). */
    private static void pull(View list) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipe_refresh))).onRefresh();
        idle();
    }

    private static String footer(View list) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        return ((TextView) rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1)).getText().toString();
    }

    @Test
    public void pagesUntilTheTotalAndReloadsOnPull() throws Exception {
        login("13800000001", "123456");
        addOrders(0, 20); // with the user's 7: 27 orders
        View list = openAllOrders();
        BaseQuickAdapter<?, ?> adapter = adapter(list);
        assertEquals(10, adapter.getData().size());
        assertEquals("订单编号：MG919", text(list.findViewById(R.id.recycler_view), R.id.tv_sn));

        scrollToEnd(list);
        assertEquals(20, adapter.getData().size());
        scrollToEnd(list);
        assertEquals(27, adapter.getData().size());
        scrollToEnd(list);
        assertEquals(27, adapter.getData().size());
        assertEquals("没有更多数据了", footer(list));

        addOrders(20, 1);
        pull(list);
        assertEquals(10, adapter.getData().size());
        assertEquals("订单编号：MG920", text(list.findViewById(R.id.recycler_view), R.id.tv_sn));
    }

    @Test
    public void showsTheEmptyViewWithoutRecords() {
        login("13800000001", "123456");
        server.db().add("mgOrders", new JsonArray());
        View list = openAllOrders();
        assertEquals(0, adapter(list).getData().size());
        assertEquals("暂无数据", text(list, R.id.tv_no_data));
    }

    @Test
    public void moneyShowsAsTheScreensShowIt() {
        // balances: at most two decimals, no trailing zeros ("60.0" shows 60)
        assertEquals("60", MoneyUtils.format(new BigDecimal("60.0")));
        assertEquals("17.5", MoneyUtils.format(new BigDecimal("17.50")));
        assertEquals("3.75", MoneyUtils.format(new BigDecimal("3.749")));
        assertEquals("1000", MoneyUtils.format(new BigDecimal("1E+3")));
        // the "0.00" shape of the me tab, rounded up
        assertEquals("0.00", MoneyUtils.decimal2ByUp(new BigDecimal("0")).toPlainString());
        assertEquals("1000.00", MoneyUtils.decimal2ByUp(new BigDecimal("1E+3")).toPlainString());
        assertEquals("12.35", MoneyUtils.decimal2ByUp(new BigDecimal("12.341")).toString());
        assertEquals("15.50", MoneyUtils.decimal2ByUp2(new BigDecimal("12.50").add(new BigDecimal("3.00"))));
        // transfer: 10 at rate 0.0333 is a fee of 0.333, cut to 0.33, and 9.67 received
        BigDecimal fee = MoneyUtils.decimal2ByDown(new BigDecimal(MoneyUtils.mul(10, 0.0333)));
        assertEquals("0.33", fee.toString());
        assertEquals("9.67", MoneyUtils.decimal2ByUp2(new BigDecimal(MoneyUtils.sub(10, fee.doubleValue()))));
        // usdt price and asset total
        assertEquals("6.9001", MoneyUtils.decimal4ByUp(new BigDecimal("6.90001")).toPlainString());
        assertEquals("0.000002", MoneyUtils.decimal6ByUp(new BigDecimal("0.0000011")).toPlainString());
    }
}
