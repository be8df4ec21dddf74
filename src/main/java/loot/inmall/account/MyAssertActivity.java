/*
 * Shows six wallet tabs in a ViewPager under a scrollable tab strip, opening at position, then
 * fetches the points summary and passes its formatted pending total to the first three tabs.
 * initView must build fragments before initData's answer reads it, and the base screen calls them
 * in that order. The callback then waits for the pager's next frame so the tab views exist.
 */
package loot.inmall.account;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.PointsBean;
import loot.inmall.account.fragment.ContributeFragment;
import loot.inmall.account.fragment.HltFragment;
import loot.inmall.account.fragment.LockFragment;
import loot.inmall.account.fragment.PointsFragment;
import loot.inmall.account.fragment.RemainingFragment;
import loot.inmall.account.fragment.XianJInFragment;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.home.adapter.MyPagerAdapter2;
import loot.inmall.tools.Geter;

/**
 * 我的资产: the wallet tabs. position (PersonalFragment's) picks the first tab: 0 balance, 1 butiejin,
 * 2 xianjin, 3 jf_line_down, 4 lock; the points tab follows them.
 */
@Route(path = "/mall/MyAssertActivity")
public class MyAssertActivity extends BaseAppCompatActivity {

    /**
     * Set by route injection in the base onCreate before initView, so setCurrentItem sees it; it
     * is 0 when the extra is absent.
     */
    @Autowired
    int position;

    /** 待结算: what the tabs' pending-award link opens (the PointsBean of /api/wallet/v2/points). */
    public PointsBean awardBean;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_assert;
    }

    @Override
    protected void initView() {
        setTitle("我的资产");
        // This list order fixes the tab order and the casts by index in disposeSuccess, and the
        // titles array must keep the same order.
        fragments = Arrays.asList(new RemainingFragment(), new ContributeFragment(), new XianJInFragment(),
                new HltFragment(), new LockFragment(), new PointsFragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(fragments.size()); // every tab keeps its view for fillAward
        viewPager.setAdapter(new MyPagerAdapter2(getSupportFragmentManager(), fragments,
                new String[]{"余额", "补贴金", "现金", "线下积分", "锁仓", "积分"}));
        XTabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initData() {
        new Geter(this, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/v2/points";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                awardBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                // Adding "" turns the double into its shortest decimal text before BigDecimal. So
                // 12.5 becomes exactly 12.5, and 0.1 stays 0.1 instead of the long binary
                // expansion that new BigDecimal(0.1) would give.
                String award = MoneyUtils.format(new BigDecimal(awardBean.getWaitSpeedPointsTotal() + ""));
                // the pager makes the tabs' views at its first layout, which may follow this answer
                findViewById(R.id.viewPager).post(() -> {
                    ((RemainingFragment) fragments.get(0)).fillAward(award);
                    ((ContributeFragment) fragments.get(1)).fillAward(award);
                    ((XianJInFragment) fragments.get(2)).fillAward(award);
                });
            }
        };
    }
}
