/*
 * Lists coin withdrawal records from GET /api/coin-handle-log/list, ten per page, using the same
 * row layout as WithdrawRecordList. It has no filter fields, so fillParams sends only paging.
 * parseListDataAndFillTotal sets totalCount from the response. convertItem labels each numeric
 * status, colours it, and shows a cancel control only for status 0.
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
import loot.inmall.account.bean.WithdrawWlRecordBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;

/**
 * 提现记录
 */
public class WithdrawWlRecordList extends AbsPullToRefreshRecycleView<WithdrawWlRecordBean.RecordsBean> {

    public WithdrawWlRecordList(BaseAppCompatActivity activity) {
        super(activity);
    }

    @Override
    public List<WithdrawWlRecordBean.RecordsBean> parseListDataAndFillTotal(String data) {
        WithdrawWlRecordBean withdrawRecordBean = RequestUtils.getGson().fromJson(data, WithdrawWlRecordBean.class);
        // totalCount is read from the response's total field rather than counted from the records
        // on this page.
        totalCount = withdrawRecordBean.getTotal();
        return withdrawRecordBean.getRecords();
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
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/coin-handle-log/list";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_withdraw_wl_record;
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, WithdrawWlRecordBean.RecordsBean item) {
        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
        // The HLT suffix is added by concatenation. For example, an amount of 12.5 and fees of 0.1
        // show as 12.5HLT and 0.1HLT.
        baseViewHolder.setText(R.id.tv_num, item.getAmount() + "HLT");
        baseViewHolder.setText(R.id.tv_fee, item.getFees() + "HLT");
        View lineView = baseViewHolder.getView(R.id.v_line);
        TextView reasonText = baseViewHolder.getView(R.id.tv_cancel);
        // Defaults are reset first, so a recycled row never keeps the previous row's cancel
        // control or colour. The branches below change only what differs.
        lineView.setVisibility(View.GONE);
        reasonText.setVisibility(View.GONE);
        baseViewHolder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.color_price));
        // Status 0 shows the divider and cancel view again and registers tv_cancel as a child
        // click for the adapter's item-child listener.
        if (item.getStatus() == 0) {
            baseViewHolder.setText(R.id.tv_status, "等待提现");
            lineView.setVisibility(View.VISIBLE);
            reasonText.setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.tv_cancel);
        } else if (item.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_status, "正在处理");
        } else if (item.getStatus() == 2) {
            baseViewHolder.setText(R.id.tv_status, "提现成功");
            // Only status 2 switches the label to green. Every other status keeps color_price from
            // the reset above.
            baseViewHolder.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.green));
        } else if (item.getStatus() == 3) {
            baseViewHolder.setText(R.id.tv_status, "用户撤销");
        } else {
            // Status 4, and any value other than 0 to 3, reads 系统撤销.
            baseViewHolder.setText(R.id.tv_status, "系统撤销");
        }

    }


}
