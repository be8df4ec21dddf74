/*
 * Runs a phone-and-password login screen with an optional SMS second step, reachable through the
 * route path declared below. initView hides the code row, so the first confirm calls login, which
 * posts phone and password. If the server asks for a second check, login shows the code row.
 * Otherwise it stores the user data and finishes. With the row visible, confirm calls
 * loginWithCode instead, and sendRegCode requests the code and starts a countdown on the send
 * button. Both successful paths share saveUserInfo, and the visibility of rl_send is what decides
 * which login request confirm sends.
 */
package loot.inmall.login.verification;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import es.dmoral.toasty.Toasty;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.common.utils.TimerUtils;
import loot.inmall.login.bean.LoginBean;

@Route(path = "/confirm/verification")
public class VerificationActivity extends BaseAppCompatActivity {
    /**
     * These fields are assigned and cleared by the companion ViewBinder, which writes them
     * directly, so they stay package-visible.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.rl_send)
    RelativeLayout rl_send;
    @BindView(R.id.bt_send)
    Button bt_send;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        initStatusBar();
        setTitle(getResources().getString(R.string.login));
        // Starting hidden makes the first confirm run the plain password login.
        rl_send.setVisibility(View.GONE);
    }

    private void initStatusBar() {

        // Uses the layout's R.id.view as status bar padding and makes the navigation bar white.
        // The 0.2f values are the bar alpha used when dark icons can't be applied.
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();

        ImmersionBar.with(this)
                .statusBarDarkFont(
                        true, 0.2f)
                .init();


    }

    @Override
    protected void initData() {
    }

    /**
     * The companion ViewBinder also routes these seven ids here, and the switch chooses the action
     * by id.
     */
    @OnClick({R.id.tv_forget_pass,
            R.id.bt_send,
            R.id.bt_confirm,
            R.id.tv_create,
            R.id.tv_protocol_user,
            R.id.tv_protocol_private,
            R.id.tv_close
    }
    )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_forget_pass:
                baseStartActivity("/confirm/confirm/FindBackActivity");
                break;
            case R.id.bt_send:
                sendRegCode();
                break;
            case R.id.bt_confirm:
                // The code field appears only once the server asks for a second verification step
                if (rl_send.getVisibility() == View.GONE) {
                    login();
                } else {
                    loginWithCode();
                }
                break;
            case R.id.tv_create:
                baseStartActivity("/confirm/register/RegisterActivity");
                break;
            case R.id.tv_protocol_user:
                // Both protocol links open the shared web page route with a fixed address and a
                // title shown by that page.
                jumpProtocol("https://shop.example/article.html?id=1", "注册服务协议");
                break;
            case R.id.tv_protocol_private:
                jumpProtocol("https://shop.example/article.html?id=36", "隐私协议");
                break;

        }
    }

    /**
     * The second step posts only the code, without resending phone or password.
     */
    private void loginWithCode() {
        final String code = et_code.getText().toString().trim();
        // A code of only spaces trims to empty and counts as missing, and no loading dialog is
        // shown in that case.
        if (TextUtils.isEmpty(code)) {
            showToast(getResources().getString(R.string.sms_code_empty));
            return;
        }
        DialogUtils.showDialogLoading(this);
        RequestUtils
                .post()
                .url("/api/user/secLogin")
                .addParams("code", code)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String msg) {
                        // Every callback below dismisses the loading dialog shown before the
                        // request, however the request ends.
                        DialogUtils.dismissDialogLoading();
                        showToast(msg);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        DialogUtils.dismissDialogLoading();
                        // The data is parsed and stored before finish closes the screen, so later
                        // screens can read the saved values.
                        LoginBean loginBean = RequestUtils.getGson().fromJson(response, LoginBean.class);
                        showToast(getResources().getString(R.string.login_success));
                        saveUserInfo(loginBean);
                        finish();
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }

                });

    }

    /**
     * Writes tokens and user fields under fixed keys. getUserInfo() must be non-null here, or the
     * first user field read throws.
     */
    private void saveUserInfo(LoginBean loginBean) {
        SharedPreferencesUtils.getInstance().saveData("a_csrfToken", loginBean.getCsrfToken());
        SharedPreferencesUtils.getInstance().saveData("a_login_sms_token", loginBean.getLoginSmsToken());
        SharedPreferencesUtils.getInstance().saveData("mobile", loginBean.getUserInfo().getMobile());
        SharedPreferencesUtils.getInstance().saveData("isHasSafeWord", loginBean.getUserInfo().isHasSafeWord());
        SharedPreferencesUtils.getInstance().saveData("isLogin", loginBean.getUserInfo().isLogin());
        SharedPreferencesUtils.getInstance().saveData("USER_ID", loginBean.getUserInfo().getId());
        // The whole user object is also stored as a JSON string next to the single fields.
        SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON", GsonUtil.GsonString(loginBean.getUserInfo()));

    }

    /**
     * Needs only the phone field, and unlike login it doesn't check the agreement box.
     */
    public void sendRegCode() {
        final String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.phone_empty));
            return;
        }
        DialogUtils.showDialogLoading(VerificationActivity.this);
        RequestUtils
                .post()
                .url("/api/user/sendLoginCode")
                .addParams("mobile", phone)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String msg) {
                        showToast(msg);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // The countdown starts only after the server accepts the request. It
                        // passes bt_send, a count of 60 and the resend label to the shared timer.
                        TimerUtils
                                .getInitialise()
                                .startTimer(bt_send, 60, getString(R.string.login_resend_code));
                        DialogUtils.dismissDialogLoading();


                    }


                    @Override
                    public void onCallBackError(Throwable e) {
                        DialogUtils.dismissDialogLoading();
                        showMsg(e);
                    }

                });
    }

    /**
     * Shows a centered Toasty toast with text size 14. allowQueue(false) makes a new toast replace
     * the current one rather than wait, and apply() sets these options for later Toasty toasts as
     * well.
     */
    private void showMyToast(String msg) {
        Toasty.Config config = Toasty.Config.getInstance()
                .setTextSize(14)
                .allowQueue(false);
        config.apply();
        // Prefixing "" turns a null msg into the text "null" instead of passing null.
        Toast toast = Toasty.normal(this, "" + msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Checks run in a fixed order: agreement box, then phone, then password. For example, with
     * empty fields and the box unchecked, only the agreement message appears.
     */
    public void login() {
        final String pass = et_pass.getText().toString().trim();
        final String phone = et_phone.getText().toString().trim();

        if (!cb_agree.isChecked()) {
            // The message asks the user to read and tick the agreements first.
            showMyToast("请先阅读并勾选相关协议");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.phone_empty));
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showToast(getResources().getString(R.string.pass_empty));
            return;
        }
        DialogUtils.showDialogLoading(VerificationActivity.this);
        RequestUtils
                .post()
                .url("/api/user/login")
                .addParams("mobile", phone)
                .addParams("pwd", pass)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String msg) {
                        showToast(msg);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        LoginBean loginBean = RequestUtils.getGson().fromJson(response, LoginBean.class);
                        // When a second check is needed, nothing is saved and the screen stays
                        // open. Showing the code row switches the next confirm to loginWithCode.
                        if (loginBean.isIsNeedSecValid()) {
                            rl_send.setVisibility(View.VISIBLE);
                        } else {
                            showToast(getResources().getString(R.string.login_success));
                            saveUserInfo(loginBean);
                            finish();
                        }
                        loginBean.getRed();
                        DialogUtils.dismissDialogLoading();

                    }


                    @Override
                    protected void onCallBackError(Throwable e) {
                        showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }

                });


    }

    /**
     * Back is consumed in both branches. When the stored language_state flag is true, it is reset
     * and MainActivity is started with a left-to-right slide before this screen finishes.
     * Otherwise the screen just finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The cast relies on getData returning the stored Boolean, with false as the default
            // when nothing was saved.
            if ((Boolean) SharedPreferencesUtils.getInstance().getData("language_state", false)) {
                SharedPreferencesUtils.getInstance().saveData("language_state", false);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes the address and title as extras to the shared web page route, and navigation()
     * performs the routing.
     */
    private void jumpProtocol(String url, String title) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }
}
