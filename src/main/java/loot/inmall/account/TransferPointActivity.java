/*
 * A screen for transferring points (type 0), balance (type 1) or, for any other type, a third kind
 * of value to another user ID. It loads transfer parameters (available amount, minimum, fee rate)
 * from an endpoint chosen by type and keeps them in transferParam. Each edit of the amount
 * recomputes the fee and the received amount from that fee rate. Confirming checks the three
 * inputs for emptiness and posts them to an endpoint also chosen by type. On success it broadcasts
 * an event and closes. Certain error responses instead offer dialogs leading to identity
 * verification or pay-password setup.
 */
package loot.inmall.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.TransferParamBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Geter;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/TransferPointActivity")
public class TransferPointActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.et_points)
    EditText et_points;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_points_to)
    TextView tv_points_to;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.tb_pass2)
    ToggleButton tb_pass2;

    /**
     * Filled from the intent by the generated injector. 0 and 1 select points and balance; every
     * other value falls through to the third set of endpoints.
     */
    @Autowired
    int type;

    @Override
    protected void initView() {
        // Only type 0 gets a record menu; types other than 0 and 1 get no title from this method.
        if (type == 0) {
            setTitle("积分转移");
            setMenu("转移记录");
        } else if (type == 1)
            setTitle("余额转移");
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any failure falls back to zero fee and zero received. This covers empty or
                // non-numeric input, an unparsable fee rate, and transferParam still being null
                // before the parameters arrive.
                try {
                    // Example: typing 100 with fee rate "0.05" gives fee 100 × 0.05 = 5.0. The
                    // received amount is then 100 minus the rounded fee.
                    double writePoint = Double.parseDouble(s.toString().trim());
                    double fee = MoneyUtils.mul(writePoint, Double.parseDouble(transferParam.getFeeRate()));
                    // Building the BigDecimal from Double.toString keeps the double's short
                    // decimal form, not its exact binary expansion, before rounding.
                    BigDecimal feeDecimal = new BigDecimal(Double.toString(fee));
                    feeDecimal = MoneyUtils.decimal2ByDown(feeDecimal);
                    tv_fee.setText("手续费：" + feeDecimal);
                    // The received amount subtracts the already-rounded fee, so the shown fee and
                    // the shown received figure come from the same value.
                    if (type == 0)
                        tv_points_to.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(Double.toString(MoneyUtils.sub(writePoint, feeDecimal.doubleValue())))) + "");
                    else
                        tv_points_to.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(Double.toString(MoneyUtils.sub(writePoint, feeDecimal.doubleValue())))) + "");

                } catch (Exception e) {
                    tv_fee.setText("手续费：0.00");
                    tv_points_to.setText("0.00");
                    e.printStackTrace();
                }
            }
        });
        tb_pass2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the password is shown as plain text; when unchecked, it is masked
                // again.
                if (isChecked) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // The record list opens only for type 0, with type 6 passed on, matching the menu that
        // only type 0 sets.
        if (type == 0)
            baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 6).navigation();
    }

    @Override
    protected void initData() {
        getPointData();
    }

    /**
     * Null until the parameter request succeeds; the amount watcher and the tv_all handler both
     * rely on that.
     */
    private TransferParamBean transferParam;

    private void getPointData() {
        new Geter(this, false) {

            @Override
            protected String fillUrl() {
                // Same three-way split on type as the transfer endpoints in exchange, so
                // parameters and transfer always refer to the same kind of value.
                if (type == 0)
                    return "/api/wallet/getTransferPointsParam";
                else if (type == 1)
                    return "/api/wallet/getTransferMoneyParam";
                else
                    return "/api/user-coupon-log/getTransferParam";
            }

            @Override
            protected Map<String, String> fillParams() {
                // The parameter request sends no parameters of its own.
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String returnData) {
                super.disposeSuccess(returnData);
                // The response body is parsed whole into TransferParamBean. getPoints feeds the
                // available label, and getMin feeds the amount field's hint.
                transferParam = RequestUtils.getGson().fromJson(returnData, TransferParamBean.class);
                if (type == 0) {
                    tv_usable.setText("可转移积分数量：" + transferParam.getPoints());
                    et_points.setHint("最少转移数量" + transferParam.getMin() + "积分");
                } else {
                    tv_usable.setText("可转移余额数量：" + transferParam.getPoints());
                    et_points.setHint("最少转移余额数量" + transferParam.getMin());
                }
            }
        };
    }

    @OnClick({R.id.bt_confirm, R.id.tv_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                exchange();
                break;
            case R.id.bt_to_awl:
                break;
            case R.id.tv_all:
                if (transferParam != null)
                    et_points.setText(transferParam.getPoints());
                break;
        }
    }

    private void exchange() {
        // Values are captured as trimmed, effectively final locals, so the anonymous Poster below
        // can read them in fillParams.
        String amount = et_points.getText().toString().trim();
        String userId = et_user_id.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();
        // Checks run in order amount, user ID, password; only the first empty one produces a
        // toast, and no request is sent.
        if (TextUtils.isEmpty(amount))
            showToast("请输入数量");
        else if (TextUtils.isEmpty(userId))
            showToast("请输入用户ID");
        else if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
        } else {
            new Poster(this) {
                @Override
                protected String fillUrl() {
                    if (type == 0)
                        return "/api/wallet/transferPoints";
                    else if (type == 1)
                        return "/api/wallet/transferMoney";
                    else
                        return "/api/wallet/transfer";
                }

                @Override
                protected Map<String, String> fillParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("amount", amount);
                    map.put("userId", userId);
                    // The password goes to the server under the key "safeWord" alongside amount
                    // and recipient userId.
                    map.put("safeWord", pass);
                    return map;
                }

                @Override
                protected void disposeSuccess(String returnData) {
                    super.disposeSuccess(returnData);
                    TransferPointActivity.this.showToast(TransferPointActivity.this.getResources().getString(R.string.op_success));
                    // Posts a CommonSuccessEvent carrying 300 on the default EventBus before this
                    // screen finishes.
                    EventBus.getDefault().post(new CommonSuccessEvent(300));
                    TransferPointActivity.this.finish();
                }

                @Override
                protected void disposeError(String returnData) {
                    // Base error handling runs first. Responses that are empty or match neither
                    // suffix get nothing further here.
                    super.disposeError(returnData);
                    // the error suffix tells which prerequisite is missing
                    if (!TextUtils.isEmpty(returnData)) {
                        if (returnData.endsWith("frgrhfahf")) {
                            // Confirming the dialog opens the identity-verification screen.
                            AlertUtils.dialog(TransferPointActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                                @Override
                                public void onClick() {
                                    baseStartActivity("/safe/LowAuthActivity");
                                }
                            });
                        } else if (returnData.endsWith("-2jfajf")) {
                            // Confirming the dialog opens the screen for setting the fund security
                            // password.
                            AlertUtils.dialog(TransferPointActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                                @Override
                                public void onClick() {
                                    baseStartActivity("/confirm/SetPayPwdActivity");
                                }
                            });

                        }
                    }

                }
            };
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view ID bound by the generated ViewBinder, or binding
        // fails.
        return R.layout.activity_transfer_point_awl2;
    }
}
