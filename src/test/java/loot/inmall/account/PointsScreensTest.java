/*
 * Each test opens one screen by route as user 10001 and compares its text views, its dialog, or
 * the server's stored user after an action, with the seeded data.
 */
package loot.inmall.account;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import loot.inmall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The coupon, group-points and recharge-record screens, opened by their routes. */
public class PointsScreensTest extends AccountTest {

    @Test
    public void couponScreenShowsTheTickets() {
        FtCouponActivity a = open(ARouter.getInstance().build("/mall/FtCouponActivity"));
        assertEquals("30", a.tv_my_points.getText().toString());
        assertEquals("100", a.tv_usable.getText().toString());
        assertEquals("70", a.tv_froze.getText().toString());
    }

    @Test
    public void integralScreenShowsTheGroupPoints() {
        FtIntegralActivity a = open(ARouter.getInstance().build("/mall/FtIntegralActivity"));
        assertEquals("70000.00", a.tv_my_points.getText().toString());
        assertEquals("69600", a.tv_froze.getText().toString());
        // The details link and the join button are expected to be shown for this user's group
        // points.
        assertEquals(View.VISIBLE, a.ll_detail.getVisibility());
        assertEquals(View.VISIBLE, a.tv_remain.getVisibility());
    }

    @Test
    public void joinsTheGlobalDividendAfterConfirming() {
        FtIntegralActivity a = open(ARouter.getInstance().build("/mall/FtIntegralActivity"));
        click(a.tv_remain);
        // Confirming the alert sends the join request; the checks below read the server's stored
        // user rather than the screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(user("10001").get("sharer").getAsBoolean());
        assertEquals("25000.00", user("10001").getAsJsonObject("ptPoints").get("total").getAsString());
    }

    @Test
    public void rechargeLogListsTheRecharges() {
        RechargeLogActivity a = open(ARouter.getInstance().build("/mall/RechargeLogActivity"));
        // texts walks the whole main layout, so the expected string holds each row's type, usable
        // change, frozen change and time, row after row in the order the list shows them.
        String rows = MyAssertActivityTest.texts(a.findViewById(R.id.ll_main));
        assertEquals("线下转账充值|可用：+200.00|冻结：0.00|2020-04-01 12:00:00|余额充值|可用：+100.00|冻结：0.00|2020-05-01 12:00:00|", rows);
    }

    @Test
    public void pointsBreakdownDialog() {
        PointsActivity a = open(ARouter.getInstance().build("/mall/PointsActivity"));
        click(a.findViewById(R.id.iv_more));
        // The breakdown appears as a dialog, so its fields are looked up in that dialog's decor
        // view.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("待加速工分：40.00", ((TextView) d.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals("老用户加速工分：5.00", ((TextView) d.findViewById(R.id.tv_old_speed)).getText().toString());
        assertEquals("待锁仓工分：12.00", ((TextView) d.findViewById(R.id.tv_wait_lock)).getText().toString());
    }
}
