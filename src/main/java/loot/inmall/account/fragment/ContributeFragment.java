/*
 * Shows the user's contribution balance with a tabbed detail list and action buttons. initView
 * builds a one-page pager holding an AssertDetailFragment, then requests the log-type map and the
 * withdraw-visibility parameter; initData requests contribution totals into pointsBean and shows
 * their sum. onClick routes each button to a navigation path; the filter icon opens a picker over
 * logTypes, and dismissing it refreshes the first page's list with the chosen logType. While
 * registered with EventBus, events of type 1800 and typeWhich 1 overwrite the usable, frozen and
 * total texts.
 */
package loot.inmall.account.fragment;

import android.os.Bundle;
import android.text.Html;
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
import java.util.Set;

import loot.inmall.R;
import loot.inmall.account.MyAssertActivity;
import loot.inmall.account.bean.PointsBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.adapter.MyPagerAdapter2;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 我的贡献 */
public class ContributeFragment extends BaseFragment {
  /** 资金明细 */
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /** XTabLayout */
  @BindView(R.id.tabLayout)
  protected XTabLayout tabLayout;
  @BindView(R.id.appbar_layout)
  AppBarLayout appBarLayout;
  /** 当前贡献值 */
  @BindView(R.id.tv_my_points)
  TextView tv_my_points;

  /** 可用金额 */
  @BindView(R.id.tv_usable)
  TextView tv_usable;

  /** 冻结金额 */
  @BindView(R.id.tv_froze)
  TextView tv_froze;

  /** 待结算 */
  @BindView(R.id.tv_wait_award)
  TextView tv_wait_award;

  /**
   * Withdraw entry, hidden or shown by getParam's response.
   */
  @BindView(R.id.ll_withdraw)
  LinearLayout ll_withdraw;

  /**
   * Display names with "全部" at index 0; picker positions index into this list. It stays null until
   * the log-type request succeeds.
   */
  List<String> logTypes;

  /**
   * Server map from type key to display name, used to turn a picked name back into its key.
   */
  Map<String, String> logTypeMap;

  protected MyPagerAdapter2 pagerAdapter;
  /**
   * Index 0 must hold an AssertDetailFragment, because the picker's dismiss listener casts to it.
   */
  List<Fragment> fragments;

