package loot.inmall.common.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.adapter.CommonAdapter;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.builder.BaseBuilder;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.DialogUtils;

/**
 * A paged pull-to-refresh list (the logic AdRankActivity holds inlined): its own root with a
 * SwipeRefreshLayout around a RecyclerView, pages of fillPageSize() rows from fillUrl(), more pages
 * until totalCount, and the empty view. Nothing loads until refresh(true) or onRefresh() is called,
 * because subclasses set their fields after super().
 */
public abstract class AbsPullToRefreshRecycleView<T> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected BaseAppCompatActivity activity;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    protected CommonAdapter<T> adapter;
    /*页数、每页显示数、总记录数、总页数*/
    protected int page = 1;
    protected int pageSize;
    protected int totalCount;
    protected int totalPageSize;
    protected boolean isRefresh;
    private final boolean showLoading;
    private final View rootView;

    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity) {
        this(activity, false, false);
    }

    /**
     * @param showLoading whether loading the first page shows the loading dialog (on for lists that
     *                    are a screen of their own, off for lists inside another screen)
     * @param flag        false at every call; nothing shows what true would change
     */
    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity, boolean showLoading, boolean flag) {
        this.activity = activity;
        this.showLoading = showLoading;
        rootView = View.inflate(activity, R.layout.layout_pull_to_refresh_list, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(fillLayoutManger());
        adapter = new CommonAdapter<T>(fillItemLayout(), new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        /*一页数据未满时不显示上拉加载更多*/
        adapter.disableLoadMoreIfNotFullPage();
        if (isShowEmptyView()) adapter.setEmptyView(fillEmptyView());
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.green_1, R.color.red_btn_bg_color, R.color.black999);
        swipeRefresh.setProgressViewOffset(true, -20, 100);
        swipeRefresh.setOnRefreshListener(this);
        pageSize = fillPageSize();
    }

    /** The rows of the data part of one answer; fills totalCount where the answer has it. */
    public abstract List<T> parseListDataAndFillTotal(String data);

    public abstract String fillUrl();

    public abstract Map<String, String> fillParams();

    public abstract boolean isPost();

    public abstract int fillPageSize();

    protected abstract int fillItemLayout();

    protected abstract RecyclerView.LayoutManager fillLayoutManger();

    protected abstract void convertItem(BaseViewHolder helper, T item);

    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    protected boolean isShowEmptyView() {
        return true;
    }

    /** Below this many records load-more stays off unless the rows fill the list. */
    protected int minSize() {
        return 10;
    }

    public View getRootView() {
        return rootView;
    }

    public CommonAdapter<T> getAdapter() {
        return adapter;
    }

    /*刷新：true 从第一页重新加载，false 加载下一页*/
    public void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            pageSize = fillPageSize();
        }
        if (showLoading && isRefresh) DialogUtils.showDialogLoading(activity);
        BaseBuilder<?> builder = isPost() ? RequestUtils.post() : RequestUtils.get();
        builder.url(fillUrl()).params(fillParams()).build().compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonCallBack() {
            @Override
            protected void onSuccess(String data) {
                fill(parseListDataAndFillTotal(data));
            }

            @Override
            protected void onError(String msg) {
                activity.showToast(msg);
                stopRefresh();
            }

            @Override
            protected void onCallBackError(Throwable e) {
                adapter.loadMoreFail();
                stopRefresh();
                activity.showMsg(e);
            }

            @Override
            protected void onStopRefresh() {
                stopRefresh();
            }
        });
    }

    private void fill(List<T> list) {
        totalPageSize = totalCount / pageSize;
        if (totalCount % pageSize > 0) totalPageSize++;
        if (isRefresh) {
            page = 1;
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (list.size() <= 0 && isShowEmptyView()) adapter.setEmptyView(fillEmptyView());
        if (totalCount < minSize()) {
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
        stopRefresh();
    }

    private void stopRefresh() {
        swipeRefresh.setRefreshing(false);
        DialogUtils.dismissDialogLoading();
    }

    /*上拉加载更多*/
    @Override
    public void onLoadMoreRequested() {
        if (page > totalPageSize) {
            adapter.loadMoreEnd(false);
        } else {
            refresh(false);
        }
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        refresh(true);
    }
}
