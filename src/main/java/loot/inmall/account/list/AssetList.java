/*
 * Shows paged wallet detail log entries fetched by GET from /api/wallet/getDetailLog, ten per
 * page, in a vertical list. The overrides here feed the base list: fillUrl and fillParams build
 * the request, parseListDataAndFillTotal turns the JSON into rows, and convertItem binds each row.
 * The type and logType fields are state read by fillParams, so refresh(boolean, String) sets
 * logType before it reloads.
 */
package loot.inmall.account.list;

import android.text.TextUtils;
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
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.rushBuy.bean.AssertBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 资产明细
 */
public class AssetList extends AbsPullToRefreshRecycleView<AssertBean.DetailBean.RecordsBean> {

    /**
     * Filter sent as the type parameter. Only 0, 1 and 2 are sent, and any other value leaves the
     * key out. The one-argument constructor leaves it at 0, so type=0 is sent.
     */
    int type;
    String logType;

    public AssetList(BaseAppCompatActivity activity) {
        super(activity);
    }

    /**
     * @param type 0, 1 or 2, sent as the "type" request parameter
     */
    public AssetList(BaseAppCompatActivity activity, int type) {
        super(activity, false, false);
        this.type = type;
    }

    @Override
    public List<AssertBean.DetailBean.RecordsBean> parseListDataAndFillTotal(String data) {
        AssertBean.DetailBean detailBean = RequestUtils.getGson().fromJson(data, AssertBean.DetailBean.class);
        // Only the records are returned, and totalCount is not assigned here.
        return detailBean.getRecords();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base refresh runs, posts CommonSuccessEvent(1800) on the default EventBus, so
        // subscribers elsewhere hear of each pull-to-refresh.
        EventBus.getDefault().post(new CommonSuccessEvent(1800));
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
        // Example: on page 2 with a logType of "" and type 1, the map holds currentPage=2,
        // pageSize and type=1, with no logType key because empty and null are both skipped.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        if (!TextUtils.isEmpty(logType)) {
            map.put("logType", "" + logType);
        }
        if (type == 0) {
            map.put("type", "0");
        } else if (type == 1) {
            map.put("type", "1");
        } else if (type == 2) {
            map.put("type", "2");
        }
        return map;
    }

    public void refresh(boolean forceRefresh, String logType) {
        // Set before refresh(true) so that the reload's fillParams picks up the new filter.
        this.logType = logType;
        refresh(true);
    }

    @Override
    public String fillUrl() {
        return "/api/wallet/getDetailLog";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_asset;
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, AssertBean.DetailBean.RecordsBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getNote());
        baseViewHolder.setText(R.id.tv_time, item.getUpdateTime());
        // Parses usable as a double. Values above zero get a plus sign, so "5" shows as 可用：+5,
        // while "0" and "-3" show as sent.
        if (Double.parseDouble(item.getUsable()) > 0) {
            baseViewHolder.setText(R.id.tv_usable, "可用：+" + item.getUsable());
        } else {
            baseViewHolder.setText(R.id.tv_usable, "可用：" + item.getUsable());
        }
    }
}
