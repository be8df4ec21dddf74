/*
 * Offline bank-transfer top-up screen. It shows the payee details carried in rechargeVo, and a tap
 * on any detail copies it. The user taps the image to pick a proof picture through the inherited
 * popup and upload flow, and childDoWork previews the uploaded path. confirm then submits
 * backImgUrl, the amount and the order number. After a successful submit it notifies EventBus
 * subscribers and closes.
 */
package loot.inmall.loot;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.activity.UploadImgActivity;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.loot.bean.RechargeVo;
import loot.inmall.order.bean.WXPayResultEvent;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/TransferOffLineActivity")
public class TransferOffLineActivity extends UploadImgActivity {


    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_bank_branch)
    TextView tv_bank_branch;
    @BindView(R.id.tv_bank_account)
    TextView tv_bank_account;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    /**
     * Filled from the Intent's "rechargeVo" extra before initView runs; initView dereferences it
     * directly, so a launch without that extra ends in a NullPointerException.
     */
    @Autowired
    RechargeVo rechargeVo;

    @Override
    protected void initView() {
        setTitle("线下转账");

        tv_money.setText(rechargeVo.getPayMoney());
        tv_bank.setText(rechargeVo.getBank());
        tv_bank_branch.setText(rechargeVo.getBranch());
        tv_bank_account.setText(rechargeVo.getAccountNum());
        tv_name.setText(rechargeVo.getAccountName());


        iv_pic.setOnClickListener(v ->{
            backgroundAlpha(0.6f);
            // Lowers the background alpha to 0.6, then opens the inherited popupWindow at the
            // bottom edge with zero offset.
            popupWindow.showAtLocation(R.layout.activity_transfer_off_line, Gravity.BOTTOM, 0, 0);
        });

        bt_confirm.setOnClickListener(v -> confirm());

        tv_money.setOnClickListener(v -> copeClipSuccess(tv_money));
        tv_bank.setOnClickListener(v -> copeClipSuccess(tv_bank));
        tv_bank_branch.setOnClickListener(v -> copeClipSuccess(tv_bank_branch));
        tv_bank_account.setOnClickListener(v -> copeClipSuccess(tv_bank_account));
        tv_name.setOnClickListener(v -> copeClipSuccess(tv_name));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void childDoWork(String imgPath) {
        super.childDoWork(imgPath);

        // An empty path stops here with a failure toast and leaves any earlier preview in place.
        if (TextUtils.isEmpty(imgPath)) {
            showToast("上传失败");
            return;
        }
        // The path is relative, so it is prefixed with the asset host before it is loaded into
        // iv_pic.
        GlideUtils.getInstance().loadRoundImageCard(this, "https://mall-assets.example" + imgPath, iv_pic, 3);
    }

    //上传凭证
    private void confirm() {
        // Nothing is sent until the inherited backImgUrl holds a value.
        if (TextUtils.isEmpty(backImgUrl)) {
            showToast("请先上传付款凭证");
            return;
        }

        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("payMoney", rechargeVo.getPayMoney());
                params.put("screenshot", backImgUrl);
                params.put("selfOrderNum", rechargeVo.getSelfOrderNum());
                return params;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // Notifies EventBus subscribers with WXPayResultEvent(0) before finishing this
                // screen.
                EventBus.getDefault().post(new WXPayResultEvent(0));
                TransferOffLineActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user_recharge_balance_order/putScreenShot";
            }
        };
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_off_line;
    }

    @Override
    protected String fillUrl() {
        // This overrides the inherited upload endpoint for the proof image; it is separate from
        // the screenshot endpoint the Poster in confirm uses.
        return "/api/user/upload";
    }

}