  @Override
  protected void initData() { getData(true); }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    // The pager is built synchronously, so fragments exists before any picker can read it; the
    // requests then fill logTypes and ll_withdraw visibility when they succeed.
    iniViewPager();
    getTypeDate();
    getParam();
  }

  /**
   * Wraps the text in u tags so the pending-award entry renders underlined.
   */
  public void fillAward(String msg) {
    tv_wait_award.setText(Html.fromHtml("<u>" + msg + "</u>"));
  }

  /** 获取logType */
  private void getTypeDate() {
    // An anonymous Geter supplies the endpoint through fillUrl and empty params through
    // fillParams; disposeSuccess receives the response data.
    new Geter((BaseAppCompatActivity) mContext, false, true) {

      @Override
      protected void disposeSuccess(String data) {
        super.disposeSuccess(data);
        // Map values become the picker list with "全部" inserted first, e.g. {k1: A, k2: B} gives
        // 全部, A, B in the map's value order.
        logTypeMap = GsonUtil.GsonToMaps(data);
        logTypes = new ArrayList<>(logTypeMap.values());
        logTypes.add(0, "全部");
      }

      @Override
      protected Map<String, String> fillParams() {
        return new HashMap<>();
      }

      @Override
      protected String fillUrl() {
        return "/api/wallet/getMoneyLogType";
      }
    };
  }

  /**
   * An empty string means no type filter; the value persists between picker openings.
   */
  String logType = "";

  // 弹出类型选择器
  private void showPickerViewC() {
    // 弹出选择器
    OptionsPickerView pvOptions =
        new OptionsPickerBuilder(
                mContext,
                new OnOptionsSelectListener() {
                  @Override
                  public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // 返回的分别是三个级别的选中位置
                    String value = logTypes.get(options1);
                    if ("全部".equals(value)) {
                      logType = "";
                    } else {
                      Set<Map.Entry<String, String>> entries = logTypeMap.entrySet();

                      // 按显示名称反查对应的类型key
                      for (Map.Entry<String, String> entry : entries) {
                        if (value.equals(entry.getValue())) {
                          logType = entry.getKey();
                        }
                      }
                    }
                  }
                })
            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
            .setCancelColor(getResources().getColor(R.color.colorPrimary))
            .build();
    pvOptions.setPicker(logTypes);
    // The refresh runs on dismiss rather than on select, so it uses whatever logType holds at that
    // moment.
    pvOptions.setOnDismissListener(
        new OnDismissListener() {
          @Override
          public void onDismiss(Object o) {
            ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
          }
        });
    pvOptions.show();
  }

  @OnClick({
    R.id.tv_wait_award,
    R.id.ll_transfer_points,
    R.id.ll_withdraw,
    R.id.tv_to_tz,
    R.id.tv_to_zy,
    R.id.iv_select,
    R.id.ll_to_points,
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_withdraw:
        // ll_to_points and tv_to_zy open the same route and differ only in type, 1 versus 0.
        baseStartActivityWith("/mall/O2OSellerWithdrawActivity").withInt("type", 0).navigation();
        break;
      case R.id.ll_to_points:
        baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 1).navigation();
        break;
      case R.id.tv_to_tz:
        baseStartActivity("/mall/ExchangeAWLActivity");
        break;
      case R.id.tv_to_zy:
        baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 0).navigation();
        break;
      case R.id.ll_transfer_points:
        // pointsBean stays null until the contribution request succeeds, so an early click passes
        // null.
        baseStartActivityWith("/mall/TransferActivity")
            .withInt("type", 2)
            .withParcelable("pointsBean", pointsBean)
            .navigation();
        break;
      case R.id.tv_wait_award:
        // 待结算
        MyAssertActivity myAssertActivity = (MyAssertActivity) mContext;
        if (myAssertActivity.awardBean == null) {
          return;
        }
        baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
            .withParcelable("pointsBean", ((MyAssertActivity) mContext).awardBean)
            .withInt("typeAssert", 1)
            .navigation();
        break;
      case R.id.iv_select:
        // The picker opens only after logTypes has loaded; otherwise a toast reports missing data.
        if (logTypes != null && logTypes.size() > 0) {
          showPickerViewC();
        } else {
          showToast("数据未初始化");
        }
        break;
    }
  }

  private void iniViewPager() {
    fragments = createFragment();
    pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
    // With a single page, a limit of 4 simply keeps every page alive.
    viewPager.setOffscreenPageLimit(4);
    tabLayout.setupWithViewPager(viewPager);
  }

  /** 获取贡献数据 */
  private void getData(boolean isFrist) {
    new Geter((BaseAppCompatActivity) mContext) {

      @Override
      protected void disposeSuccess(String data) {
        super.disposeSuccess(data);
        // The response is parsed into pointsBean, which fillData and the transfer click both read.
        pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
        fillData();
      }

      @Override
      protected Map<String, String> fillParams() {
        return new HashMap<>();
      }

      @Override
      protected String fillUrl() {
        return "/api/wallet/contribution";
      }
    };
  }

  private void getParam() {
    new Geter((BaseAppCompatActivity) mContext, false, false) {
      @Override
      protected void disposeSuccess(String data) {
        super.disposeSuccess(data);
        // Only the exact string "0" hides the entry; INVISIBLE keeps its layout space, and any
        // other value shows it.
        if ("0".equals(data)) {
          ll_withdraw.setVisibility(View.INVISIBLE);
        } else {
          ll_withdraw.setVisibility(View.VISIBLE);
        }
      }

      @Override
      protected Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "front_forbid_money_withdraw");
        return map;
      }

      @Override
      protected String fillUrl() {
        return "/api/params/getParam";
      }
    };
  }

  private PointsBean pointsBean;

  private void fillData() {
    if (pointsBean != null) {
      // Lock, limitUsable and usable are summed first and then converted through their string
      // form, e.g. 1.5, 2 and 0.25 give "3.75" before formatting.
      BigDecimal total =
          new BigDecimal(
              "" + (pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable()));
      tv_my_points.setText(MoneyUtils.format(total));
    }
  }

  private List<Fragment> createFragment() {
    // A single page; its order must match fillTabTitle, one title per fragment.
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(AssertDetailFragment.newInstance(1));
    return fragments;
  }

  // 和fragments对应
  private String[] fillTabTitle() {
    return new String[] {"资金明细"};
  }

  @Override
  public void onStart() {
    super.onStart();
    // The check avoids registering twice when onStart runs again after the fragment returns to
    // view.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void listUpdate(CommonSuccessEvent event) {
    // The message is "usable;frozen", e.g. "12.50;3.00" sets 12.50 and 3.00 and shows their sum,
    // 15.50, via decimal2ByUp2. A missing or non-numeric part throws after earlier texts were
    // already set, and the catch swallows the error.
    if (event.getType() == 1800 && event.getTypeWhich() == 1) {
      try {
        String[] datas = event.getMsg().split(";");
        tv_usable.setText(datas[0]);
        tv_froze.setText(datas[1]);
        tv_my_points.setText(
            MoneyUtils.decimal2ByUp2(new BigDecimal(datas[0]).add(new BigDecimal(datas[1]))));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The sticky copy is removed whether or not the event matched.
    EventBus.getDefault().removeStickyEvent(event);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected int getLayoutId() {
    // Layout holding the views that ContributeFragment$$ViewBinder looks up by id.
    return R.layout.fragmen_contribute;
  }
}
