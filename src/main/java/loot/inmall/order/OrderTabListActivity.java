/*
 * Opens the order list with six tabs added in a fixed order and selects the one given by which.
 * which is filled from the intent by the injector; it stays 0, the first tab, if no extra is
 * given.
 */
package loot.inmall.order;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;

/** The shop orders by state; "which" is the tab that opens (0 all ... 5 sale after service). */
@Route(path = "/mall/OrderTabListActivity")
public class OrderTabListActivity extends BaseAppCompatActivity {
    @Autowired
    int which;
    @Autowired
    boolean isShowAd;
    TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_tab_list;
    }

    @Override
    protected void initView() {
        setTitle("我的订单");
        tabLayout = findViewById(R.id.tabLayout);
        // The array order sets the tab indices, so which counts from 0 through 5 in this order.
        for (String title : new String[]{"全部", "待付款", "待发货", "待收货", "售后", "售后服务"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // which must be within 0 to 5: getTabAt returns null for any other index.
        tabLayout.getTabAt(which).select();
    }

    @Override
    protected void initData() {
    }
}
