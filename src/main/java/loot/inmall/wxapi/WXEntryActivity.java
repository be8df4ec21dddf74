/*
 * Receives callbacks from the WeChat SDK when WeChat returns to the app, and turns a mini-program
 * launch result into a payment outcome. onCreate and onNewIntent both pass the incoming intent to
 * the IWXAPI, which calls back onReq or onResp on this activity. onResp reads the "payFrom" key
 * from SharedPreferencesUtils to learn which screen started the payment, posts a WXPayResultEvent
 * on success, and shows a PayDialog. Confirming that dialog routes through jumpOrder to a list
 * screen and closes the activity. MyHandler separately turns a message with what 1, carrying a
 * JSON result, into a MainActivity launch with the token fields.
 */
package loot.inmall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.lang.ref.WeakReference;

import loot.inmall.MainActivity;
import loot.inmall.account.RechargeLogActivity;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.loot.PayLootOrderActivity;
import loot.inmall.order.OrderTabListActivity;
import loot.inmall.order.PayOrderActivity;
import loot.inmall.order.bean.WXPayResultEvent;
import loot.inmall.rushBuy.order.QGOrderTabListActivity;
import loot.inmall.tools.PayDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WXCallbackActivity  {
    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private IWXAPI api;
    private MyHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns the SDK's signature check off; api must be set here before
        // onNewIntent can use it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 获取用户信息
        handler = new MyHandler(this);
        // Any exception from handleIntent is caught and printed, so a malformed launch intent does
        // not crash onCreate.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq: " + req.getType());
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
        // Finishes after every request, so a request from WeChat never leaves this screen open;
        // only COMMAND_SHOWMESSAGE_FROM_WX is dispatched, to goToShowMsg.
        finish();
    }


    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // With no stored "payFrom", the default is PayOrderActivity's class name, so jumpOrder
            // then opens OrderTabListActivity.
            String payFrom = SharedPreferencesUtils.getInstance().getString("payFrom", PayOrderActivity.class.getName());
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
            // Success means extMsg equals exactly "wechat"; any other value, including null, takes
            // the failure branch, whose message is errStr and extMsg joined by "----".
            if ("wechat".equals(extraData)) {
                // Code 0 is sent on success, the same value as BaseResp.ErrCode.ERR_OK used by the
                // pay entry screen.
                EventBus.getDefault().post(new WXPayResultEvent(0));
                paySuccessDialog(payFrom);
            } else {
                payErrorDialog(resp.errStr + "----" + extraData, payFrom);
            }
        }
    }

    private void payErrorDialog(String message, String payFrom) {
        new PayDialog(WXEntryActivity.this, false, "支付失败", "支付失败了....") {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                // Failure asks for tab 0 and success for tab 2, but only the OrderTabListActivity
                // route uses this value.
                jumpOrder(0, payFrom);
                finish();
            }
        }.show();
    }

    private void paySuccessDialog(String payFrom) {
        new PayDialog(WXEntryActivity.this, true, "恭喜您,已支付成功", "可以在我的订单中查看支付情况！") {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                jumpOrder(2, payFrom);
                finish();
            }
        }.show();
    }

    /**
     * Matches payFrom against class names: PayOrderActivity leads to OrderTabListActivity with the
     * given tab, PayLootOrderActivity to QGOrderTabListActivity with -1, and any other value to
     * RechargeLogActivity with -1.
     */
    private void jumpOrder(int which, String payFrom) {
        if (PayOrderActivity.class.getName().equals(payFrom)) {
            Intent intent = new Intent(this, OrderTabListActivity.class);
            intent.putExtra("which", which);
            startActivity(intent);
        } else if (PayLootOrderActivity.class.getName().equals(payFrom)) {
            Intent intent = new Intent(this, QGOrderTabListActivity.class);
            intent.putExtra("which", -1);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RechargeLogActivity.class);
            intent.putExtra("which", -1);
            startActivity(intent);
        }

    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
    }

    /**
     * Static, and holding the activity only through a WeakReference, so queued messages do not
     * keep a finished activity in memory.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity wxEntryActivity) {
            wxEntryActivityWeakReference = new WeakReference<>(wxEntryActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle data = msg.getData();
                JSONObject result = null;
                try {
                    // Expects a JSON string holding openid, access_token, refresh_token and scope;
                    // bad JSON or a missing key throws JSONException, which is logged, and then no
                    // activity is started.
                    result = new JSONObject(data.getString("result"));
                    String openId = result.getString("openid");
                    String accessToken = result.getString("access_token");
                    String refreshToken = result.getString("refresh_token");
                    String scope = result.getString("scope");
                    Log.i(TAG, openId);
                    Log.i(TAG, scope);
                    Intent intent = new Intent(wxEntryActivityWeakReference.get(), MainActivity.class);
                    intent.putExtra("openId", openId);
                    intent.putExtra("accessToken", accessToken);
                    intent.putExtra("refreshToken", refreshToken);
                    intent.putExtra("scope", scope);
                    wxEntryActivityWeakReference.get().startActivity(intent);
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }
}
