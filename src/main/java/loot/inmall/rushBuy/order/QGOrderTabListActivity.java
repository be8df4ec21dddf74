/*
 * Screen opened through the route "/mall/QGOrderTabListActivity" that shows orders in eight tabs
 * inside a view pager, restyled with a white toolbar and status bar. Each tab is a
 * QGOrderTabFragment built with one status code, and the injected which field picks the tab shown
 * first.
 */
package loot.inmall.rushBuy.order;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import loot.inmall.R;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.tools.AbsViewPagerNoHeadActivity;

@Route(path = "/mall/QGOrderTabListActivity")
public class QGOrderTabListActivity extends AbsViewPagerNoHeadActivity {
    @Autowired
    int which;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        rl_select.setVisibility(View.GONE);
        setTitle("秒秒乐订单");
        // The first tab holds code -1, so which+1 turns a code into the index of its tab: which=2
        // opens index 3, the fragment built with 2. If no extra is given, which stays 0 and tab 1
        // opens.
        viewPager.setCurrentItem(which+1);
    }

    @Override
    protected String[] fillTabTitle() {
        // These titles must stay in the same order and count as the fragments added in
        // fillFragment, because the same index names and fills each tab.
        return new String[]{"全部", "待置换", "待秒购", "待付款","待收款", "已出售", "已提货", "已兑换"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragmentList) {
        // -1 is passed for the first tab, and codes 0 to 6 follow the remaining tabs in order.
        fragmentList.add(QGOrderTabFragment.newInstance(-1));
        fragmentList.add(QGOrderTabFragment.newInstance(0));
        fragmentList.add(QGOrderTabFragment.newInstance(1));
        fragmentList.add(QGOrderTabFragment.newInstance(2));
        fragmentList.add(QGOrderTabFragment.newInstance(3));
        fragmentList.add(QGOrderTabFragment.newInstance(4));
        fragmentList.add(QGOrderTabFragment.newInstance(5));
        fragmentList.add(QGOrderTabFragment.newInstance(6));
    }
}
