/*
 * Opens the points transfer screen (type 0) as user 10001 before each test, types into its fields,
 * and checks the fee preview, both users' stored balances after a transfer, and each refusal's
 * toast or dialog. The refusal tests also check that the screen stays open.
 */
package loot.inmall.account;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import loot.inmall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferPointActivityTest extends AccountTest {

    TransferPointActivity a;

    @Before
    public void openPointsTransfer() {
        a = open(ARouter.getInstance().build("/mall/TransferPointActivity").withInt("type", 0));
    }

    @Test
    public void showsTheLimitsAndPreviewsTheFee() {
        assertEquals("可转移积分数量：1200.50", text(a.findViewById(android.R.id.content), R.id.tv_usable));
        type(a, R.id.et_points, "100");
        // Both previews imply a 5% fee: 100 gives 5.00 fee and 95.00 received, 6 gives 0.30 and
        // 5.70.
        assertEquals("手续费：5.00", a.tv_fee.getText().toString());
        assertEquals("95.00", a.tv_points_to.getText().toString());
        type(a, R.id.et_points, "6");
        assertEquals("手续费：0.30", a.tv_fee.getText().toString());
        assertEquals("5.70", a.tv_points_to.getText().toString());
    }

    @Test
    public void movesThePointsNetOfTheFee() {
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "10002");
        type(a, R.id.et_pass, "112233");
        click(a.bt_confirm);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The sender loses the full 100 (1200.50 to 1100.50) while the receiver gains only the 95
        // net, so 395.00 means user 10002 started at 300.
        assertEquals("1100.50", user("10001").getAsJsonObject("points").get("usable").getAsString());
        assertEquals("395.00", user("10002").getAsJsonObject("points").get("usable").getAsString());
    }

    @Test
    public void refusesAnEmptyField() {
        type(a, R.id.et_points, "100");
        type(a, R.id.et_pass, "112233");
        // The user ID is the field left empty, so its message is the one expected.
        click(a.bt_confirm);
        assertEquals("请输入用户ID", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusesAWrongSafeWord() {
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "10002");
        type(a, R.id.et_pass, "000000");
        click(a.bt_confirm);
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A refused transfer leaves the stored balance exactly as seeded, still written 1200.5.
        assertEquals("1200.5", user("10001").getAsJsonObject("points").get("usable").getAsString());
    }

    @Test
    public void sendsAnUnverifiedUserToTheIdentityCheck() {
        // Logs in as the account this test treats as not identity-verified and reopens the screen,
        // so the transfer runs under that session.
        login("13800000004", "123456");
        a = open(ARouter.getInstance().build("/mall/TransferPointActivity").withInt("type", 0));
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "10002");
        type(a, R.id.et_pass, "112233");
        click(a.bt_confirm);
        assertEquals("您还未进行身份认证，是否现在去认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
