/*
 * Shows a paged ranking list of AdRankBean rows with pull-to-refresh and load-more. initView
 * builds the adapter, sets pageSize from fillPageSize and calls refresh(true). Both refresh and
 * onLoadMoreRequested go through getDataList, which sends GET or POST (chosen by isPost) with the
 * paging params from fillParams. On success, parseListDataAndFillTotal sets totalCount and
 * totalPageSize is derived from it. The rows then replace or extend the list through the adapter,
 * and page advances. page, pageSize, totalCount, totalPageSize and isRefresh are shared by these
 * calls and are read as they stand when a response arrives.
 */
package loot.inmall.ad;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.ad.domain.AdRankBean;
import loot.inmall.common.adapter.CommonAdapter;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SpacesItemDecoration;

@Route(path = "/mall/AdRankActivity")
public class AdRankActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Built by createAdapter in initAdapter; every response handler writes rows through it, so it
     * must exist before the first request.
     */
    protected CommonAdapter adapter;
    @BindView(R.id.recycle)
    protected RecyclerView recyclerView;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /*页数、每页显示数、总记录数、总页数*/
    protected int page = 1;
    /**
     * The default of 10 is replaced by fillPageSize (20) in initView and on every refresh(true),
     * so requests send 20.
     */
    protected int pageSize = 10;
    protected int totalCount;
    /**
     * Ceiling of totalCount / pageSize, set on each success. It is 0 until the first response
     * arrives.
     */
    protected int totalPageSize;
    protected List<AdRankBean> dataList = new ArrayList();
    /*下拉刷新*/
    protected boolean enableRefresh = true;


    /**
     * Set by refresh before each request and read in onSuccess to choose between replacing and
     * appending rows.
     */
    protected boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_rank;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initImmersionMy();
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                R.color.green_1, R.color.red_btn_bg_color, R.color.black999);
        if (!enableRefresh) swipeRefresh.setEnabled(false);
        initAdapter();
        // Set after initAdapter but before the first request, so the first page already asks for
        // 20 rows.
        pageSize = fillPageSize();
        /*自动加载*/
        refresh(true);
    }

    @Override
    public boolean isShowToolBar() {
        // The layout carries its own toolbar, which initImmersionMy pads for the status bar.
        return false;
    }
    /**
     * Reached through the listener that the binder sets on iv_back; any other id is ignored.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }

    }

    private void initAdapter() {
        adapter = createAdapter();
        // Uses animation type 3 from fillAnimationType; the first 2 items are not animated.
        adapter.openLoadAnimation(fillAnimationType());
        adapter.setNotDoAnimationCount(2);
        recyclerView.setLayoutManager(fillLayoutManger());
        // Reaching the end of the list then calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(AdRankActivity.this, recyclerView);
        /*是否第一页，如果一页数据未满，上拉加载更多不显示*/
        adapter.disableLoadMoreIfNotFullPage();
        /*空布局*/
        adapter.setEmptyView(fillEmptyView());
        recyclerView.setAdapter(adapter);
        // The spinner scales in, moving from 20 px above the top to 100 px below it.
        swipeRefresh.setProgressViewOffset(true, -20, 100);
        swipeRefresh.setOnRefreshListener(this);
        // Swipe refresh is allowed only while the app bar is fully expanded (offset 0). Any
        // collapse gives a negative offset and turns the swipe off.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    /*禁止下拉刷新*/
                    swipeRefresh.setEnabled(false);
                }
            }
        });
    }

    /*列表布局与分割线*/
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // addItemDecoration adds another decoration on each call, so this method must run once per
        // list; initAdapter calls it once.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 0.0F), 6280));
        return layoutManager;
    }

    /*是否是post请求*/
    public boolean isPost() {
        return false;
    }

    /*list列表参数*/
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // Sent as strings; the second load sends currentPage=2 and pageSize=20.
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        return params;
    }

    /*数据列表  items 列表数据 json 请求返回的总数据*/
    public List<AdRankBean> parseListDataAndFillTotal(String json) {
        // The whole response body is read as a JSON array of rows.
        List<AdRankBean> items = GsonUtil.jsonToList(json, AdRankBean.class);
        // The answer is a bare array with no total: totalCount is the rows up to this page, plus
        // one while the page comes back full, so that one more page is asked for.
        totalCount = (page - 1) * pageSize + items.size() + (items.size() < pageSize ? 0 : 1);
        return items;
    }

    /*为recyclerview空数据时候填充empty布局*/
    protected View fillEmptyView() {
        // Inflates a new view on each call; onSuccess calls it again whenever a page comes back
        // empty.
        return View.inflate(this, R.layout.empty_view_no_data, null);
    }

    /*构建adapter，前三名显示奖牌图标，其余显示名次*/
    private CommonAdapter<AdRankBean> createAdapter() {
        CommonAdapter<AdRankBean> adapter = new CommonAdapter<AdRankBean>(fillItemLayout(), dataList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AdRankBean item) {
                AdRankActivity.this.convertItem(baseViewHolder, item);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // super binds the row through convert and convertItem first. The code below then
                // styles it by its adapter position.
                super.onBindViewHolder(holder, position);
                // Holders whose layout lacks these ids give null views. The resulting exception is
                // caught and logged, so binding carries on.
                try {
                    LinearLayout llMain = holder.getView(R.id.ll_main);
                    TextView tvIndex = holder.getView(R.id.tv_index);
                    ImageView ivIcon = holder.getView(R.id.iv_icon);
                    // Even positions get the color_f9 background and odd ones white, giving
                    // alternating row colors.
                    if (position%2 == 0) {
                        llMain.setBackgroundColor(getResources().getColor(R.color.color_f9));
                    } else {
                        llMain.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    // Positions 0 to 2 show the medal images rank1 to rank3 instead of a number.
                    // From position 3 the text shows position+1, so the fourth row reads 4.
                    if (position == 0) {
                        tvIndex.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.rank1);
                    } else if (position == 1) {
                        tvIndex.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.rank2);
                    } else if (position == 2) {
                        tvIndex.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.rank3);
                    } else {
                        tvIndex.setVisibility(View.VISIBLE);
                        ivIcon.setVisibility(View.GONE);
                        tvIndex.setText("" + (position+1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        return adapter;
    }

    /*item布局*/
    protected int fillItemLayout() {
        return R.layout.item_ad_rank;
    }

    /*每一个Item cell 处理*/
    protected void convertItem(BaseViewHolder holder, AdRankBean item) {
        // Balance and account are shown as given, with no formatting.
        holder.setText(R.id.tv_lz_num, item.getBalance());
        holder.setText(R.id.tv_lz_phone, item.getAccount());
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        String headImg = item.getHeadImg();
        // An empty or null headImg gets the default avatar. A value starting with http is loaded
        // as is; any other value is treated as a path and prefixed with the image host.
        if (!TextUtils.isEmpty(headImg)) {
            if (headImg.startsWith("http")) {
                GlideUtils.getInstance().displayCircleImage(AdRankActivity.this, headImg, ivAvatar);
            } else {
                GlideUtils.getInstance().displayCircleImage(AdRankActivity.this, "https://cdn.example"+headImg, ivAvatar);
            }
        } else {
            ivAvatar.setImageResource(R.mipmap.avatar);
        }
    }

    /*接口地址*/
    public String fillUrl() {
        return "/api/ad/ranks";
    }

    /*每页显示多少条数据*/
    protected int fillPageSize() {
        // refresh(true) copies this into pageSize, overriding the field default.
        return 20;
    }

    /*item动画*/
    protected int fillAnimationType() {
        return 3;
    }

    /**
     * If totalCount is below this number, onSuccess disables load-more instead of completing it.
     */
    public int minSize() {
        return 10;
    }

    /*加载更多请求*/
    @Override
    public void onLoadMoreRequested() {
        // Loading stops once page passes totalPageSize. After a first load of 20 rows,
        // totalPageSize is 2 and page is 2, so page 2 is fetched; a shorter page ends loading.
        if (page > totalPageSize) {
            // Shows the adapter's end-of-list footer and requests no more data.
            adapter.loadMoreEnd(false);
        } else {
            refresh(false);
        }
    }


    /*刷新*/
    public void refresh(boolean isRefresh) {
        // Stored before the request so the callback knows whether to replace or append. Only a
        // refresh resets page; load-more keeps the page already advanced by the last success.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            pageSize = fillPageSize();
        }
        getDataList();
    }

    private void initImmersionMy() {
        //状态栏透明和间距处理
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    private void getDataList() {
        // The two branches differ only in post() versus get(). Their callbacks are identical, so a
        // change to one handler must also be made in the other.
        if (isPost()) {
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
            // callback runs against its views afterwards.
            RequestUtils.post().url(fillUrl()).params(fillParams()).build().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonCallBack() {
                @Override
                protected void onError(String reason) {
                    error(reason);
                }

                @Override
                protected void onSuccess(String response) {
                    List<AdRankBean> lists = parseListDataAndFillTotal(response);
                    // Ceiling division: a full first page gives totalCount 21, and 21 / 20 is 1
                    // with a remainder, so totalPageSize becomes 2.
                    totalPageSize = totalCount / pageSize;
                    if (totalCount % pageSize > 0) {
                        totalPageSize++;
                    }
                    /*刷新*/
                    if (isRefresh) {
                        // Reset again here so the page++ below leaves 2 for the next load-more.
                        page = 1;
                        adapter.setNewData(lists);
                    } else {
                        /*上拉加载*/
                        adapter.addData(lists);
                    }
                    // An empty page sets a freshly inflated empty view on the adapter.
                    if (lists.size() <= 0) {
                        adapter.setEmptyView(fillEmptyView());
                    }
                    // Fewer than minSize rows (10) so far disables load-more when the screen
                    // isn't full. Otherwise the footer is reset so another page can be
                    // requested.
                    if (totalCount < minSize()) {
                        adapter.disableLoadMoreIfNotFullPage();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced after every success, even an empty one. Failures leave it
                    // unchanged, so the next attempt asks for the same page.
                    page++;
                    /*结束刷新动画*/
                    swipeRefresh.setRefreshing(false);
                    DialogUtils.dismissDialogLoading();
                }

                @Override
                protected void onCallBackError(Throwable e) {
                    // Puts the load-more footer into its failed state, then stops the spinner and
                    // the loading dialog.
                    adapter.loadMoreFail();
                    swipeRefresh.setRefreshing(false);
                    showMsg(e);
                    DialogUtils.dismissDialogLoading();
                }

                @Override
                protected void onStopRefresh() {
                    swipeRefresh.setRefreshing(false);
                    DialogUtils.dismissDialogLoading();
                }
            });
        } else {
            // bindUntilEvent(DESTROY) here likewise ends the subscription on destroy.
            RequestUtils.get().url(fillUrl()).params(fillParams()).build().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonCallBack() {
                @Override
                protected void onError(String reason) {
                    error(reason);
                }


                @Override
                protected void onSuccess(String response) {
                    List<AdRankBean> lists = parseListDataAndFillTotal(response);
                    // Same ceiling division as the POST branch: totalCount 15 with pageSize 20
                    // gives 0 plus a remainder, so 1 page.
                    totalPageSize = totalCount / pageSize;
                    if (totalCount % pageSize > 0) {
                        totalPageSize++;
                    }
                    /*刷新*/
                    if (isRefresh) {
                        page = 1;
                        adapter.setNewData(lists);
                    } else {
                        /*上拉加载*/
                        adapter.addData(lists);
                    }
                    if (lists.size() <= 0) {
                        adapter.setEmptyView(fillEmptyView());
                    }
                    // A short first page of 5 rows gives totalCount 5, which is below 10, so
                    // load-more is disabled.
                    if (totalCount < minSize()) {
                        adapter.disableLoadMoreIfNotFullPage();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    page++;
                    /*结束刷新动画*/
                    swipeRefresh.setRefreshing(false);
                    DialogUtils.dismissDialogLoading();
                }

                @Override
                protected void onCallBackError(Throwable e) {
                    // Marks the load-more attempt as failed so the footer shows it.
                    adapter.loadMoreFail();
                    swipeRefresh.setRefreshing(false);
                    showMsg(e);
                    DialogUtils.dismissDialogLoading();
                }

                @Override
                protected void onStopRefresh() {
                    swipeRefresh.setRefreshing(false);
                    DialogUtils.dismissDialogLoading();
                }
            });
        }
    }

    /**
     * Handles a failure the server reports with a reason. It shows the reason and stops the
     * spinner and dialog, but leaves the load-more footer as it is.
     */
    private void error(String reason) {
        showToast(reason);
        swipeRefresh.setRefreshing(false);
        DialogUtils.dismissDialogLoading();
    }

    /*刷新监听*/
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(false);
    }

}
