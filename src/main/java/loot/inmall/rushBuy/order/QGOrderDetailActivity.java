/*
 * Shows one order's details, loaded by the id received through routing, and offers the payment,
 * confirmation and copy actions for it. initView triggers getData, which fetches the order JSON
 * and passes the parsed record to fillData. fillData first hides every optional section, then
 * reveals sections and sets the status text according to status, orderType and type. The parsed
 * record is kept in orderProduct, and most click actions in onClick do nothing until it is set.
 * confirmMoney and a matching event-bus subscriber both end by calling getData again, so the whole
 * screen is rebuilt from a fresh response after each change.
 */
package loot.inmall.rushBuy.order;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.CustomPopupWindow;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Geter;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path is what other screens navigate to; the "id" extra they pass is injected into the
 * id field by the router.
 */
@Route(path = "/mall/QGOrderDetailActivity")
public class QGOrderDetailActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_status0)
    TextView tv_status0;
    @BindView(R.id.tv_watch_buyer)
    TextView tv_watch_buyer;
    @BindView(R.id.tv_sn)
    TextView tv_sn;
    @BindView(R.id.tv_help_value)
    TextView tv_help_value;
    @BindView(R.id.tv_fees)
    TextView tv_fees;
    @BindView(R.id.tv_sell_name)
    TextView tv_sell_name;
    @BindView(R.id.tv_sell_bank_account)
    TextView tv_sell_bank_account;
    @BindView(R.id.tv_sell_open_bank)
    TextView tv_sell_open_bank;
    @BindView(R.id.tv_sell_phone)
    TextView tv_sell_phone;
    @BindView(R.id.tv_buy_name)
    TextView tv_buy_name;
    @BindView(R.id.tv_buy_phone)
    TextView tv_buy_phone;
    @BindView(R.id.iv_proof)
    PhotoView iv_proof;
    @BindView(R.id.tv_sn2)
    TextView tv_sn2;
    @BindView(R.id.tv_time_create)
    TextView tv_time_create;
    @BindView(R.id.tv_time_update)
    TextView tv_time_update;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title0)
    TextView tv_title0;
    @BindView(R.id.tv_status_info0)
    TextView tv_status_info0;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.ll_logistic_go)
    LinearLayout ll_logistic_go;
    @BindView(R.id.ll_info_buy)
    LinearLayout ll_info_buy;
    @BindView(R.id.ll_info_order)
    LinearLayout ll_info_order;
    @BindView(R.id.ll_info0)
    LinearLayout ll_info0;
    @BindView(R.id.ll_info_sell)
    LinearLayout ll_info_sell;
    @BindView(R.id.ll_bottom_op)
    LinearLayout ll_bottom_op;
    @BindView(R.id.ll_bottom_op_confirm)
    LinearLayout ll_bottom_op_confirm;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_name_ship)
    TextView tv_name_ship;
    @BindView(R.id.tv_phone_ship)
    TextView tv_phone_ship;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_ship)
    LinearLayout ll_ship;
    @BindView(R.id.tv_time_ship)
    TextView tv_time_ship;
    @BindView(R.id.tv_ship_name)
    TextView tv_ship_name;
    @BindView(R.id.tv_ship_sn)
    TextView tv_ship_sn;
    @BindView(R.id.tv_time_up)
    TextView tv_time_up;
    @BindView(R.id.tv_time_kill)
    TextView tv_time_kill;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_sell_open_bank_branch)
    TextView tv_sell_open_bank_branch;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.rl_branch)
    RelativeLayout rl_branch;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    /**
     * Sent as the "id" parameter by every request here and passed on to the proof upload screen.
     */
    @Autowired
    String id;
    /**
     * Not changed by any code here, so the watch-buyer navigation passes 0 as "type" unless a
     * subclass changes it.
     */
    int type = 0;
    /**
     * Null until the first successful fetch, which is why click handlers that read it return early
     * while it is null.
     */
    QGOrderBean.RecordsBean orderProduct;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_detail_qg;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        setTitle("订单详情");
        // Loading starts here, after the toolbar is styled, so the title and bar are visible while
        // the request runs.
        getData();
    }

    @Override
    protected void initData() {

    }

    /**
     * Nothing else is called on the anonymous Geter after construction; its overrides supply the
     * id parameter and the path, and disposeSuccess receives the raw response text.
     */
    private void getData() {
        new Geter(this, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Parses the response body directly as a single record, and replaces orderProduct
                // each time, so repeated fetches always render the latest data.
                orderProduct = GsonUtil.GsonToBean(response, QGOrderBean.RecordsBean.class);
                fillData( orderProduct);
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/getProductDetail";
            }
        };
    }

    /**
     * Rebuilds the visible state from scratch on each call. All optional sections are hidden
     * before the switch, so a status change between fetches never leaves a stale section showing.
     */
    private void fillData(QGOrderBean.RecordsBean data) {
        // A relative image path such as "/img/a.png" gets the fixed image host prefixed, while one
        // starting with "http" is used unchanged; a null path throws inside the try and just
        // leaves the image unloaded.
        try {
            if (data.getProductImg().startsWith("http"))
                GlideUtils.getInstance().loadRoundImage(this, data.getProductImg(), iv_pic, 10);
            else
                GlideUtils.getInstance().loadRoundImage(this, "https://mall-images.example" + data.getProductImg(), iv_pic, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenating with "" turns a null value into the text "null" instead of passing null to
        // setText.
        tv_name.setText(data.getProductName() + "");
        tv_help_value.setText(data.getBuyPrice() + "");
        // Both the help value and the total show the same buy price.
        tv_price_total.setText(data.getBuyPrice() + "");
        //商品编号
        tv_sn.setText("商品编号：" + data.getProductNum());
        tv_sn2.setText(data.getOrderNum() + "");
        tv_time_create.setText(data.getCreateTime() + "");
        tv_time_update.setText(data.getUpdateTime() + "");
        tv_status0.setText(data.getStatusStr());
        // Default status detail; the switch overrides it for statuses "0" to "3", so other
        // statuses keep the close reason.
        tv_status_info0.setText(data.getCloseReason());
        //待抢卖但锁单定时
        ll_info0.setVisibility(View.GONE);
        //卖信息
        ll_info_sell.setVisibility(View.GONE);
        // 买信息
        ll_info_buy.setVisibility(View.GONE);
        //底按钮
        ll_bottom_op.setVisibility(View.GONE);
        //买上传凭证待确认
        ll_bottom_op_confirm.setVisibility(View.GONE);
        //展示打款买信息
        rl_pic.setVisibility(View.GONE);
        //发货地址
        ll_address.setVisibility(View.GONE);
        //已发货
        ll_ship.setVisibility(View.GONE);
        //信息
        ll_info_order.setVisibility(View.VISIBLE);

        // These are two distinct fields. type picks the wording for completed orders, while
        // orderType decides which side's details are shown.
        // This local shadows the field of the same name for the rest of the method.
        String type = data.getType();
        // orderType "0" selects the seller's details and actions below; any other value, including
        // null, selects the buyer's.
        String orderType = data.getOrderType();
        // Status is compared as a string; a null status would throw here, and an unmatched value
        // skips every case.
        switch (data.getStatus()) {
            case "0":
                // Status "0" shows only the listing and opening times section.
                ll_info0.setVisibility(View.VISIBLE);
                tv_status_info0.setText("您的商品已上架进入待秒购状态");
                tv_time_up.setText(data.getReplaceTime());
                tv_time_kill.setText(data.getOpenTime());
                break;
            case "1":
                // In status "1", orderType "0" also reveals the bottom bar that holds the pay
                // button and agreement checkbox.
                if (("0").equals(orderType)) {
                    tv_status_info0.setText("请在50分钟内完成付款，否则订单将会自动取消");
                    showSellInfo(data);
                    ll_bottom_op.setVisibility(View.VISIBLE);
                } else {
                    tv_status_info0.setText("已有买家抢单，等待买家转账");
                    showBuyInfo(data);
                }
                break;
            case "2":
                //买家支付完成，卖家确认收款中
                if (("0").equals(orderType)) {
                    tv_status_info0.setText("卖家正在确认收款信息");
                    showSellInfo(data);
                } else {
                    // Only this branch reveals the confirm-receipt button, which opens the
                    // confirmMoney dialog.
                    tv_status_info0.setText("买家已支付并上传凭证，请及时确认");
                    showBuyInfo(data);
                    ll_bottom_op_confirm.setVisibility(View.VISIBLE);
                }
                break;
            // For example type "4" shows the assignment text, while type "2" and any unlisted type
            // fall through to the same orderType-based wording.
            case "3":
                if (("0").equals(type)) {
                    tv_status_info0.setText("系统配售");
                } else if (("4").equals(type)) {
                    tv_status_info0.setText("系统指派成功");
                } else if (("3").equals(type)) {
                    tv_status_info0.setText("换货所得");
                } else if (("2").equals(type)) {
                    if (("0").equals(orderType)) {
                        tv_status_info0.setText("已成功购买订单");
                    } else {
                        tv_status_info0.setText("你已确认收款，商品已出售成功");
                    }
                } else {
                    if (("0").equals(orderType)) {
                        tv_status_info0.setText("已成功购买订单");
                    } else {
                        tv_status_info0.setText("你已确认收款，商品已出售成功");
                    }
                }

                // Completed orders still show the counterpart's details, chosen by orderType as in
                // statuses "1" and "2".
                if (("0").equals(orderType)) {
                    showSellInfo(data);
                } else {
                    showBuyInfo(data);
                }
                break;
            // Both blocks below test the shipping order number and fill the address views with
            // shipping values; the address check after the switch then sets ll_address again.
            case "4":
                tv_status_info0.setText(data.getCloseReason());
                //仓库发货信息
                if (!TextUtils.isEmpty(data.getShippingOrderNum())) {
                    ll_ship.setVisibility(View.VISIBLE);
                    tv_time_ship.setText(data.getShippingTime());
                    tv_ship_name.setText(data.getShippingCompanyName());
                    tv_ship_sn.setText(data.getShippingOrderNum());
                }
                //发货快递信息
                if (!TextUtils.isEmpty(data.getShippingOrderNum())) {
                    ll_address.setVisibility(View.VISIBLE);
                    tv_name_ship.setText(data.getShippingTime());
                    tv_phone_ship.setText(data.getShippingCompanyName());
                    tv_address.setText(data.getShippingOrderNum());
                }
                break;
        }
        // Runs after the switch for every status, so it decides the final visibility and contents
        // of ll_address.
        if (TextUtils.isEmpty(data.getAddress())) {
            ll_address.setVisibility(View.GONE);
        } else {
            ll_address.setVisibility(View.VISIBLE);
            tv_name_ship.setText(data.getAddressName());
            tv_phone_ship.setText(data.getAddressPhone());
            tv_address.setText(data.getAddress());

        }

        //*买賣信息复制
        tv_sell_name.setOnClickListener(v -> {
            // These copy listeners are set again on every fillData call, replacing the previous
            // ones, and copy whatever text the view shows at click time.
            copeClipSuccess(tv_sell_name);
        });
        tv_sell_bank_account.setOnClickListener(v -> {
            copeClipSuccess(tv_sell_bank_account);
        });
        tv_sell_open_bank.setOnClickListener(v -> {
            copeClipSuccess(tv_sell_open_bank);
        });
        tv_sell_open_bank_branch.setOnClickListener(v -> {
            copeClipSuccess(tv_sell_open_bank_branch);
        });
        tv_sell_phone.setOnClickListener(v -> {
            copeClipSuccess(tv_sell_phone);
        });
        tv_buy_name.setOnClickListener(v -> {
            copeClipSuccess(tv_buy_name);
        });
        tv_buy_phone.setOnClickListener(v -> {
            copeClipSuccess(tv_buy_phone);
        });

    }

    /**
     * Reveals the buyer section; the payment proof row appears only when a proof path is present,
     * loaded from the image host plus that path.
     */
    private void showBuyInfo(QGOrderBean.RecordsBean data) {
        ll_info_buy.setVisibility(View.VISIBLE);
        tv_buy_name.setText(data.getBuyerName());
        tv_buy_phone.setText(data.getBuyerPhone());
        if (!TextUtils.isEmpty(data.getBuyerPayPic())) {
            rl_pic.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().displayCurrencyImage(
                    this,
                    "https://mall-images.example" + data.getBuyerPayPic(),
                    iv_proof);
        }

    }

    /**
     * The branch row is hidden explicitly when empty because it sits inside a section that was
     * just made visible.
     */
    private void showSellInfo(QGOrderBean.RecordsBean data) {
        ll_info_sell.setVisibility(View.VISIBLE);
        tv_sell_name.setText(data.getSellerName());
        tv_sell_bank_account.setText(data.getSellerAccount());
        tv_sell_open_bank.setText(data.getSellerBank());
        String branch = data.getSellerBranch();
        if (!TextUtils.isEmpty(branch)) {
            rl_branch.setVisibility(View.VISIBLE);
            tv_sell_open_bank_branch.setText(branch);
        } else {
            rl_branch.setVisibility(View.GONE);
        }
        tv_sell_phone.setText(data.getSellerPhone());

    }

    /**
     * Posts a confirmation for the order id; on success it broadcasts event 1300 and refetches so
     * the screen reflects the new status.
     */
    private void confirmGoods() {

        new Poster(this, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                EventBus.getDefault().post(new CommonSuccessEvent(1300));
                getData();
            }

            @Override
            protected String fillUrl() {
                return "/api/rob-order/confirm";
            }
        };
    }

    /**
     * One handler for every clickable view bound by the view binder; it dispatches on the view id.
     */
    @OnClick({R.id.tv_watch_buyer, R.id.tv_sn2_copy, R.id.iv_proof, R.id.tv_payed, R.id.tv_back, R.id.ll_bottom_op_confirm, R.id.tv_protocol})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_watch_buyer:
                // Navigates with the order record's id, which comes from the response, not the
                // routed id field.
                if (orderProduct == null) return;
                baseStartActivityWith("/mall/HppUserDetailActivity").withString("id", orderProduct.getId()).withInt("type", type)
                        .navigation();
                break;
            case R.id.tv_sn2_copy:
                if (orderProduct == null) return;
                copeClipSuccess(orderProduct.getOrderNum());
                break;
            case R.id.iv_proof:
                if (orderProduct == null) return;
                showProof("https://mall-images.example" + orderProduct.getBuyerPayPic());
                break;
            case R.id.tv_payed:
                if (orderProduct == null) return;
                // Payment proof upload is allowed only after the agreement box is ticked;
                // otherwise a toast asks for consent and nothing else happens.
                if (!cb_agree.isChecked()) {
                    showToast("请您同意置换委托销售协议");
                    return;
                }
                goToProof(id);
                break;
            case R.id.ll_bottom_op_confirm:
                // Unlike the other actions this does not check orderProduct; confirmMoney runs
                // only after the user accepts the dialog.
                AlertUtils.dialog(this, "温馨提示", "确认收款后，商品将转给买家，请确认是否已收到货款", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        confirmMoney();
                    }
                });
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_protocol:
                if (orderProduct == null) return;
                jumpWeb("3", "置换委托销售协议");
                break;
        }
    }

    /**
     * Confirms receipt of payment for the routed id and refetches on success, which re-renders the
     * status and hides the confirm button if the status has moved on.
     */
    private void confirmMoney() {
        new Poster(this, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                getData();

            }

            @Override
            protected String fillUrl() {
                return "/api/mg/confirm";
            }
        };
    }

    /**
     * Takes the id as a parameter; onClick passes the routed id field, not orderProduct's id.
     */
    private void goToProof(String id) {
        baseStartActivityWith("/main/UploadTransferProofActivity").withString("id", id).navigation();
    }

    /**
     * Opens a full-screen popup showing the proof image in a zoomable PhotoView; tapping outside
     * or the cancel icon closes it.
     */
    private void showProof(String url) {
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pt_ad)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setFouse(false)
                .setOutSideCancel(true)
                .builder();

        // Both views are looked up by id inside the popup's own layout, so that layout must
        // contain iv_cancel and iv.
        ImageView iv_c = (ImageView) popupWindow.getItemView(R.id.iv_cancel);
        PhotoView iv = (PhotoView) popupWindow.getItemView(R.id.iv);
        GlideUtils.getInstance().displayImageFillWidth(this, url, iv);
        iv_c.setOnClickListener(v -> {
            popupWindow.dismiss();
            // Resets the background alpha to 1.0 only on the cancel icon path; closing by an
            // outside tap does not run this line.
            backgroundAlpha(1.0f);
        });
        // Anchored to the decor view at the center with zero offsets, covering the whole window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Delivered on the main thread, so calling getData and touching views here needs no extra
     * thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent commonEvent) {
        if (commonEvent.getType() == 2000) {
            getData();
        }
        // Removes the event if it is the current sticky one for its type, so later subscribers are
        // not handed it again; this runs for every event type, not just 2000.
        EventBus.getDefault().removeStickyEvent(commonEvent);
    }

}
