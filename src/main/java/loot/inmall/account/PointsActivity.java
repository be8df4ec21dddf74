/*
 * Shows the user's points balances and routes taps on this screen to related screens and dialogs.
 * initView prepares the status bar, header gif and toolbar back button, then calls getData.
 * getData's Geter subclass asks for the points endpoint, and on success it parses the JSON into
 * pointsBean and calls fillData to write the totals and toggle optional controls. A single onClick
 * handler receives every bound tap and chooses a route or dialog by view id, and both dialogs
 * return early until pointsBean has loaded. Two main-thread EventBus subscribers reload the data
 * after an exchange or a qualifying success event.
 */
package loot.inmall.account;

import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.PointsBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.personal.bean.PointExchangeSuccessEvent;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so path-based navigation, the same kind used below to open
 * other screens, can reach it.
 */
@Route(path = "/mall/PointsActivity")
public class PointsActivity extends BaseAppCompatActivity {
    Animation animation;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    //封顶工分
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    //锁仓工分
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.tv_wait_speed)
    TextView tv_wait_speed;
    @BindView(R.id.tv_wait_lock)
    TextView tv_wait_lock;
    @BindView(R.id.tv_big_point)
    TextView tv_big_point;
    @BindView(R.id.tv_point_turn)
    TextView tv_point_turn;
    @BindView(R.id.tv_yy_points)
    TextView tv_yy_points;
    @BindView(R.id.tv_big_point_l)
    TextView tv_big_point_l;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.tv_to_lock_point)
    TextView tv_to_lock_point;
    /**
     * Holds the last successful response; it is null until the first load returns, which is why
     * fillData and both dialogs check it before reading.
     */
    private PointsBean pointsBean;

    /**
     * Each value goes through double + "" before BigDecimal so the Double.toString form is used:
     * 0.1 becomes BigDecimal 0.1 instead of the long binary expansion that new BigDecimal(0.1)
     * gives.
     */
    private void fillData() {
        if (pointsBean != null) {

            tv_common_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLimitUsable() + "")));
            tv_lock.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock() + "")));
            // The headline total adds four balances, e.g. lock 10 + limitUsable 5 + usable 2.5 +
            // bigPoints 1 = 18.5; the waiting-to-speed and waiting-to-lock amounts are shown
            // separately and are not part of it.
            double total = pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable() + pointsBean.getBigPoints();

            tv_my_points.setText(MoneyUtils.format(new BigDecimal(total + "")));
            tv_wait_speed.setText(MoneyUtils.format(new BigDecimal(pointsBean.getWaitSpeedPointsTotal() + "")));
            tv_wait_lock.setText(MoneyUtils.format(new BigDecimal(pointsBean.getWaitLockPointsTotal() + "")));
            tv_yy_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getBigPoints() + "")));
            // The details icon is hidden when speedPoints is zero or negative, e.g. 0 hides it and
            // 3.2 shows it, because the dialog it opens reports that figure.
            if (pointsBean.getSpeedPoints() <= 0) {
                iv_more.setVisibility(View.GONE);
            } else {
                iv_more.setVisibility(View.VISIBLE);
            }
            // The transfer entry follows the server flag, and the OoPoints entry appears only for
            // a positive amount; both are re-evaluated on each reload, so they can appear or
            // disappear after an event-triggered refresh.
            tv_point_turn.setVisibility(pointsBean.isOpenPointsTransfer() ? View.VISIBLE : View.GONE);
            tv_big_point_l.setVisibility(pointsBean.getOoPoints() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initView() {
        //2.设置沉浸式
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        //1.设置动画效果
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        //设置gif
        GlideUtils.getInstance().loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        //设置toolbar
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Loading starts only after the views are set up, because the success callback writes to
        // them directly through fillData.
        getData();
    }

    /**
     * Opens the shared web page route with a fixed title and type 1, passing the url through
     * unchanged.
     */
    private void jumpWebUrl(String url) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", "详情")
                .withInt("type", 1)
                .navigation();
    }

    private void jumpRecord() {
        baseStartActivityWith("/mall/PointsReleaseActivity")
                .withInt("type", 1)
                .navigation();
    }

    private void getData() {
        // The Geter gets its request parts from fillParams, which supplies no parameters, and from
        // fillUrl; this method keeps no reference to it.
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                // The base success handling runs first, then the parsed bean replaces the previous
                // one and the views are refreshed from it.
                super.disposeSuccess(result);
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/v2/points";
            }

        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * The ids listed here match those wired in the view binder, which forwards every tap to this
     * method. Ids are paired so two controls share one destination, e.g. bt_to_money and tv_awt
     * both open the exchange-amount screen. The wait-speed and wait-lock screens receive the
     * current pointsBean as a parcelable.
     */
    @OnClick({R.id.bt_to_money, R.id.bt_to_awl, R.id.bt_log,
            R.id.iv_more, R.id.tv_big_point_l, R.id.tv_big_point,
            R.id.bt_confirm, R.id.tv_detail, R.id.tv_awt, R.id.tv_remain, R.id.tv_awt_take,
            R.id.ll_wait_speed, R.id.ll_wait_lock, R.id.tv_point_turn, R.id.tv_to_lock_point, R.id.tv_menu})
    public void onClick(View v) {

        if (v.getId() == R.id.bt_to_money || v.getId() == R.id.tv_awt) {
            baseStartActivity("/mall/ExchangeAmountActivity");
        } else if (v.getId() == R.id.bt_to_awl || v.getId() == R.id.tv_remain) {
            jumpRecord();
        } else if (v.getId() == R.id.bt_log || v.getId() == R.id.tv_awt_take) {
            jumpToAwl();
        } else if (v.getId() == R.id.tv_point_turn) {
            baseStartActivityWith("/mall/TransferPointActivity")
                    .withInt("type", 0)
                    .navigation();
        } else if (v.getId() == R.id.iv_more) {
            //显示工分详情
            showMoreDialog();
        } else if (v.getId() == R.id.tv_big_point_l || v.getId() == R.id.tv_big_point) {
            showMoreBigDialog();
        } else if (v.getId() == R.id.bt_confirm || v.getId() == R.id.tv_detail) {
            jumpDetail();
        } else if (v.getId() == R.id.ll_wait_speed) {
            //进入“告诉用户待加速的工分记录”
            baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                    .withParcelable("pointsBean", pointsBean)
                    .navigation();
        } else if (v.getId() == R.id.ll_wait_lock) {
            //进入待锁仓工分
            baseStartActivityWith("/mall/WaitLockPointsActivity2")
                    .withParcelable("pointsBean", pointsBean)
                    .navigation();
        } else if (v.getId() == R.id.tv_menu) {
            jumpWebUrl("https://mall.example/article.html?id=56");
        } else if (v.getId() == R.id.tv_to_lock_point) {
            baseStartActivity("/order/FinancialActivity2");
        }
    }


    /**
     * Reuses the layout from showMoreDialog but hides its speed and wait-lock lines, leaving
     * tv_old_speed to show the OoPoints amount.
     */
    private void showMoreBigDialog() {
        // 数据尚未加载时不弹框
        if (pointsBean == null) {
            return;
        }

        View view = View.inflate(this, R.layout.pt_alter_more_points, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setView(view)
                .create();
        //1.获取dialog所在的window对象
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_speed = view.findViewById(R.id.tv_speed);
        TextView tv_old_speed = view.findViewById(R.id.tv_old_speed);
        TextView tv_wait_lock = view.findViewById(R.id.tv_wait_lock);
        tv_speed.setVisibility(View.GONE);

        tv_wait_lock.setVisibility(View.GONE);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        // The lambda captures the dialog, so the dialog has to be created before this listener is
        // attached.
        iv_cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        tv_old_speed.setText("让利工分数量：" + MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getOoPoints() + "")));
        dialog.show();
    }


    /**
     * Shows three figures in one dialog: the waiting-to-speed total, speedPoints and the
     * waiting-to-lock total, each built from the same string-based BigDecimal and passed to
     * decimal2ByUp2.
     */
    private void showMoreDialog() {
        // 数据尚未加载时不弹框
        if (pointsBean == null) {
            return;
        }
        //创建弹框对象
        //1.将xml填充成view的对象
        View view = View.inflate(this, R.layout.pt_alter_more_points, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setView(view)
                .create();
        //1.获取dialog所在的window对象
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_speed = view.findViewById(R.id.tv_speed);
        TextView tv_old_speed = view.findViewById(R.id.tv_old_speed);
        TextView tv_wait_lock = view.findViewById(R.id.tv_wait_lock);

        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        tv_speed.setText("待加速工分：" + MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getWaitSpeedPointsTotal() + "")));
        tv_old_speed.setText("老用户加速工分：" + MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getSpeedPoints() + "")));
        tv_wait_lock.setText("待锁仓工分：" + MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getWaitLockPointsTotal() + "")));
        dialog.show();
    }


    private void jumpToAwl() {
        baseStartActivity("/mall/ExchangeAWLActivity");
    }

    private void jumpDetail() {
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 1)
                .navigation();
    }

    /**
     * 工分兑换成功事件，重新加载数据
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pintExchangeSuccessEvent(PointExchangeSuccessEvent pointExchangeSuccessEvent) {
        // Runs on the main thread because getData's callback updates views; after the reload is
        // started, the sticky copy is removed from EventBus so it is not delivered again.
        getData();
        EventBus.getDefault().removeStickyEvent(pointExchangeSuccessEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent commonSuccessEvent) {
        // Only type 300 triggers a reload; any other type, e.g. 100, causes no refresh here, but
        // its sticky copy is still removed.
        if (commonSuccessEvent.getType() ==300) {
            getData();
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }
}
