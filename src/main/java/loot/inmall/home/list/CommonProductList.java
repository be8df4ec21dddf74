/*
 * Runs a paged two-column product grid over one RecyclerView. The constructor sets a 2-span
 * GridLayoutManager, binds the adapter and registers this object as its load-more listener.
 * refresh(true) restarts at page 1 and replaces the data; onLoadMoreRequested calls
 * refresh(false), which appends the next page. The fields page, loading and end carry the paging
 * state between the request callbacks and later load-more calls.
 */
package loot.inmall.home.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.home.adapter.HomeMulAdapter;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.tools.Geter;

/**
 * A two-column product grid in the given RecyclerView, paged over /api/product/list: type 0 all
 * products (the new ones), type 1 the recommended (hot) ones, or the products one filter matches.
 * A page shorter than the page size is the last; load-more asks while nothing is loading.
 */
public class CommonProductList implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * One value serves both as the pageSize parameter and as the threshold for the last-page test.
     */
    private static final int PAGE_SIZE = 10;
    private final BaseAppCompatActivity activity;
    private final HomeMulAdapter adapter = new HomeMulAdapter(R.layout.item_home_product, null);
    private final String filterKey;
    private final String filterValue;
    /**
     * The next page to ask for; it starts at 1 and moves on only after a successful response.
     */
    private int page = 1;
    private boolean loading;
    private boolean end;

    public CommonProductList(BaseAppCompatActivity activity, RecyclerView recyclerView, int type) {
        // Only type 1 gets a filter key; any other type passes a null key, so fillParams sends no
        // filter and the "true" value is never used.
        this(activity, recyclerView, type == 1 ? "isHot" : null, "true");
    }

    public CommonProductList(BaseAppCompatActivity activity, RecyclerView recyclerView, String filterKey, String filterValue) {
        this.activity = activity;
        this.filterKey = filterKey;
        this.filterValue = filterValue;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * A refresh skips the loading/end guard and always sends a request; a load-more returns early
     * while a request is pending or after the last page.
     */
    public void refresh(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            end = false;
        } else if (loading || end) {
            return;
        }
        loading = true;
        new Geter(activity, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/product/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                // currentPage is read from the page field when fillParams builds the parameters.
                map.put("currentPage", "" + page);
                map.put("pageSize", "" + PAGE_SIZE);
                if (filterKey != null) {
                    map.put(filterKey, filterValue);
                }
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                List<ProductHomeBean.RecordsBean> list = RequestUtils.getGson().fromJson(data, ProductHomeBean.class).getRecords();
                // A refresh swaps in the new list, while a load-more appends to the rows already
                // shown.
                if (isRefresh) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                loading = false;
                page++;
                // Example with 23 products: pages 1 and 2 each return 10, so end stays false; page
                // 3 returns 3, so end becomes true and loadMoreEnd stops further requests.
                end = list.size() < PAGE_SIZE;
                if (end) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            protected void disposeError(String msg) {
                // page is left unchanged on failure, so the next load-more asks for the same page
                // again.
                loading = false;
                adapter.loadMoreFail();
            }
        };
    }

    @Override
    public void onLoadMoreRequested() {
        refresh(false);
    }
}
