/*
 * Shows the user's points figures and offers a confirmed request to the beSharer endpoint.
 * initView styles the status bar, loads a rotation animation and a GIF background, makes the
 * toolbar's navigation button close the screen, and starts a points request. The success handler
 * writes the total and old figures and their difference. It shows the detail row only when the old
 * figure is positive, and exposes tv_remain only when the total is above 60000. In onClick,
 * tv_remain opens a confirmation dialog whose positive button sends the join request, and the
 * other views open routed screens.
 */
package loot.inmall.account;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.personal.bean.IntegralBean;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Geter;

@Route(path = "/mall/FtIntegralActivity")
public class FtIntegralActivity extends BaseAppCompatActivity {

    Animation animation;

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_remain)
    TextView tv_remain;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    private PointsBean pointsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ft_integral_coupon;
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
            tv_froze.setText(MoneyUtils.format(new BigDecimal(pointsBean.getFrozen() + "")));
            tv_lock.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock() + "")));
            tv_my_points.setText(MoneyUtils.format(new BigDecimal((pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable()) + "")));
        }
    }



    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        GlideUtils.getInstance().loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The request is started last, after the header and background are ready.
        getData();
    }


    private void getData(){
        new Geter(FtIntegralActivity.this){

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                IntegralBean integralBean=GsonUtil.GsonToBean(result,IntegralBean.class);
                // Unlike the coupon screen, these two values go on screen unformatted, exactly as
                // the response carries them.
                tv_my_points.setText(integralBean.getTotal());
                tv_usable.setText(integralBean.getOld());
                // getTotal and getOld are parsed as doubles here. A value that is not a number
                // throws NumberFormatException after the first two text views are set but before
                // the rest are updated.
                double difference=Double.parseDouble(integralBean.getTotal())-Double.parseDouble(integralBean.getOld());
                // For example, a total of "70000" and an old figure of "20000" give 50000.0, whose
                // string form becomes a BigDecimal and is then formatted for tv_froze.
                tv_froze.setText(MoneyUtils.format(new BigDecimal(difference+"")));
                // The detail row appears only when the old figure is above zero. Zero or a
                // negative value sets it to GONE, so it takes no space.
                if(Double.parseDouble(integralBean.getOld())>0){
                    ll_detail.setVisibility(View.VISIBLE);
                }else {
                    ll_detail.setVisibility(View.GONE);
                }

                // The check is strictly greater, so a total of exactly 60000 hides the view.
                // INVISIBLE keeps its space in the layout, and clickability is switched together
                // with visibility.
                if(Double.parseDouble(integralBean.getTotal())>60000){
                    tv_remain.setVisibility(View.VISIBLE);
                    tv_remain.setClickable(true);
                }else {
                    tv_remain.setVisibility(View.INVISIBLE);
                    tv_remain.setClickable(false);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/v2/getPoints";
            }
        };
    }

    @OnClick({R.id.bt_confirm,R.id.bt_to_awl,R.id.tv_detail,R.id.tv_awt_take,R.id.tv_remain})
    public void onClick(View view){
        // Detail and AWL exchange are paired as on the coupon screen. tv_remain, which is visible
        // only above 60000, leads to the join dialog.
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
                jumpToBeGlobal();
                break;
        }
    }

    private void jumpToBeGlobal(){
        // Only the positive button leads on to joinGlobal. The dialog text asks the user to
        // confirm a 45000 point deduction.
        AlertUtils.dialog2(this, "加入全球分红", "加入全球分红需扣除45000发团积分，是否选择加入",
                new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        joinGlobal();
                    }
                });
    }

    private void joinGlobal(){
        // The request sends no parameters and overrides no success handler, so the outcome is left
        // to Geter's own handling.
        new Geter(this,true,true){

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/beSharer";
            }
        };
    }

    private void jumpToAwl(){
        baseStartActivity("/mall/ExchangeAWLActivity");
    }

    private void jumpDetail(){
        // Sends type 5 to the asset detail route; the coupon screen sends 4 to the same route.
        baseStartActivityWith("/mall/AssetDetailActivity").withInt("type",5).navigation();
    }
}
