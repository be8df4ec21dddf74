/*
 * Shows an order confirmation screen built from intent extras. initView turns each product in
 * "products" into one line of text, adds the group number when one is given, and puts the result
 * in tv_products. FillOrderActivity2 reuses this screen unchanged.
 */
package loot.inmall.order;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.home.bean.ProductHomeBean;

/**
 * 确认订单 of a group buy: shows the products handed over in "products" and the group's
 * "orderNum" ("1" starts a new group).
 */
@Route(path = "/mall/FillOrderActivity3")
public class FillOrderActivity3 extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_order;
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        StringBuilder text = new StringBuilder();
        // The extra may be absent; the loop is then skipped and the product part stays empty.
        ArrayList<ProductHomeBean.RecordsBean> products = getIntent().getParcelableArrayListExtra("products");
        if (products != null) {
            for (ProductHomeBean.RecordsBean product : products) {
                // Example: name "Tea", price 12.5 and goodsNum 2 give "Tea  ¥12.5 ×2" followed by
                // a newline.
                text.append(product.getName()).append("  ¥").append(product.getPrice()).append(" ×").append(product.getGoodsNum()).append('\n');
            }
        }
        String orderNum = getIntent().getStringExtra("orderNum");
        // The group number line appears only for a real, existing group, not when orderNum is
        // missing or "1".
        if (orderNum != null && !"1".equals(orderNum)) {
            text.append("拼团单号：").append(orderNum);
        }
        ((TextView) findViewById(R.id.tv_products)).setText(text.toString().trim());
    }

    @Override
    protected void initData() {
    }
}
