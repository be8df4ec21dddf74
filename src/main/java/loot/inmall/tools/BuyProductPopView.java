/*
 * Builds and shows the popup in its constructor, dimming the activity to 0.6 until a dismissal
 * restores it to 1. The field num is the one shared state. The minus and plus buttons change it
 * and the label shows it. The confirm button reads it at tap time and either posts it to the cart
 * or writes it into the product before handing the product to the order screen.
 */
package loot.inmall.tools;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.CustomPopupWindow;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.home.bean.RequestParamAddOrder;

/**
 * The quantity popup of a product, shown as soon as it is made. Mode 0 adds to the cart (then
 * CommonSuccessEvent 100 has the cart recounted); the other modes (1 buy now, 3 group buy) go on to
 * fill in the order with the chosen quantity.
 */
public class BuyProductPopView {
    private final BaseAppCompatActivity activity;
    private final int mode;
    private final ProductHomeBean.RecordsBean product;
    private final String sellerName;
    private final CustomPopupWindow popupWindow;
    /**
     * num starts at 1, and the minus button never takes it below 1.
     */
    private int num = 1;

    public BuyProductPopView(BaseAppCompatActivity activity, View anchor, int mode, ProductHomeBean.RecordsBean product) {
        this(activity, anchor, mode, product, null, null);
    }

    /**
     * sellerName may be null; in that case the product keeps its own seller name.
     */
    public BuyProductPopView(BaseAppCompatActivity activity, View anchor, int mode, ProductHomeBean.RecordsBean product, String sellerName, TextView tvBuy) {
        this.activity = activity;
        this.mode = mode;
        this.product = product;
        this.sellerName = sellerName;
        popupWindow = new CustomPopupWindow.Builder().setContext(activity).setContentView(R.layout.pop_buy_product)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT).setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true).setOutSideCancel(true).builder();
        ((TextView) popupWindow.getItemView(R.id.tv_pop_name)).setText(product.getName());
        ((TextView) popupWindow.getItemView(R.id.tv_pop_price)).setText("¥" + product.getPrice());
        TextView tvNum = (TextView) popupWindow.getItemView(R.id.tv_pop_num);
        tvNum.setText("" + num);
        popupWindow.getItemView(R.id.tv_pop_minus).setOnClickListener(v -> {
            // The pre-decrement changes num before it is shown: at 2 a tap shows 1, and at 1 the
            // tap does nothing.
            if (num > 1) tvNum.setText("" + --num);
        });
        // With remainNum 5, num climbs to 5 and then stops. With remainNum 0 or negative there is
        // no cap.
        popupWindow.getItemView(R.id.tv_pop_plus).setOnClickListener(v -> {
            // remainNum 0 means no stock limit is given
            if (product.getRemainNum() <= 0 || num < product.getRemainNum()) tvNum.setText("" + ++num);
        });
        TextView tvConfirm = (TextView) popupWindow.getItemView(R.id.tv_pop_confirm);
        // Mode 0 gets the add-to-cart label; every other mode gets the buy-now label.
        tvConfirm.setText(mode == 0 ? "加入购物车" : "立即购买");
        tvConfirm.setOnClickListener(v -> confirm());
        // Every dismissal, whether from a tap outside or from the code, restores the full opacity
        // that the next lines dim.
        popupWindow.setOnDismissListener(() -> activity.backgroundAlpha(1f));
        activity.backgroundAlpha(0.6f);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void confirm() {
        if (mode == 0) {
            // A Poster sends itself as soon as it is built, with the loading dialog and the
            // success toast on. Only disposeSuccess dismisses the popup, so it stays open when the
            // request fails.
            new Poster(activity, true, true) {
                @Override
                protected String fillUrl() {
                    return "/api/cart/add";
                }

                @Override
                protected Map<String, String> fillParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("productId", product.getId());
                    // num is read while the Poster is being built, which means its value at the
                    // moment confirm was tapped.
                    params.put("productNum", "" + num);
                    return params;
                }

                @Override
                protected void disposeSuccess(String data) {
                    super.disposeSuccess(data);
                    EventBus.getDefault().post(new CommonSuccessEvent(100));
                    popupWindow.dismiss();
                }
            };
            return;
        }
        // Writes the chosen quantity into the product in three forms: the order object, its JSON
        // and goodsNum. Specs are set empty. The order screen gets all of this with the product
        // itself.
        RequestParamAddOrder order = new RequestParamAddOrder(product.getId(), "", num);
        product.setRequestParamAddOrder(order);
        product.setAddOrderRequestParam(RequestUtils.getGson().toJson(order));
        product.setSpecs("");
        product.setGoodsNum("" + num);
        // A null sellerName leaves the seller name already on the product unchanged.
        if (sellerName != null) product.setSellerName(sellerName);
        ArrayList<ProductHomeBean.RecordsBean> products = new ArrayList<>();
        products.add(product);
        // The popup is dismissed before the route starts, so the dim is cleared before the order
        // screen opens.
        popupWindow.dismiss();
        // The order screen receives a list of exactly one product, along with orderNum "1".
        activity.baseStartActivityWith("/mall/FillOrderActivity3").withParcelableArrayList("products", products)
                .withString("orderNum", "1").navigation(activity);
    }
}
