/*
 * Shows the user's points balances above a one-tab pager of fund details, and opens the wallet
 * screens from its buttons. initView builds the pager, fetches the log-type labels and a
 * withdraw-visibility parameter. initData fetches the balances, which fillData writes into the
 * text views. The log-type picker filters the detail list in fragments.get(0) when it closes.
 * EventBus messages either refresh that list or overwrite the usable, frozen and total figures.
 * The fragment registers for them in onStart and unregisters in onDestroy.
 */
package loot.inmall.account.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MPermissionUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.adapter.MyPagerAdapter2;
import loot.inmall.personal.bean.PointExchangeSuccessEvent;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Geter;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointsFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.tv_wait_speed)
    TextView tv_wait_speed;
    @BindView(R.id.tv_wait_lock)
    TextView tv_wait_lock;
    @BindView(R.id.tv_old_speed)
    TextView tv_old_speed;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    /**
     * Stays null until the points request succeeds. The wait-lock and wait-speed screens receive
     * it as a parcelable, so a tap before the data arrives passes null.
     */
    private PointsBean pointsBean;
    protected MyPagerAdapter2 pagerAdapter;
    /**
     * Built by createFragment with an AssertDetailFragment at index 0. The picker and refreshList
     * both cast index 0 to that type.
     */
    private List<Fragment> fragments;

    @Override
    protected void initData() {
        // Loads the balances, passing false as getData's isShow flag to Geter.
        getData(false);
    }

    /**
     * Picker labels: "全部" at index 0, followed by the values of logTypeMap. Null until getTypeDate
     * succeeds.
     */
    List<String> logTypes;
    /**
     * Server log-type key mapped to its display label. The picker searches it in reverse to turn a
     * chosen label back into a key.
     */
    Map<String, String> logTypeMap;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_points;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The pager is built first so that fragments.get(0) exists before any later callback
        // refreshes it.
        iniViewPager();
        getTypeDate();
        getParam();
    }


    private void getTypeDate() {
        // Only an anonymous Geter is constructed here. Its overrides supply the URL, the empty
        // parameters and the success handling.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                logTypeMap = GsonUtil.GsonToMaps(result);
                // The label order follows the map's iteration order over its values, and the
                // picker indexes into this list.
                logTypes = new ArrayList<>(logTypeMap.values());
                // Putting "全部" first makes option 0 mean "no filter". The picker maps that choice
                // to an empty logType.
                logTypes.add(0, "全部");

            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }

    @OnClick({R.id.iv_select, R.id.ll_to_points, R.id.ll_transfer_points,
            R.id.tv_withdraw, R.id.tv_recharge, R.id.ll_wait_lock, R.id.ll_wait_speed, R.id.tv_to_tz, R.id.tv_to_zy, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // The picker needs labels. Before getTypeDate succeeds, or if it returned no
                // types, the user gets a toast instead.
                if (logTypes != null && logTypes.size() > 0) {
                    showPickerViewC();
                } else {
                    this.showToast("数据未初始化");
                }
                break;

            case R.id.ll_to_points:  //可用转换
                baseStartActivity("/mall/ExchangeAmountActivity");
                break;

            case R.id.ll_transfer_points:
                // Opens the transfer screen with type 0. The tv_to_tz branch opens its screen with
                // type 1.
                baseStartActivityWith("/mall/TransferPointActivity")
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.tv_withdraw:  //提现
                baseStartActivity("/order/WithdrawCoinActivity");
                break;
            case R.id.tv_recharge:  //充值
                baseStartActivity("/order/RechargeCoinActivity");
                break;
            case R.id.ll_wait_lock:  //待锁定
                baseStartActivityWith("/mall/WaitLockPointsActivity2")
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.ll_wait_speed:  //待加速
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.tv_to_tz:
                baseStartActivityWith("/mall/ExchangeAWLActivity")
                        .withInt("type", 1)
                        .navigation();
                break;
            case R.id.tv_pay:
                // The scan feature is gated by a server check before any permission is requested.
                getIsShowScan();
                break;
            case R.id.tv_to_zy:
                baseStartActivity("/mall/WithdrawWlActivity");
                break;
            default:
                break;
        }
    }

    /**
     * Empty means no filter. The value persists across picker openings because each new picker
     * writes it only when an option is selected.
     */
    String logType = "";

    private void showPickerViewC() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String label = logTypes.get(options1);
                // Example: a map {"a":"Recharge"} gives the labels ["全部","Recharge"]. Choosing
                // index 1 yields "Recharge", the loop finds key "a", and logType becomes "a". If
                // several keys share a label, the last one in iteration order wins.
                if ("全部".equals(label)) {
                    logType = "";
                } else {
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (label.equals(entry.getValue())) {
                            logType = entry.getKey();
                        }
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorPrimary))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(logTypes);//添加数据
        // The list reloads on every dismissal using the current logType. If no option was
        // confirmed, that is the previous filter.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
            }
        });
        pvOptions.show();

    }

    private void getIsShowScan() {
        new Poster((BaseAppCompatActivity) mContext, true, false) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Only the exact response "true" allows scanning. Any other body shows a refusal
                // dialog whose button does nothing extra.
                if ("true".equals(result)) {
                    jumpScan();
                } else {
                    AlertUtils.dialog2((Activity) mContext, "提示信息", "很遗憾，您不能使用该功能。", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                        }
                    });
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/pay/canScan";
            }
        };

    }


    private void jumpScan() {
        // The scan screen is opened only from the granted callback. If either permission is
        // denied, a tips dialog appears instead.
        String[] permission = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        MPermissionUtils.requestPermissionsResult(((Activity) mContext), new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                baseStartActivityWith("/mall/ScanActivity")
                        .withInt("type", 1)
                        .navigation();

            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(mContext);
            }
        }, permission);
    }

    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // With a single page this limit has no effect yet. It would keep up to four neighbouring
        // pages alive if more tabs were added.
        viewPager.setOffscreenPageLimit(4);
        // Runs after setAdapter, so the tab layout can take its single tab title from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getData(final boolean isShow) {
        new Geter((BaseAppCompatActivity) mContext, isShow, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Gson returns null for an empty body. fillData then leaves every text view
                // unchanged.
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/v2/points";
            }
        };
    }

    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                // Asks the server for the value of this single parameter key.
                params.put("key", "front_forbid_money_withdraw");
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // A result of "0" hides the withdraw row with INVISIBLE, so it keeps its space in
                // the layout. Any other result shows it.
                if ("0".equals(result)) {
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
            // Each number is turned into its string form and then into a BigDecimal before
            // MoneyUtils formats it.
            tv_common_points.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getUsable())));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getLimitUsable())));
            tv_lock.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getLock())));
            // The total adds four components, for example lock 10.5 + limitUsable 2 + usable 3.25
            // + bigPoints 0 = 15.75.
            double total = pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable() + pointsBean.getBigPoints();
            tv_my_points.setText(MoneyUtils.format(new BigDecimal(total + "")));
            tv_wait_speed.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getWaitSpeedPointsTotal())));
            tv_wait_lock.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getWaitLockPointsTotal())));
            // bigPoints is rounded with decimal2ByUp2 instead of format, and string concatenation
            // turns the result into the view text.
            tv_old_speed.setText("" + MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getBigPoints() + "")));

        }
    }


    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AssertDetailFragment.newInstance(2));
        return fragments;
    }

    private String[] fillTabTitle() {
        return new String[]{"资金明细"};
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice. The check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens only here, so events posted while the fragment is merely stopped
        // are still delivered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pintExchangeSuccessEvent(PointExchangeSuccessEvent event) {
        refreshList();
        // Clearing the sticky copy stops the same event from being delivered again after a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void refreshList() {
        AssertDetailFragment fragment = (AssertDetailFragment) fragments.get(0);
        // Uses the overload without a log type, unlike the picker's dismiss handler, which passes
        // logType.
        fragment.assetList.refresh(true);
        // only the detail page is created at present; the release log page is optional
        if (fragments.size() > 1) {
            ReleaseLogFragment releaseLogFragment = (ReleaseLogFragment) fragments.get(1);
            releaseLogFragment.assetList.refresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Only type 1800 with typeWhich 2 updates the views. The sticky removal below still runs
        // for every CommonSuccessEvent.
        if (event.getType() == 1800 && event.getTypeWhich() == 2) {
            try {
                // The message is expected as "usable;frozen". For example, "12.5;3" sets the texts
                // "12.5" and "3" and a total of 15.5. A missing second part or a non-numeric value
                // is caught, and by then tv_usable may already have been updated.
                String[] split = event.getMsg().split(";");
                tv_usable.setText(split[0]);
                tv_froze.setText(split[1]);
                tv_my_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(split[0]).add(new BigDecimal(split[1]))));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
