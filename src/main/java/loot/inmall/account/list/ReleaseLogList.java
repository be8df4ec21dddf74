/*
 * Pages through release log records from GET /api/release-log/get, ten at a time, and binds each
 * record to a row. parseListDataAndFillTotal keeps the response's total in totalCount next to the
 * returned records. fillParams sends only the page number and size, so no filter applies.
 * convertItem copies eight amounts plus the update time straight into views.
 */
package loot.inmall.account.list;

import android.view.View;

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
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;
import loot.inmall.personal.bean.PointsReleaseBean;

/**
 * 释放记录
 */
public class ReleaseLogList extends AbsPullToRefreshRecycleView<PointsReleaseBean.RecordsBean> {

    public ReleaseLogList(BaseAppCompatActivity activity) {
        // Uses the base's one-argument constructor. This list keeps no filter state of its own.
        super(activity);
    }

    @Override
    public List<PointsReleaseBean.RecordsBean> parseListDataAndFillTotal(String data) {
        PointsReleaseBean pointsReleaseBean = RequestUtils.getGson().fromJson(data, PointsReleaseBean.class);
        // totalCount comes from the response's total, not from the size of the returned page.
        totalCount = pointsReleaseBean.getTotal();
        return pointsReleaseBean.getRecords();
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
        // With no filter fields, the request for page 4 is just currentPage=4 and pageSize.
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/release-log/get";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_points_release_log;
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, PointsReleaseBean.RecordsBean item) {
        baseViewHolder.setText(R.id.tv_num_static, item.getStaticAmount());
        baseViewHolder.setText(R.id.tv_num_d, item.getSpreadAmount());
        baseViewHolder.setText(R.id.tv_num_j, item.getIndirectAmount());
        baseViewHolder.setText(R.id.tv_num_p_j, item.getSameLevelAmount());
        baseViewHolder.setText(R.id.tv_num_team, item.getUnionAmount());
        baseViewHolder.setText(R.id.tv_num_total, item.getTotalAmount());
        baseViewHolder.setText(R.id.tv_time, item.getUpdateTime());
        baseViewHolder.setText(R.id.tv_big_release, item.getBigStaticAmount());
        baseViewHolder.setText(R.id.tv_num_team_power, item.getCommunityAmount());
    }

}
