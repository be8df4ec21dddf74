/*
 * Shows the money wallet screen: a balance header, a one-tab pager holding an
 * AssertDetailFragment, and three rows that open other screens by route. initView builds the pager
 * and asks whether the withdraw row should show, and initData loads the balance into pointsBean,
 * which two of the routes pass on. A WithdrawEvent reloads both the balance and the list. A
 * CommonSuccessEvent of type 1800 for typeWhich 4 replaces the total text.
 */
package loot.inmall.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.PointsBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.adapter.MyPagerAdapter2;
import loot.inmall.order.bean.WithdrawEvent;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    protected MyPagerAdapter2 pagerAdapter;
    private PointsBean pointsBean;
    /**
     * Holds the single detail page; withdrawEvent casts index 0 to AssertDetailFragment.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_lock;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iniViewPager();
        getParam();
    }


    @Override
    protected void initData() {
        getData(false);
    }


    @OnClick({R.id.ll_withdraw,R.id.ll_to_points,R.id.ll_transfer_points})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_to_points:
                // pointsBean is passed as it stands, so a tap before getData's reply arrives
                // passes null.
                baseStartActivityWith("/mall/TransferActivity").withInt("type", 2).withParcelable("pointsBean",pointsBean).navigation();
                break;
            case R.id.ll_transfer_points:
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 1).navigation();
                break;
            case R.id.ll_withdraw:
                baseStartActivityWith("/order/WithdrawRemainingActivity").withParcelable("pointsBean", pointsBean).navigation();
                break;
            default:
                break;
        }
    }

    private void iniViewPager() {
        fragments = createFragment();

        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getData(boolean isShow) {
        new Geter((BaseAppCompatActivity) mContext, isShow, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                // Parsing a reply replaces pointsBean; the bean passed to the routes is whichever
                // reply was parsed last.
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };
    }

    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("key", "front_forbid_money_withdraw");
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Only the exact reply "0" hides the withdraw row, and INVISIBLE keeps its space;
                // any other reply shows it.
                if ("0".equals(data)) {
                    ll_withdraw.setVisibility(View.INVISIBLE);
                } else {
                    ll_withdraw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }
        };
    }

    private void fillData() {
        if (pointsBean != null) {
            // The usable amount feeds both fields through different MoneyUtils calls: format for
            // tv_usable, and decimal2ByUp followed by toString for the total. tv_froze is hidden.
            tv_usable.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getUsable())));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal("" + pointsBean.getUsable())).toString());

        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // The argument 4 goes to AssertDetailFragment.newInstance; fillTabTitle must supply one
        // title per fragment in this list.
        fragments.add(AssertDetailFragment.newInstance(4));
        return fragments;
    }

    private String[] fillTabTitle() {
        return new String[]{"资金明细"};
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is guarded. Unregistering happens only in
        // onDestroy, so events still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        // After a withdrawal, both the balance and page 0 are reloaded. The sticky copy is then
        // removed so that a later registration does not receive it again.
        getData(false);
        AssertDetailFragment fragment = (AssertDetailFragment)fragments.get(0);
        fragment.assetList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Only type 1800 with typeWhich 4 updates the total, but every CommonSuccessEvent is
        // removed as sticky, whatever its type.
        if (event.getType() == 1800) {
            if (event.getTypeWhich() == 4) {
                tv_my_points.setText(event.getMsg());
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
