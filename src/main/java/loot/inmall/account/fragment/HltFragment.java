/*
 * Shows the coin wallet screen: a balance header, a one-tab pager holding an AssertDetailFragment,
 * and buttons that open other screens by route. initView builds the pager and fires two requests:
 * one for the asset-log type names used by the filter picker, and one for a flag that hides or
 * shows the withdraw row. initData then fetches the balance and fills the header. Picking a filter
 * stores a type key in logType, and dismissing the picker reloads the detail list with it.
 * EventBus events refresh the list or replace the total text, and the subscription runs from
 * onStart until onDestroy.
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
import loot.inmall.tools.Geter;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HltFragment extends BaseFragment {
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
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    protected MyPagerAdapter2 pagerAdapter;
    /**
     * logTypes holds the picker labels with an extra entry at index 0, and logTypeMap maps type
     * keys to labels; both stay null until the type request succeeds.
     */
    List<String> logTypes;
    Map<String, String> logTypeMap;
    /**
     * Empty means no filter; otherwise it holds the logTypeMap key whose label the user picked.
     */
    String logType = "";
    private PointsBean pointsBean;
    /**
     * Kept so the picker and the event handlers can reach the detail page at index 0, which they
     * cast to AssertDetailFragment.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hlt;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iniViewPager();
        getTypeDate();
        getParam();
    }

    private void getTypeDate() {
        // The Geter is not stored anywhere; fillUrl and fillParams describe the request, and
        // disposeSuccess handles the reply.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The reply is read as a key-to-label map, and its values are copied in the map's
                // iteration order; index 0 then gets the label the picker treats as clearing the
                // filter. For example, {a: X, b: Y} becomes [that label, X, Y].
                logTypeMap = GsonUtil.GsonToMaps(data);
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0, "全部");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }



    @Override
    protected void initData() {
        getData(false);
    }


    /**
     * A single handler serves all seven bound views and dispatches on view id; any other id
     * reaches default and does nothing.
     */
    @OnClick({R.id.ll_recharge, R.id.iv_select, R.id.tv_hlb, R.id.tv_pay,R.id.ll_to_points,R.id.ll_transfer_points,R.id.ll_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select://资金明细筛选
                // The picker needs the list from getTypeDate, so until that reply has arrived a
                // toast is shown instead.
                if (logTypes != null && logTypes.size() > 0) {
                    showPickerViewC();
                } else {
                    showToast("数据未初始化");
                }
                break;
            case R.id.ll_recharge:
                baseStartActivity("/order/RechargeCoinActivity");
                break;
            case R.id.ll_to_points:
                baseStartActivity("/mall/ExchangeAWLActivity");
                break;
            case R.id.ll_transfer_points:
                baseStartActivity("/mall/WithdrawWlActivity");
                break;
            case R.id.tv_hlb:
                baseStartActivity("/order/FinancialActivity2");
                break;
            case R.id.tv_pay://扫码支付

                // Camera and storage permissions are requested first. ScanActivity opens with type
                // 1 only from the granted callback; the denied callback shows a tips dialog.
                String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                MPermissionUtils.requestPermissionsResult((Activity) mContext, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        baseStartActivityWith("/mall/ScanActivity").withInt("type", 1).navigation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(mContext);
                    }


                }, mPermissionList);
                break;
            case R.id.ll_withdraw:
                baseStartActivity("/order/WithdrawCoinActivity");
                break;
            default:
                break;
        }
    }

    private void showPickerViewC() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes logTypes, so the index-0 label clears the filter. Any other
                // label is mapped back to its key through logTypeMap, and if two keys share a
                // label, the last one iterated wins. Selecting only stores logType; the list
                // reloads when the picker closes.
                String label = logTypes.get(options1);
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
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();

        pvNoLinkOptions.setPicker(logTypes);
        pvNoLinkOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Reloads page 0 with the current logType whenever the picker is dismissed. A
                // cancel leaves logType unchanged, so the previous filter is applied again.
                AssertDetailFragment fragment = (AssertDetailFragment)fragments.get(0);
                fragment.assetList.refresh(true,logType);
            }
        });
        pvNoLinkOptions.show();
    }

    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        // Called after setAdapter so that the tab row can take its titles from the adapter, which
        // was built with fillTabTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getIsShowScan() {
        new Poster((BaseAppCompatActivity) mContext, true, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                tv_pay.setVisibility("true".equals(data) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            protected String fillUrl() {
                return "/api/pay/canScan";
            }
        };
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
                // The parsed PointsBean is kept in a field; fillData does nothing if it is null,
                // so the header keeps its old text.
                pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/coin";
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
                // Only the exact reply "0" hides the withdraw row, and INVISIBLE keeps its space
                // in the layout; any other reply shows it.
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
            // tv_froze is hidden here. Both the total and the usable field show the usable amount,
            // formatted by MoneyUtils.decimal2ByUp2, and the BigDecimal is built from the text
            // form of getUsable().
            tv_froze.setVisibility(View.INVISIBLE);
            tv_usable.setText(MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getUsable())));
            tv_my_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getUsable())));

        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // The argument 3 goes to AssertDetailFragment.newInstance (LockFragment passes 4);
        // fillTabTitle must supply one title per entry in this list.
        fragments.add(AssertDetailFragment.newInstance(3));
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


    /**
     * Both subscribers take CommonSuccessEvent, so EventBus delivers each such event to both. Each
     * one filters on type and then removes the event as sticky, whatever its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(CommonSuccessEvent event) {
        // Type 200 reloads page 0 through the refresh overload that takes no filter argument.
        if (event.getType() == 200) {
            AssertDetailFragment fragment = (AssertDetailFragment)fragments.get(0);
            fragment.assetList.refresh(true);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Type 1800 with typeWhich 3 replaces the total with the event's message text.
        if (event.getType() == 1800) {
            if (event.getTypeWhich() == 3) {
                tv_my_points.setText(event.getMsg());
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
