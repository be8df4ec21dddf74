/*
 * A pull-to-refresh product list built on AbsPullToRefreshRecycleView: the base class makes the
 * request from fillUrl, fillParams and isPost, hands the response to parseListDataAndFillTotal,
 * and binds each item through convertItem into item_beauty_product rows. The type passed in is
 * sent as the area parameter. Parsing also sets totalCount to the number of items received and,
 * when a price title row was supplied, shows or hides it.
 */
package loot.inmall.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.beauty.bean.BeautyProductBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;

public class BeautyProductList extends AbsPullToRefreshRecycleView<BeautyProductBean> {
    LinearLayout linearLayoutPrice;
    /**
     * Both constructors overwrite this default with the caller's value.
     */
    String type = "1";

    public BeautyProductList(BaseAppCompatActivity activity, String type) {
        super(activity, false, false);
        this.type = type;
    }

    public BeautyProductList(BaseAppCompatActivity activity, String type, LinearLayout linearLayoutPrice) {
        super(activity, false, false);
        this.type = type;
        this.linearLayoutPrice = linearLayoutPrice;
    }

    @Override
    public List<BeautyProductBean> parseListDataAndFillTotal(String data) {
        List<BeautyProductBean> prodectList = GsonUtil.jsonToList(data, BeautyProductBean.class);
        // totalCount is the size of this response alone; for example 7 items give 7, which then
        // shows the price row.
        totalCount = prodectList.size();
        // With no items the price title row is hidden, which takes the place of an empty view.
        // A list made without that row has none to hide.
        if (linearLayoutPrice != null) linearLayoutPrice.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        return prodectList;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Adds spacing between rows, sized 10dp converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 10649));
        return linearLayoutManager;
    }

    @Override
    public String fillUrl() {
        return "/api/my-product/list";
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // fillParams always sends page 1 with size 10, independent of the 500 that fillPageSize
        // reports to the base class.
        map.put("currentPage", "1");
        map.put("pageSize", "10");
        map.put("area", "" + type);
        return map;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_beauty_product;
    }

    @Override
    protected boolean isShowEmptyView() {
        // No empty view is used; hiding the price title row in parseListDataAndFillTotal covers
        // the empty case.
        return false;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BeautyProductBean item) {
        // A failure while binding one row is printed, and that row is left partly filled.
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_contribution, item.getDescription());
            helper.setText(R.id.tv_price, "" + item.getPrice());
            ImageView ivPic = helper.getView(R.id.iv_pic);
            GlideUtils.getInstance().loadRoundImage(activity, "https://images.shop.example" + item.getCoverUrl(), ivPic, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int fillPageSize() {
        return 500;
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
