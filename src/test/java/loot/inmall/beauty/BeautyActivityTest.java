/*
 * Reaches the beauty store from the all-categories grid or by its own route as user 10001, then
 * checks the member level, the bonus, the order counts, the product rows and the product page a
 * tap on a row opens. HomeTest.texts joins a view tree's texts with "|", which is how the expected
 * strings are built.
 */
package loot.inmall.beauty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import loot.inmall.AppTest;
import loot.inmall.R;
import loot.inmall.home.HomeTest;
import loot.inmall.home.activity.AllCategoryActivity;
import loot.inmall.home.activity.ProductDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BeautyActivityTest extends AppTest {

    @Test
    public void beautyIconOpensTheStoreWithMemberDataOrdersAndProducts() {
        login("13800000001", "123456");
        ARouter.getInstance().build("/mall/AllCategoryActivity").navigation();
        AllCategoryActivity all = started();
        RecyclerView icons = all.findViewById(R.id.rv_grid);
        // The icon at grid position 2 is the one that opens the beauty store.
        click(icons.findViewHolderForAdapterPosition(2).itemView);
        BeautyActivity beauty = started();
        assertEquals("VIP1", beauty.tv_level.getText().toString());
        assertEquals("我的奖金：1250.00", beauty.tv_money.getText().toString());
        // An order state with a count shows the count before its label, as in 1 and 待付款; 待收货 shows
        // only its label.
        assertEquals("1|待付款|", HomeTest.texts(beauty.findViewById(R.id.ll_wait_pay)));
        assertEquals("2|待发货|", HomeTest.texts(beauty.findViewById(R.id.ll_wait_send)));
        assertEquals("待收货|", HomeTest.texts(beauty.findViewById(R.id.ll_wait_take)));
        assertEquals(2, beauty.ll_coupon.getChildCount());
        assertEquals("面部护理套餐|贡献值 100|399.00|", HomeTest.texts(beauty.ll_coupon.getChildAt(0)));
        assertEquals(View.VISIBLE, beauty.ll_price_list_title.getVisibility());
        assertTrue(HomeTest.texts(beauty.ll_main_tc), HomeTest.texts(beauty.ll_main_tc).startsWith("美容仪|贡献值 50|999.00|护理课程|"));
    }

    @Test
    public void listWithoutAPriceRowShowsTheAreasProducts() {
        login("13800000001", "123456");
        ARouter.getInstance().build("/mall/BeautyActivity").navigation();
        BeautyActivity beauty = started();
        // Builds a product list by hand with the argument "1" and refreshes it, expecting as many
        // rows as the screen's own product list holds, and at least one.
        BeautyProductList list = new BeautyProductList(beauty, "1");
        list.refresh(true);
        idle();
        assertEquals(beauty.productList.getAdapter().getData().size(), list.getAdapter().getData().size());
        assertTrue(list.getAdapter().getData().size() > 0);
    }

    @Test
    public void productTapOpensTheRushProductPage() {
        login("13800000001", "123456");
        ARouter.getInstance().build("/mall/BeautyActivity").navigation();
        BeautyActivity beauty = started();
        click(beauty.ll_coupon.getChildAt(0));
        ProductDetailActivity product = started();
        // Tapping the first row opens product 6 with type 2, whose detail shows 12人 in its second
        // explain field.
        assertEquals("6", product.id);
        assertEquals(2, product.type);
        assertEquals("12人", text(product.getWindow().getDecorView(), R.id.tv_explain2));
    }
}
