/*
 * Tests open ProductDetailActivity through its ARouter route with an id and a type, and check what
 * each type shows. Type 0 is a plain product, 1 a group buy, 2 a rush product and 3 a rush buy of
 * a listed good. The tests also follow taps into FillOrderActivity3 and check the cart badge. The
 * record helper reads back the server's JSON rows so the tests can check what a purchase changed.
 */
package loot.inmall.home.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ms.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import loot.inmall.AppTest;
import loot.inmall.R;
import loot.inmall.order.FillOrderActivity3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailActivityTest extends AppTest {

    private static ProductDetailActivity open(String id, int type) {
        // The same value goes in as both "id" and "ftId", so the screen finds it whichever extra
        // it reads. started() returns the activity that this navigation launched.
        ARouter.getInstance().build("/mall/ProductDetailActivity").withString("id", id).withString("ftId", id).withInt("type", type).navigation();
        return started();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private JsonObject record(String list, String id) {
        // This is a linear scan matching the "id" field as a string. It returns null when nothing
        // matches, so callers must pass an id that exists.
        for (JsonElement e : server.db().getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void productShowsPriceSalesAndSeller() {
        ProductDetailActivity screen = open("1001", 0);
        assertEquals("有机大米 5kg", text(screen, R.id.tv_product_name));
        // A plain product's price is shown with two decimals, while the rush price below is shown
        // as "¥999.0".
        assertEquals("¥59.90", text(screen, R.id.tv_money));
        assertEquals("销量：120", text(screen, R.id.tv_sale_volume));
        assertEquals("7天无理由退货", text(screen, R.id.tv_explain));
        assertEquals("鲜果专营店", text(screen, R.id.tv_name_merchant));
        assertEquals(View.VISIBLE, screen.ll_bottom.getVisibility());
        assertFalse(screen.findViewById(R.id.tv_see_all).isShown()); // 查看全部拼团 belongs to group buys
        // The product's banner pager holds two pages.
        assertEquals(2, ((ViewPager) ((Banner) screen.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void groupBuyShowsItsTermsAndRushProductItsPlacesLeft() {
        ProductDetailActivity group = open("PT202005010001", 1);
        assertEquals("差2人接团成功", text(group, R.id.tv_pt_remain_success));
        assertEquals("需要预付款：¥50.00", text(group, R.id.tv_pt_prepay));
        assertEquals("中标者将获得100购物券", text(group, R.id.tv_pt_coupon));
        assertTrue(group.findViewById(R.id.tv_see_all).isShown());

        ProductDetailActivity rush = open("5", 2);
        assertEquals("¥999.0", text(rush, R.id.tv_money));
        assertEquals("3人", text(rush, R.id.tv_explain2));
        assertEquals(View.VISIBLE, rush.ll_course.getVisibility());
        click(rush.findViewById(R.id.tv_buy_course));
        FillOrderActivity3 order = started();
        // An order line is the name, two spaces, the price, then "×" and the quantity.
        assertEquals("秒杀手机  ¥999.0 ×1", text(order, R.id.tv_products));
    }

    @Test
    public void buyNowFillsTheOrderWithTheQuantityAndNoGroupNumber() {
        ProductDetailActivity screen = open("1001", 0);
        click(screen.findViewById(R.id.tv_buy));
        // The buy tap opens a popup window, and Robolectric returns the most recent one.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // One tap on plus raises the quantity from 1 to 2, which the order then shows as "×2".
        click(pop.findViewById(R.id.tv_pop_plus));
        click(pop.findViewById(R.id.tv_pop_confirm));
        FillOrderActivity3 order = started();
        assertEquals("有机大米 5kg  ¥59.90 ×2", text(order, R.id.tv_products));
    }

    @Test
    public void cartBadgeShowsTheServersCountThenTheNewCount() {
        login("13800000001", "123456");
        ProductDetailActivity screen = open("1001", 0);
        // The badge is the second child (index 1) of the cart icon's parent, and it is filled from
        // the server's cart count.
        TextView badge = (TextView) ((ViewGroup) screen.findViewById(R.id.iv_car).getParent()).getChildAt(1);
        assertEquals("3", badge.getText().toString());
        // freshCarNumView replaces the badge text with the count it is given.
        screen.freshCarNumView(4);
        assertEquals("4", badge.getText().toString());
    }

    @Test
    public void unknownProductShowsTheServersMessage() {
        ProductDetailActivity screen = open("9999", 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("商品不存在或已下架", text(screen, R.id.tv_empty_msg));
    }

    @Test
    public void rushBuyCreatesAnOrderAndChargesTheFee() {
        login("13800000001", "123456");
        ProductDetailActivity screen = open("88", 3);
        assertEquals("茅台飞天 500ml", text(screen, R.id.tv_product_name2));
        assertEquals("秒购价：¥2999.00", text(screen, R.id.tv_price_sk));
        // A successful rush buy is expected to mark good 88 with status "1" and to lower user
        // 10001's usable balance to "470.01".
        click(screen.findViewById(R.id.bt_confirm2));
        assertEquals("恭喜！成功抢到宝贝", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("1", record("goods", "88").get("status").getAsString());
        assertEquals("470.01", record("users", "10001").get("usable").getAsString());
    }

    @Test
    public void refusedRushBuyShowsTheReason() {
        login("13800000001", "123456");
        ProductDetailActivity screen = open("89", 3);
        click(screen.findViewById(R.id.bt_confirm2));
        assertEquals("不能抢购自己的商品", ShadowToast.getTextOfLatestToast());
        // A refused buy leaves the screen open and good 89 at status "0".
        assertFalse(screen.isFinishing());
        assertEquals("0", record("goods", "89").get("status").getAsString());
    }
}
