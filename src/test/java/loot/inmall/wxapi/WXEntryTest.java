/*
 * Replays WeChat's replies to the app the way the SDK delivers them: an intent that starts the
 * entry activity, with the response bundled as extras. Each test then reads the payment dialog,
 * taps its confirm, and checks that the entry activity finishes and which screen opens next. A
 * shop payment reply goes to WXPayEntryActivity, while a mini-program reply goes to
 * WXEntryActivity, where the saved payFrom value chooses the rush-buy order list.
 */
package loot.inmall.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import loot.inmall.R;
import loot.inmall.RushTestSupport;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.loot.PayLootOrderActivity;
import loot.inmall.order.OrderTabListActivity;
import loot.inmall.rushBuy.order.QGOrderTabListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat (another app) answers a payment by starting the entry activity with the SDK's intent. */
public class WXEntryTest extends RushTestSupport {

    /**
     * resp.toBundle writes the response fields into the extras, and the _mmessage extras and token
     * key mark the intent as a message from the WeChat package, so the entry activity handles it
     * as a real reply.
     */
    private static <T extends Activity> T answer(Class<T> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 638058496;
        return launch(entry, new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", a.a(content, sdk, pkg)).putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
    }

    /** The payment dialog's title and message; its confirm is tapped. */
    private static String confirmDialog() {
        // Reads the title and message from the latest dialog, joined with a space, before tapping
        // confirm, so the caller can check the text and then the navigation that confirm triggers.
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = text(d.getWindow().getDecorView(), R.id.tv_pay_title) + " " + text(d.getWindow().getDecorView(), R.id.tv_pay_msg);
        click(d.findViewById(R.id.tv_pay_confirm));
        return shown;
    }

    @Test
    public void aPaidShopOrderShowsSuccessThenTheOrdersToSend() {
        PayResp resp = new PayResp();
        // An errCode of 0 is the SDK's success code, which selects the success dialog.
        resp.errCode = 0;
        WXPayEntryActivity entry = answer(WXPayEntryActivity.class, resp);
        assertEquals("恭喜您,已支付成功 可以在我的订单中查看支付情况！", confirmDialog());
        assertTrue(entry.isFinishing());
        OrderTabListActivity orders = started();
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // The order list opens with the to-ship tab (待发货) selected.
        assertEquals("待发货", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void aFailedMiniProgramPaymentOfARushOrderOpensTheRushOrders() {
        // payFrom is saved before the reply arrives because the entry activity uses it to choose
        // the rush-buy list as the place to go after a failure.
        SharedPreferencesUtils.getInstance().saveData("payFrom", PayLootOrderActivity.class.getName());
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // An extMsg of "cancel" is a failed payment, so the failure dialog is shown.
        resp.extMsg = "cancel";
        WXEntryActivity entry = answer(WXEntryActivity.class, resp);
        assertEquals("支付失败 支付失败了....", confirmDialog());
        assertTrue(entry.isFinishing());
        Intent list = startedIntent();
        assertEquals(QGOrderTabListActivity.class.getName(), list.getComponent().getClassName());
        // getIntExtra falls back to 0, so reading -1 proves that "which" was set explicitly.
        assertEquals(-1, list.getIntExtra("which", 0));
    }
}
