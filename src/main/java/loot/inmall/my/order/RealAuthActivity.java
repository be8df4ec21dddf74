/*
 * Shows the user's real-name verification state and submits a name and ID number for verification.
 * initView fetches the status from /api/user/getReaName. fillData then either locks the button
 * while a review is pending and starts a countdown, or uses fillInfo to show an already verified
 * name from the session. Tapping save runs auth, which checks both fields, posts them and
 * broadcasts UpdateUserInfo on success. Both requests are bound to the DESTROY event so their
 * callbacks stop once the screen is gone, and onDestroy cancels any countdown.
 */
package loot.inmall.my.order;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle2.android.ActivityEvent;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.bean.CommonBean;
import loot.inmall.common.bean.SessionBean;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.callback.StringCallBack;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.my.bean.AuthInfoBean;
import loot.inmall.my.event.UpdateUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/RealAuthActivity")
public class RealAuthActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_num)
    EditText et_id_num;
    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * Last remaining time in milliseconds reported by the countdown; it stays 0 until the first
     * tick.
     */
    long realRemainTime = 0;
    private CountDownTimer countDownTimer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_auth;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.real_auth));
        // Status is loaded each time the view is set up, and the loading dialog stays up until one
        // of the two callbacks dismisses it.
        getData();
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        DialogUtils.showDialogLoading(this);
        RequestUtils.get().url("/api/user/getReaName")
                .build()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new StringCallBack<AuthInfoBean>() {
                    @Override
                    public void onCallBackNext(AuthInfoBean bean) {
                        DialogUtils.dismissDialogLoading();
                        fillData(bean.getData());
                    }

                    @Override
                    public void onCallBackError(Throwable e) {
                        showMsg(e);
                        DialogUtils.dismissDialogLoading();

                    }
                });
    }

    private void fillData(AuthInfoBean.DataBean bean) {
        // Cases: null goes to fillInfo; 90 disables the button and counts down 90000 ms; exactly 0
        // leaves the form editable and untouched; a negative value goes to fillInfo.
        Long seconds = bean.getSeconds();
        if (seconds != null) {
            if (seconds > 0) {//0 可实名,>0   正在审核 不可实名
                btn_save.setText("审核中");
                btn_save.setEnabled(false);
                // Converts the server's seconds to the milliseconds CountDownTimer expects, for
                // example 90 becomes 90000.
                initTimeDown(seconds * 1000);
            } else if (seconds != 0) {
                fillInfo();
            }
        } else {
            fillInfo();
        }
    }

    private void fillInfo() {
        // Locks the form only when the session carries a non-empty real name; otherwise the fields
        // stay editable and the button stays visible.
        SessionBean bean = obtainSessionBean();
        if (bean != null) {
            String real = bean.getReal();
            if (!TextUtils.isEmpty(real)) {
                // Turning off focus stops editing. The ID field then shows a fixed string rather
                // than the number, and hiding the button prevents resubmission.
                et_name.setFocusable(false);
                et_id_num.setFocusable(false);
                et_name.setText(real);
                et_id_num.setText(getString(R.string.has_been_real));
                btn_save.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                auth();
                break;
        }
    }

    private void auth() {
        // Both inputs are trimmed. The ID is checked first, so when both are empty only the ID
        // message appears.
        String idNum = et_id_num.getText().toString().trim();
        String name = et_name.getText().toString().trim();

        if (TextUtils.isEmpty(idNum)) {
            showToast(getString(R.string.id_num_empty));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.name_empty));
            return;
        }
        DialogUtils.showDialogLoading(this);

        // identityType is always sent as "0". The loading dialog is dismissed in both the success
        // and the error callback.
        RequestUtils.post().url("/api/user/primaryRealName")
                .addParams("identityNo", idNum)
                .addParams("identityType", "0")
                .addParams("realName", name)
                .build()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new StringCallBack<CommonBean>() {
                    @Override
                    public void onCallBackNext(CommonBean bean) {
                        showToast(bean.getMsg());
                        DialogUtils.dismissDialogLoading();
                        // Screens subscribed to UpdateUserInfo can refresh. This screen stays open
                        // with its button still enabled.
                        EventBus.getDefault().post(new UpdateUserInfo());
                    }

                    @Override
                    public void onCallBackError(Throwable e) {
                        showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(Object o) {
        EventBus.getDefault().removeStickyEvent(o);
    }

    /**
     * CountDownTimer takes millisInFuture and ticks every 1000 ms. onFinish does nothing, so
     * the button stays disabled until the screen is reopened.
     */
    private void initTimeDown(long millisInFuture) {
        // Ticks every 1000 ms, and each tick only records the remaining time.
        countDownTimer = new CountDownTimer(millisInFuture,
                1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                realRemainTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only when a review was pending, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }
}
