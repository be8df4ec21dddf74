/*
 * Handles WeChat Pay results in an activity built on BaseAppCompatActivity that shows the
 * pay_result layout under a fixed title. onCreate and onNewIntent hand the intent to IWXAPI, which
 * calls onResp. For pay responses, onResp posts a WXPayResultEvent with the raw error code, reads
 * "payFrom" from shared preferences, and shows a success or failure PayDialog. Confirming the
 * dialog routes by path through baseStartActivityWith or baseStartActivity to an order list or the
 * recharge log, then finishes.
 */
package loot.inmall.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.loot.PayLootOrderActivity;
import loot.inmall.order.PayOrderActivity;
import loot.inmall.order.bean.WXPayResultEvent;
import loot.inmall.tools.PayDialog;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    protected void initView() {
        setTitle("微信支付结果");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_PAY_APP_ID");

        // Runs after super.onCreate so the base class setup is done before any callback shows a
        // dialog on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest pay result delivered to an existing
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posted before any dialog and for every error code, including cancel and failure, so
            // listeners learn the result whatever the user then does.
            EventBus.getDefault().post(new WXPayResultEvent(resp.errCode));
            String payFrom = SharedPreferencesUtils.getInstance().getString("payFrom", PayOrderActivity.class.getName());
            // Only ERR_OK (0) counts as success; every other code shows the SDK's errStr in the
            // failure dialog.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                paySuccessDialog(payFrom);
            } else if (resp.errCode == 1) {
                payErrorDialog(resp.errStr, payFrom);
            } else {
                payErrorDialog(resp.errStr, payFrom);
            }
        }
    }

    private void payErrorDialog(String message, String payFrom) {
        new PayDialog(WXPayEntryActivity.this, false, "支付失败", message) {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                // Failure requests tab 0 and success tab 2; only the PayOrderActivity route passes
                // this value on.
                jumpOrder(0, payFrom);
                finish();
            }
        }.show();
    }

    private void paySuccessDialog(String payFrom) {
        new PayDialog(WXPayEntryActivity.this, true, "恭喜您,已支付成功", "可以在我的订单中查看支付情况！") {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                jumpOrder(2, payFrom);
                finish();
            }
        }.show();
    }

    /**
     * Routes by path string rather than class: the PayOrderActivity case also sets isShowAd to
     * true, the PayLootOrderActivity case always uses tab -1, and any other payFrom opens the
     * recharge log with no extras.
     */
    private void jumpOrder(int which, String payFrom) {
        if (PayOrderActivity.class.getName().equals(payFrom)) {
            baseStartActivityWith("/mall/OrderTabListActivity")
                    .withInt("which", which)
                    .withBoolean("isShowAd", true).navigation();
        } else if (PayLootOrderActivity.class.getName().equals(payFrom)) {
            baseStartActivityWith("/mall/QGOrderTabListActivity")
                    .withInt("which", -1).navigation();
        } else {
            baseStartActivity("/mall/RechargeLogActivity");
        }

    }
}
