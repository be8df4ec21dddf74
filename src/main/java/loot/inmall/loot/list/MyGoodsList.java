/*
 * Shows the user's own goods as a pull-to-refresh list, ten per page, fetched without POST from
 * /api/mg/myProducts using currentPage and pageSize parameters. Each response is parsed into
 * MyGoodsBean, which updates totalCount and the leader flag before its records are handed back for
 * binding. convertItem then turns each record's flags into action buttons or a status label. Each
 * button opens a routed screen with that record.
 */
package loot.inmall.loot.list;

import android.view.View;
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
import loot.inmall.loot.bean.MyGoodsBean;

public class MyGoodsList extends AbsPullToRefreshRecycleView<MyGoodsBean.RecordsBean> {
    /**
     * leader only seeds isLeader until the first response arrives, because each parse overwrites
     * it with the server's flag.
     */
    public MyGoodsList(BaseAppCompatActivity activity, boolean leader) {
        super(activity, true, false);
        isLeader = leader;
    }

    @Override
    public List parseListDataAndFillTotal(String json) {
        // totalCount takes the server total rather than the page size. For example, 23 goods over
        // pages of 10 gives 23 even while only 10 are loaded. records stays null if the response
        // lacks it.
        MyGoodsBean myGoodsBean = RequestUtils.getGson().fromJson(json, MyGoodsBean.class);
        totalCount = myGoodsBean.getTotal();
        isLeader = myGoodsBean.isLeader();
        return myGoodsBean.getRecords();
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as strings, so page 2 becomes "2".
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        return params;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/myProducts";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_goods_store;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The 10 dp spacing is converted to pixels for the current screen density before the
        // decoration is built.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10.0f), 5734));
        return layoutManager;
    }

    /**
     * convertItem reads this for every row, so it reflects the leader flag of the most recently
     * parsed page.
     */
    boolean isLeader;

    @Override
    protected void convertItem(BaseViewHolder helper, MyGoodsBean.RecordsBean item) {
        // Any exception while binding, such as a null status in the switch or a non-numeric price,
        // is printed and leaves the rest of this row unbound.
        try {
            TextView tv_exchange = helper.getView(R.id.tv_exchange);
            TextView tv_take_goods = helper.getView(R.id.tv_take_goods);
            TextView tv_to_coupon = helper.getView(R.id.tv_to_coupon);
            TextView tv_replace_goods = helper.getView(R.id.tv_replace_goods);
            TextView tv_status = helper.getView(R.id.tv_status);
            // Split takes priority over replace: a split record shows 拆单上架 and opens the split
            // screen, whatever its replace flag is.
            if (item.isSplit()) {
                tv_exchange.setText("拆单上架");
                tv_exchange.setVisibility(View.VISIBLE);
                tv_exchange.setOnClickListener(v -> {
                    toSplit(item);
                });
            } else {
                tv_exchange.setVisibility(View.GONE);
                // The button is hidden first, then shown with the 置换上架 label only when replace is
                // set.
                tv_exchange.setText("置换上架");
                if (item.isReplace()) {
                    tv_exchange.setVisibility(View.VISIBLE);
                    tv_exchange.setOnClickListener(v -> {
                        toPutAway(item);
                    });
                } else {
                    tv_exchange.setVisibility(View.GONE);
                }
            }
            if (item.isPickup()) {
                tv_take_goods.setVisibility(View.VISIBLE);
                tv_take_goods.setOnClickListener(v -> {
                    toTakeGoods(item);
                });
            } else {
                tv_take_goods.setVisibility(View.GONE);
            }
            if (item.isExchangeMoney()) {
                tv_to_coupon.setVisibility(View.VISIBLE);
                tv_to_coupon.setOnClickListener(v -> {
                    toExchangeMoney(item);
                });
            } else {
                tv_to_coupon.setVisibility(View.GONE);
            }
            // All three conditions are needed: exchangeShop, leader status and a price of at least
            // 10000. For example, price "9999.99" hides the button while "10000" shows it. A null
            // price throws and falls to the catch.
            if (item.isExchangeShop() && isLeader && Double.parseDouble(item.getPrice()) >= 10000) {
                tv_replace_goods.setVisibility(View.VISIBLE);
                tv_replace_goods.setOnClickListener(v -> {
                    toExchangeGoods(item);
                });
            } else {
                tv_replace_goods.setVisibility(View.GONE);
            }
            // The status label appears only when none of these four flags is set. replace alone
            // does not hide it, so a replace-only record shows both its button and its status.
            if (item.isExchangeShop() || item.isExchangeMoney() || item.isPickup() || item.isSplit()) {
                tv_status.setVisibility(View.GONE);
            } else {
                tv_status.setVisibility(View.VISIBLE);
                String status = item.getStatus();
                // Codes 0 to 3 map to fixed labels and 4 shows the server's statusStr. Any other
                // code leaves the label's existing text.
                switch (status) {
                    case "0":
                        tv_status.setText("待秒购");
                        break;
                    case "1":
                        tv_status.setText("待收款");
                        break;
                    case "2":
                        tv_status.setText("待确定");
                        break;
                    case "3":
                        tv_status.setText("出售成功");
                        break;
                    case "4":
                        tv_status.setText(item.getStatusStr());
                        break;
                }
            }
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_help_value, item.getPrice());
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            // The picture path is appended to a fixed host and drawn with a corner radius of 10.
            GlideUtils.getInstance().loadRoundImage(activity, "https://images.example" + item.getMasterPicUrl(), iv_pic, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 拆单上架
    private void toSplit(MyGoodsBean.RecordsBean item) {
        // Passes the whole record as a Parcelable under the key item, and RecordsBean.CREATOR
        // rebuilds it on the other side.
        activity.baseStartActivityWith("/mall/SplitOrderActivity")
                .withParcelable("item", item).navigation();
    }

    // 置换商品
    private void toExchangeGoods(MyGoodsBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/ExchangeGoodsActivity")
                .withParcelable("item", item).navigation();
    }

    // 置换上架
    private void toPutAway(MyGoodsBean.RecordsBean item) {
        // Unlike the other actions, only the record's id is passed, as a string.
        activity.baseStartActivityWith("/mall/PutAwayActivity")
                .withString("id", item.getId()).navigation();
    }

    // 兑换购物金
    private void toExchangeMoney(MyGoodsBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/ExchangeGouWuJInActivity")
                .withParcelable("item", item).navigation();
    }

    // 领货
    private void toTakeGoods(MyGoodsBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/TakeGoodsActivity")
                .withParcelable("item", item).navigation();
    }

}
