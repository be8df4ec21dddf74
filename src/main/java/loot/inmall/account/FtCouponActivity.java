/*
 * Shows the user's ticket balances and links to related screens. initView styles the status bar,
 * loads a rotation animation and a GIF background, and makes the toolbar's navigation button close
 * the screen. It then starts a ticket request, whose success handler parses the response and fills
 * three text views. Clicks on six views, bound by the generated view binder, all reach onClick,
 * which maps each view id to a routed screen and passes a numeric type where the destination takes
 * one.
 */
package loot.inmall.account;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.FtCouponBean;
import loot.inmall.account.bean.PointsBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.tools.Geter;

@Route(path = "/mall/FtCouponActivity")
public class FtCouponActivity extends BaseAppCompatActivity {

    Animation animation;

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;


    private PointsBean pointsBean;
    /**
     * Holds the most recent parsed ticket response; each successful request replaces it.
     */
    private FtCouponBean ftCouponBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ft_coupon_integral;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isShowToolBar() {
        // Back navigation comes from toolbarMy in this screen's layout, which initView sets up.
        return false;
    }

    private void fillData(){
        if(pointsBean!=null) {
            tv_common_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLimitUsable() + "")));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_lock.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock() + "")));
            tv_my_points.setText(MoneyUtils.format(new BigDecimal((pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable()) + "")));
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        GlideUtils.getInstance().loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        // The navigation icon only finishes this activity.
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The request is started last, after the toolbar and background are set up.
        getData();
    }

    private void getData(){
        new Geter(FtCouponActivity.this){

            @Override
            protected Map<String, String> fillParams() {
                // The ticket request sends no parameters.
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                // Base handling runs first, and the bean is parsed after it.
                super.disposeSuccess(result);
                ftCouponBean=GsonUtil.GsonToBean(result,FtCouponBean.class);
                // Each number is turned into a string, then into a BigDecimal, before
                // MoneyUtils.format. tv_my_points gets the usable count and tv_usable gets the
                // total.
                tv_my_points.setText(MoneyUtils.format(new BigDecimal(ftCouponBean.getUsable()+"")));
                tv_usable.setText(MoneyUtils.format(new BigDecimal(ftCouponBean.getTotal()+"")));
                // The subtraction happens before conversion, so a total of 150 and a usable count
                // of 100 put the formatted value of 50 into tv_froze.
                tv_froze.setText(MoneyUtils.format(new BigDecimal((ftCouponBean.getTotal()-ftCouponBean.getUsable())+"")));

            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/v2/getTickets";
            }
        };
    }


    @OnClick({R.id.bt_confirm,R.id.bt_to_awl,R.id.tv_detail,R.id.tv_awt_take,R.id.tv_remain,R.id.tv_to_ft_integral})
    public void onClick(View view){
        // bt_confirm and tv_detail share one destination, as do bt_to_awl and tv_awt_take. An id
        // outside the six matches no case and does nothing.
        switch (view.getId()){
            case R.id.bt_confirm:
            case R.id.tv_detail:
                jumpDetail();
                break;
            case R.id.bt_to_awl:
            case R.id.tv_awt_take:
                jumpToAwl();
                break;
            case R.id.tv_remain:
                jumpExchange(1);
                break;
            case R.id.tv_to_ft_integral:
                jumpExchange(2);
                break;
        }
    }

    private void jumpToAwl(){
        baseStartActivity("/mall/ExchangeAWLActivity");
    }

    private void jumpDetail(){
        // Sends type 4 to the asset detail route; the integral screen sends 5 to the same route.
        baseStartActivityWith("/mall/AssetDetailActivity").withInt("type",4).navigation();
    }

    private void jumpExchange(int type){
        // type is passed on unchanged as "type": tv_remain sends 1 and tv_to_ft_integral sends 2.
        baseStartActivityWith("/mall/CouponToPoOrIntActivity").withInt("type",type).navigation();
    }

}
