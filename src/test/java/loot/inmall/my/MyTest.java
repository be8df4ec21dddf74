/*
 * Tests the profile tab that rb_wallet opens in MainActivity, and the screens it leads to. These
 * are the real-name check, the safety centre's fingerprint toggle, the code scanner and logout.
 * The scanner tests either pass decoded text straight to onScanQRCodeSuccess or return a generated
 * QR image as a gallery pick. Results are checked through toasts, started intents and the server's
 * user records.
 */
package loot.inmall.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.RushTestSupport;
import loot.inmall.login.verification.VerificationActivity;
import loot.inmall.my.order.MyWalletActivity;
import loot.inmall.my.order.RealAuthActivity;
import loot.inmall.my.order.SafeActivity;
import loot.inmall.my.order.ScanActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyFragment, the older profile tab (MainActivity's tab 3), and the screens it opens. */
public class MyTest extends RushTestSupport {

    private static MainActivity myTab() {
        // Each call launches a fresh MainActivity, so the tab reloads its stored settings and
        // server data.
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.rb_wallet));
        return main;
    }

    @Test
    public void realNameSubmissionRefusesAnEmptyFieldThenIsStoredAndShownInReview() {
        login("13800000004", "123456");
        MainActivity main = myTab();
        click(main.findViewById(R.id.rl_auth));
        RealAuthActivity auth = started();
        type(auth, R.id.et_name, "赵六");
        click(auth.findViewById(R.id.btn_save));
        // Saving with only the name filled is refused with the ID-number toast.
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_id_num, "11010119950505123X");
        click(auth.findViewById(R.id.btn_save));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful submission sets the server's kycStatus to "1". When the screen is reopened,
        // the save button reads "审核中" and is disabled.
        assertEquals("1", record("users", "10004").get("kycStatus").getAsString());
        assertEquals("赵六", record("users", "10004").get("realName").getAsString());
        click(main.findViewById(R.id.rl_auth));
        Button save = ((RealAuthActivity) started()).findViewById(R.id.btn_save);
        assertEquals("审核中", save.getText().toString());
        assertFalse(save.isEnabled());
    }

    @Test
    public void theFingerprintToggleOfTheSafetyCentrePersistsAndLocksTheWallet() {
        login("13800000001", "123456");
        click(myTab().findViewById(R.id.rl_safe));
        SafeActivity safe = started();
        click(safe.findViewById(R.id.tb_open));
        assertEquals("钱包指纹密码开启成功", ShadowToast.getTextOfLatestToast());
        // A fresh tab shows the toggle checked, which shows that the choice made in SafeActivity
        // was persisted.
        MainActivity main = myTab();
        ToggleButton toggle = main.findViewById(R.id.tb_open);
        assertTrue(toggle.isChecked());
        click(main.findViewById(R.id.rl_wallet));
        // While the toggle is on, tapping the wallet starts no activity, so startedIntent returns
        // null.
        assertNull(startedIntent());
        click(toggle);
        click(main.findViewById(R.id.rl_wallet));
        assertTrue(started() instanceof MyWalletActivity);
    }

    @Test
    public void aScannedCodeThatIsNoWeChatPaymentCodeIsRefused() {
        ARouter.getInstance().build("/mall/ScanActivity").withInt("type", 1).navigation();
        ScanActivity scan = started();
        // With type 1, the gallery button is hidden.
        assertEquals(View.GONE, scan.findViewById(R.id.choose_qrcde_from_gallery).getVisibility());
        scan.onScanQRCodeSuccess("https://shop.example/pay?sellerId=42"); // what the camera read
        assertEquals("无法识别该二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aScannedLinkWithAnEmptySellerIdClosesTheScreen() {
        ScanActivity scan = launch(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        scan.onScanQRCodeSuccess("https://shop.example/pay?sellerId=");
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aQrCodePickedFromTheGalleryIsDecoded() throws Exception {
        ScanActivity scan = launch(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        click(scan.findViewById(R.id.choose_qrcde_from_gallery));
        // This encodes a link as a 200×200 QR bit matrix and paints each module black or white
        // into a bitmap of the same size.
        BitMatrix code = new QRCodeWriter().encode("https://shop.example/pay?sellerId=42", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        File f = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) { image.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // The PNG file is returned as the gallery picker's result, as if the user had chosen it.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        assertTrue(scan.isFinishing());
        // A successful decode is expected to vibrate for 200 ms and close the scanner.
        assertEquals(200, shadowOf((Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void logoutFromTheTabReturnsToTheLoginScreen() {
        login("13800000001", "123456");
        MainActivity main = myTab();
        View v = main.getWindow().getDecorView();
        assertEquals("用户名：张三", text(v, R.id.tv_user_name));
        // The total is shown with six decimals.
        assertEquals("1888.800000", text(v, R.id.tv_total));
        click(main.findViewById(R.id.iv_exit));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        Intent login = startedIntent();
        // The login intent carries the extra "exitMsg", and its value is also "exitMsg".
        assertEquals("exitMsg", login.getStringExtra("exitMsg"));
        VerificationActivity screen = launch(VerificationActivity.class, login);
        // Launching the login screen with that intent leaves it open.
        assertFalse(screen.isFinishing());
    }
}
