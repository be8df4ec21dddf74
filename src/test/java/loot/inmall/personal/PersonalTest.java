/*
 * Tests the me tab (rb_me) and the settings, about and merchant-contract screens it leads to,
 * using the RushTestSupport helpers and the server's user 10001. The pick helpers stand in for the
 * picture picker: they reset its double-tap guard, tap a slot, and feed a one-item result back to
 * the pending request, so that the screen uploads the file. Contract tests check the toasts and
 * the comma-joined agreementImg that the server stores.
 */
package loot.inmall.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.RushTestSupport;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.RegexUtils;
import loot.inmall.login.verification.VerificationActivity;
import loot.inmall.personal.activity.AboutActivity;
import loot.inmall.personal.activity.MerchantApplyContractUploadActivity;
import loot.inmall.personal.activity.PersonalCenterActivity;
import loot.inmall.personal.bean.EnterMerchantBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTest extends RushTestSupport {

    private static MainActivity meTab() {
        // Each call launches a fresh MainActivity and switches it to the me tab.
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.rb_me));
        return main;
    }

    private JsonObject me() {
        // 10001 is the user id that logging in as 13800000001 stores.
        return record("users", "10001");
    }

    @Test
    public void meTabShowsTheUsersBalancesAndOrderCounts() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        assertEquals("小明", text(main.getWindow().getDecorView(), R.id.tv_user_phone).trim());
        assertEquals("ID：10001", text(main.getWindow().getDecorView(), R.id.tv_user_id));
        View v = main.getWindow().getDecorView();
        // The three balances are joined with spaces so that one assertion covers all of them and
        // shows all three on failure.
        assertEquals("300.00 500.00 1000.00", text(v, R.id.tv_gouwujin) + " " + text(v, R.id.tv_butiejin) + " " + text(v, R.id.tv_xianjin));
        assertEquals("2 30 1 1", text(v, R.id.tv_friend_num) + " " + text(v, R.id.tv_oo_code_num) + " " + text(v, R.id.tv_car_num) + " " + text(v, R.id.tv_proof_num));
        assertEquals("1", badge(main, R.id.iv_wait_pay));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_leader_manager).getVisibility());
    }

    @Test
    public void aTapWhileLoggedOutOpensTheLoginScreen() {
        MainActivity main = meTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
        click(main.findViewById(R.id.ll_wait_pay));
        assertTrue(started() instanceof VerificationActivity);
    }

    @Test
    public void nicknameChangeRefusesAnEmptyNameAndShowsAGoodOne() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        click(main.findViewById(R.id.iv_setting));
        PersonalCenterActivity settings = started();
        // The expected text runs the real name through the same RegexUtils.noReal the screen uses,
        // followed by two spaces after "已认证".
        assertEquals("已认证  " + RegexUtils.noReal("张三"), text(settings.getWindow().getDecorView(), R.id.tv_auth_status));
        // The blank nickname is tried first. It must be refused with a toast and leave the
        // server's nickName as "小明". Then "阿强" is accepted.
        for (String nick : new String[]{"  ", "阿强"}) {
            click(settings.findViewById(R.id.rl_alter_nick));
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.et_nick)).setText(nick);
            click(d.findViewById(R.id.bt_confirm));
            if (nick.isBlank()) {
                assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
                assertEquals("小明", me().get("nickName").getAsString());
            }
        }
        assertEquals("阿强", me().get("nickName").getAsString());
        assertEquals("阿强", text(settings.getWindow().getDecorView(), R.id.tv_nick));
        // Closing the settings screen lets the me tab show the new nickname.
        settings.finish();
        assertEquals("阿强", text(main.getWindow().getDecorView(), R.id.tv_user_phone).trim());
    }

    @Test
    public void aNewAvatarIsUploadedAndSetOnTheAccount() throws Exception {
        login("13800000001", "123456");
        click(meTab().findViewById(R.id.iv_setting));
        PersonalCenterActivity settings = started();
        pick(settings, settings.findViewById(R.id.rl_avatar));
        String path = me().get("headImg").getAsString();
        assertTrue(path, path.startsWith("/upload/"));
        // The same uploaded path must appear both on the server and in the user stored on the
        // device.
        assertEquals(path, BaseAppCompatActivity.storedUser().getHeadImg());
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        login("13800000001", "123456");
        click(meTab().findViewById(R.id.iv_setting));
        click(((PersonalCenterActivity) started()).findViewById(R.id.rl_about));
        AboutActivity about = started();
        assertEquals("InMall 版本号：v1.0", text(about.getWindow().getDecorView(), R.id.tv_name) + " " + text(about.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void logoutFromTheSettingsShowsTheLoginRowOnTheMeTab() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        click(main.findViewById(R.id.iv_setting));
        PersonalCenterActivity settings = started();
        // Logging out is confirmed through the dialog's positive button. The me tab then shows the
        // login row and "0.00", and the settings icon opens the login screen.
        click(settings.findViewById(R.id.bt_confirm));
        positive();
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
        assertEquals("0.00", text(main.getWindow().getDecorView(), R.id.tv_gouwujin));
        click(main.findViewById(R.id.iv_setting));
        assertTrue(started() instanceof VerificationActivity);
    }

    /** The user taps a slot and picks one picture: the screen uploads it. */
    private static void pick(Activity a, View slot) throws Exception {
        pick(a, slot, true);
    }

    /** A picture is compressed by the picker; a video (not an image) keeps only its path. */
    private static void pick(Activity a, View slot, boolean image) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime"); // the picker drops a tap within 800 ms of the last: the user waits
        last.setAccessible(true);
        // The field is static, so it is set on null. Setting it to 0 makes the next tap count as a
        // fresh one.
        last.setLong(null, 0);
        click(slot);
        File f = File.createTempFile("contract", ".png");
        // The file holds just the first four bytes of a PNG header, not a full image.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        // Without a compress path, the screen must upload from getPath. The video test exercises
        // that branch.
        if (image) media.setCompressPath(f.getPath());
        // The result goes to the request that the slot tap started. If the tap started no request,
        // getNextStartedActivityForResult returns null and this line throws.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Idling lets the upload started by the result finish before the next pick.
        idle();
    }

    @Test
    public void contractUploadSendsTheNinePicturesAndTheAgreement() throws Exception {
        login("13800000001", "123456");
        ARouter.getInstance().build("/main/MerchantApplyContractUploadActivity").navigation();
        MerchantApplyContractUploadActivity a = started();
        click(a.findViewById(R.id.bt_confirm));
        // Submitting before any upload is refused with the message for contract 1.
        assertEquals("请上传合同1", ShadowToast.getTextOfLatestToast());
        uploadNineAndSubmit(a);
        assertEquals(9, server.db().getAsJsonArray("uploads").size());
    }

    private void uploadNineAndSubmit(MerchantApplyContractUploadActivity a) throws Exception {
        // Slot 1 is the first child of the grid, while slots 2 to 9 are separate image views, iv2
        // to iv9.
        pick(a, grid(a).getChildAt(0));
        for (int id : new int[]{R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9}) pick(a, a.findViewById(id));
        assertEquals("上传图片成功", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.bt_confirm));
        assertEquals("合同提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The server joins the nine uploaded paths with commas into agreementImg.
        String[] pics = me().getAsJsonObject("sellerApply").get("agreementImg").getAsString().split(",");
        assertEquals(9, pics.length);
    }

    private static RecyclerView grid(MerchantApplyContractUploadActivity a) {
        RecyclerView grid = a.findViewById(R.id.recycler);
        // A RecyclerView creates its item views only when measured and laid out. Without these
        // calls, getChildAt(0) returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 300);
        return grid;
    }

    @Test
    public void aStoredAgreementOfFewerThanNinePicturesIsReplacedByNineNewOnes() throws Exception {
        login("13800000001", "123456");
        Parcel stored = Parcel.obtain();
        // The parcel holds only this two-path string, so the test relies on EnterMerchantBean
        // reading it first. Resetting the data position to 0 makes createFromParcel start reading
        // at that string.
        stored.writeString("/upload/a.png,/upload/b.png");
        stored.setDataPosition(0);
        ARouter.getInstance().build("/main/MerchantApplyContractUploadActivity")
                .withParcelable("enterMerchantBean", EnterMerchantBean.CREATOR.createFromParcel(stored)).navigation();
        // The two stored paths must give way to nine new uploads, as uploadNineAndSubmit checks.
        uploadNineAndSubmit(started());
    }

    @Test
    public void aVideoPickedForAContractSlotIsUploaded() throws Exception {
        login("13800000001", "123456");
        ARouter.getInstance().build("/main/MerchantApplyContractUploadActivity").navigation();
        MerchantApplyContractUploadActivity a = started();
        // Both picks carry no compress path, and the server is expected to count two uploads.
        pick(a, grid(a).getChildAt(0), false);
        pick(a, a.findViewById(R.id.iv2), false);
        assertEquals("上传图片成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.db().getAsJsonArray("uploads").size());
    }
}
