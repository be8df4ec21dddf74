/*
 * Shows the user's rush-buy orders as a pull-to-refresh list, fetched by GET from
 * "/api/mg/myOrders" ten per page and optionally filtered by the status given at construction. The
 * base class drives the cycle: it takes the request from fillUrl, fillParams and isPost, turns the
 * JSON reply into rows and a total with parseListDataAndFillTotal, and binds each row with
 * convertItem. convertItem picks the status label and the action button from the order's status
 * and orderType. The seller's confirm action posts to "/api/mg/confirm" through confirmTakeMoney,
 * and a successful reply reloads the list.
 */
package loot.inmall.rushBuy.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Poster;

public class QGOrderTabList extends AbsPullToRefreshRecycleView<QGOrderBean.RecordsBean> {
    private String[] closeData;

    public void setCloseData(String[] closeData) {
        this.closeData = closeData;
    }

    public QGOrderTabList(BaseAppCompatActivity activity) {
        super(activity);
    }

    /**
     * The status is stored after the super call; a negative value means no type filter, while the
     * one-argument constructor leaves status at 0.
     */
    public QGOrderTabList(BaseAppCompatActivity activity, int status) {
        super(activity, true, false);
        this.status = status;
    }

    /**
     * Read by fillParams on every page request, so it decides which order type this list shows.
     */
    int status;

    @Override
    public List parseListDataAndFillTotal(String json) {
        QGOrderBean qgOrderBean = RequestUtils.getGson().fromJson(json, QGOrderBean.class);
        // The record total from the reply is kept in the base class's totalCount, and the page's
        // records are returned as the rows.
        totalCount = qgOrderBean.getTotal();
        return qgOrderBean.getRecords();
    }

    @Override
    public String fillUrl() {
        return "/api/mg/myOrders";
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        // Only a value of zero or more is sent as "type": -1 sends just currentPage and pageSize,
        // while 2 adds type=2.
        if (status >= 0) {
            map.put("type", "" + status);
        }
        return map;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_qg_order;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing is 10 dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10.0F), 776));
        return linearLayoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, QGOrderBean.RecordsBean item) {
        final ImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView tv_sn_copy = helper.getView(R.id.tv_sn_copy);
        try {
            // Image paths that do not start with "http" get the image host prefixed. Any exception
            // here, including a null image path, is printed and skipped, and the rest of the row
            // still binds.
            if (item.getProductImg().startsWith("http")) {
                GlideUtils.getInstance().loadRoundImage(activity, item.getProductImg(), iv_pic, 10);
            } else {
                GlideUtils.getInstance().loadRoundImage(activity, "https://img-cdn.example" + item.getProductImg(), iv_pic, 10);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getProductName() + "");
        helper.setText(R.id.tv_time2, item.getUpdateTime() + "");

        helper.setText(R.id.tv_help_value, item.getBuyPrice() + "");
        helper.setText(R.id.tv_sn, "订单编号：" + item.getOrderNum());
        tv_sn_copy.setOnClickListener(v -> activity.copeClipSuccess(item.getOrderNum()));
        // An orderType of "0" selects the buyer-name label and the pay and goods actions below;
        // every other value selects the seller label and the confirm-receipt action.
        String orderType = item.getOrderType();
        if ("0".equals(orderType)) {
            helper.setText(R.id.tv_buy_sell, "买家：" + item.getBuyerName());
        } else {
            helper.setText(R.id.tv_buy_sell, "卖家：" + item.getSellerName());
        }
        FrameLayout fl_help = helper.getView(R.id.fl_help);
        // The button is hidden first because row views are reused, and only the cases that need it
        // show it again; without this, a recycled row could keep the previous order's button.
        fl_help.setVisibility(View.GONE);


        switch (item.getStatus()) {
            case "0"://待秒购
                helper.setText(R.id.tv_status, "待秒购");
                break;
            case "1"://待付款
                if ("0".equals(orderType)) {
                    helper.setText(R.id.tv_status, "待支付");
                    fl_help.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_btn_text, "我已付款");
                    fl_help.setOnClickListener(v -> goToProof(item.getId()));
                } else {
                    helper.setText(R.id.tv_status, "待收款");
                    fl_help.setVisibility(View.GONE);
                }
                break;
            case "2"://待确认
                if ("0".equals(orderType)) {
                    helper.setText(R.id.tv_status, "已付款");
                } else {
                    helper.setText(R.id.tv_status, "待确定");
                    fl_help.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_btn_text, "确认收款");
                    confirmMoney(item, fl_help);
                }
                break;
            case "3"://交易成功
                if ("0".equals(orderType)) {
                    helper.setText(R.id.tv_status, "交易成功");
                    fl_help.setVisibility(View.VISIBLE);
                    // The buy price is raised by 5% and compared with 20000. For example, 19100
                    // becomes 20055 and leads to the goods store, while 19000 becomes 19950 and
                    // leads to the put-away page. A price that is not a number throws here,
                    // because nothing catches it.
                    if (Double.parseDouble(item.getBuyPrice()) * 1.05 >= 20000) {
                        helper.setText(R.id.tv_btn_text, "去商品库");
                        fl_help.setOnClickListener(v -> goToMyGoods());
                    } else {
                        helper.setText(R.id.tv_btn_text, "置换上架");
                        fl_help.setOnClickListener(v -> activity.baseStartActivityWith("/mall/PutAwayActivity").withString("id", item.getId()).navigation());
                    }
                } else {
                    helper.setText(R.id.tv_status, "出售成功");
                }
                break;
            case "4"://已关闭
                helper.setText(R.id.tv_status, "交易关闭");
                break;
            default:
                break;
        }

    }

    /**
     * Sets the confirm button's click action for one order. If no payment proof has been uploaded,
     * the user must accept two dialogs in a row; otherwise one dialog is enough. Both paths end in
     * confirmTakeMoney with the order id captured from the row being bound.
     */
    private void confirmMoney(QGOrderBean.RecordsBean item, FrameLayout fl_help) {
        if (TextUtils.isEmpty(item.getPayPic())) {
            fl_help.setOnClickListener(v -> {
                AlertUtils.dialog(activity, "温馨提示", "买家暂时还没上传付款凭证，是否确定收款？", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        AlertUtils.dialog(activity, "温馨提示", "确认收款后，商品将转给买家，请确认是否已收到货款", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                confirmTakeMoney(item.getId());
                            }
                        });
                    }
                });
            });
        } else {
            fl_help.setOnClickListener(v -> {
                AlertUtils.dialog(activity, "温馨提示", "确认收款后，商品将转给买家，请确认是否已收到货款", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        confirmTakeMoney(item.getId());
                    }
                });
            });
        }
    }

    /**
     * Opens the transfer-proof upload screen with the order id as "id".
     */
    private void goToProof(String id) {
        activity.baseStartActivityWith("/main/UploadTransferProofActivity").withString("id", id).navigation();
    }

    /**
     * Builds an anonymous Poster that sends the order id to the confirm endpoint; no method is
     * called on the instance after it is constructed. On success it runs the default handling
     * first and then calls refresh(true), so the order shows with its new status.
     */
    final void confirmTakeMoney(final String id) {
        new Poster(activity, true, true) {

            @Override
            protected String fillUrl() {
                return "/api/mg/confirm";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                QGOrderTabList.this.refresh(true);
            }
        };
    }

    private void goToMyGoods() {
        activity.baseStartActivityWith("/mall/MyGoodsStoreActivity").navigation();
    }

    private void pay(QGOrderBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/FillOrderActivity3").withString("orderId", item.getId()).withInt("type", 1).navigation();
    }

}
