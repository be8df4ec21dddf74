/*
 * Lists the user's recharge orders from GET /api/user_recharge_balance_order/getRechargeList, ten
 * per page, one row per record. fillParams sends only currentPage and pageSize.
 * parseListDataAndFillTotal reads the response's total into totalCount alongside the records.
 * convertItem fills in the note, usable amount, latest usable amount and creation time.
 */
package loot.inmall.account.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.bean.RechargeLogBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;

/**
 * 充值记录
 */
public class RechargeRecordList extends AbsPullToRefreshRecycleView<RechargeLogBean.RecordsBean> {

    boolean isO2O;

    public RechargeRecordList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public RechargeRecordList(BaseAppCompatActivity activity, boolean isO2O) {
        super(activity, true, false);
        this.isO2O = isO2O;
    }

    @Override
    public List<RechargeLogBean.RecordsBean> parseListDataAndFillTotal(String data) {
        RechargeLogBean rechargeLogBean = RequestUtils.getGson().fromJson(data, RechargeLogBean.class);
        // totalCount is taken from the response's total field rather than counted from the records
        // returned for this page.
        totalCount = rechargeLogBean.getTotal();
        return rechargeLogBean.getRecords();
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
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 6280));
        return layoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize are base fields. For example, page 3 sends currentPage=3.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/user_recharge_balance_order/getRechargeList";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_recharge_record;
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, RechargeLogBean.RecordsBean item) {
        baseViewHolder.setText(R.id.tv_note, item.getNote());
        // The plus sign is added for every record whatever the value's sign, unlike AssetList,
        // which checks the value before adding it.
        baseViewHolder.setText(R.id.tv_usable, "可用：+" + item.getUsable());
        // The 冻结 label shows latestUsable. The record has no separate frozen value read here.
        baseViewHolder.setText(R.id.tv_froze, "冻结：" + item.getLatestUsable());
        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
    }

    private void hideReason(View barreasonRoot, TextView tvReason) {
        barreasonRoot.setVisibility(View.GONE);
        tvReason.setVisibility(View.GONE);
    }


}
