/*
 * Lists withdrawal requests from GET /api/withdraw-log/log, ten per page, and lets a pending one
 * be cancelled. The isO2O flag, fixed at construction, decides the type parameter.
 * parseListDataAndFillTotal sets totalCount from the response. convertItem turns each numeric
 * status into a label and shows the cancel control only for status 0. Taps on that control are
 * registered as child clicks, so the code that owns the adapter carries out the cancel.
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
import loot.inmall.account.bean.WithdrawRecordBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;

/**
 * 提现记录
 */
public class WithdrawRecordList extends AbsPullToRefreshRecycleView<WithdrawRecordBean.RecordsBean> {

    /**
     * Chooses the type parameter: true sends 2 and false sends 0. The one-argument constructor
     * leaves it false.
     */
    boolean isO2O;

    public WithdrawRecordList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public WithdrawRecordList(BaseAppCompatActivity activity, boolean isO2O) {
        super(activity, true, false);
        this.isO2O = isO2O;
    }

    @Override
    public List<WithdrawRecordBean.RecordsBean> parseListDataAndFillTotal(String data) {
        WithdrawRecordBean withdrawRecordBean = RequestUtils.getGson().fromJson(data, WithdrawRecordBean.class);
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
        // Example: new WithdrawRecordList(activity, true) on page 1 sends currentPage=1, pageSize
        // and type=2.
        map.put("type", isO2O ? "2" : "0");
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/withdraw-log/log";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_withdraw_wl_record;
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, WithdrawRecordBean.RecordsBean item) {
        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
        // Concatenating with "" turns fees and amount into strings before setText.
        baseViewHolder.setText(R.id.tv_fee, "" + item.getFees());
        baseViewHolder.setText(R.id.tv_num, "" + item.getAmount());
        View lineView = baseViewHolder.getView(R.id.v_line);
        TextView reasonText = baseViewHolder.getView(R.id.tv_cancel);
        // Every branch sets both the divider's and the cancel view's visibility. Recycled holders
        // would otherwise keep the previous row's cancel control.
        if (item.getStatus() == 0) {
            baseViewHolder.setText(R.id.tv_status, "待审核");
            lineView.setVisibility(View.VISIBLE);
            reasonText.setVisibility(View.VISIBLE);
            // Registers tv_cancel as a child click, so the adapter's item-child click listener
            // receives taps on it. The other statuses do not register it.
            baseViewHolder.addOnClickListener(R.id.tv_cancel);
        } else if (item.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_status, "正在处理");
            lineView.setVisibility(View.GONE);
            reasonText.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            baseViewHolder.setText(R.id.tv_status, "已成功");
            lineView.setVisibility(View.GONE);
            reasonText.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            baseViewHolder.setText(R.id.tv_status, "用户撤销");
            lineView.setVisibility(View.GONE);
            reasonText.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            baseViewHolder.setText(R.id.tv_status, "系统撤销");
            lineView.setVisibility(View.GONE);
            reasonText.setVisibility(View.GONE);
        } else {
            // Any status outside 0 to 4, such as 5 or -1, falls here and reads 提现中.
            baseViewHolder.setText(R.id.tv_status, "提现中");
            lineView.setVisibility(View.GONE);
            reasonText.setVisibility(View.GONE);
        }

    }

    private void hideReason(View barreasonRoot, TextView tvReason) {
        barreasonRoot.setVisibility(View.GONE);
        tvReason.setVisibility(View.GONE);
    }


}
