/*
 * Lists goods that can be offered in a swap, loaded ten per page by POST from
 * /api/mg/replaceProducts with an id and an optional type and price. Tapping a row's button
 * returns that record to the calling screen as the result and closes the screen. The response has
 * no total, so paging is inferred from how full each page comes back.
 */
package loot.inmall.loot.list;

import android.content.Intent;
import android.text.TextUtils;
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
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;
import loot.inmall.loot.bean.MyGoodsBean;

public class MyGoodsSelectList extends AbsPullToRefreshRecycleView<MyGoodsBean.RecordsBean> {
    public MyGoodsSelectList(BaseAppCompatActivity activity, String id) {
        super(activity, true, false);
        this.id = id;
    }

    /**
     * type and price stay null unless the longer constructors set them, and fillParams then leaves
     * them out.
     */
    String id;
    String type;
    String price;

    public MyGoodsSelectList(BaseAppCompatActivity activity, String id, String type) {
        super(activity, true, false);
        this.id = id;
        this.type = type;
    }

    public MyGoodsSelectList(BaseAppCompatActivity activity, String id, String type, String price) {
        super(activity, true, false);
        this.id = id;
        this.type = type;
        this.price = price;
    }

    @Override
    public List parseListDataAndFillTotal(String json) {
        // The response is a bare array with no total: totalCount is the rows up to this page, plus
        // one while the page comes back full, so that one more page is asked for.
        List<MyGoodsBean.RecordsBean> datas = GsonUtil.jsonToList(json, MyGoodsBean.RecordsBean.class);
        // For example, page 2 with 10 rows gives 10 + 10 + 1 = 21, so page 3 is requested. Page 3
        // with 4 rows gives 20 + 4 + 0 = 24, and no extra row is counted.
        totalCount = (page - 1) * pageSize + datas.size() + (datas.size() < pageSize ? 0 : 1);
        return datas;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return true;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        params.put("id", id + "");
        // Empty or null type and price are left out rather than sent as blank values.
        if (!TextUtils.isEmpty(type))
            params.put("type", type + "");
        if (!TextUtils.isEmpty(price))
            params.put("price", price + "");
        return params;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/replaceProducts";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_goods_select;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10.0f), 5734));
        return layoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MyGoodsBean.RecordsBean item) {
        try {
            TextView tv_replace_goods = helper.getView(R.id.tv_replace_goods);
            // The caller must check for result code 10 and the selProduct key. setResult has to
            // run before finish so the result is delivered.
            tv_replace_goods.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("selProduct", item);
                activity.setResult(10, intent);
                activity.finish();
            });
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_help_value, item.getPrice());
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            // The image path is built the same way as in the goods list: a fixed host plus the
            // record's master picture path, with radius 10.
            GlideUtils.getInstance().loadRoundImage(activity, "https://images.example" + item.getMasterPicUrl(), iv_pic, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
