/*
 * Shows an "all" screen with two five-column icon grids and a fixed set of tappable category
 * tiles, each leading to another screen by route path. initView starts two requests: one fetches
 * up to 200 product categories into rv_grid_category, and the other fetches up to 200 home icons
 * into rv_grid. Each response handler builds its grid's adapter on the first reply and only swaps
 * the data on later replies. Taps on icons, categories and tiles all end in a jump helper or a
 * direct route, opening a product list, a web page or another activity. A cart-click event closes
 * the screen.
 */
package loot.inmall.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.adapter.CommonAdapter;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.event.CartClickedEvent;
import loot.inmall.home.bean.CategoryOneBean;
import loot.inmall.sort.bean.CategoryBean01;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页图标：全部
 */
@Route(path = "/mall/AllCategoryActivity")
public class AllCategoryActivity extends BaseAppCompatActivity {

    /**
     * Package-private rather than private because the generated binder in this package assigns it
     * directly. It holds the home-icon grid filled by initGridIconMenu.
     */
    @BindView(R.id.rv_grid)
    RecyclerView rv_grid;
    /**
     * Grid for the product categories filled by initGridIconMenu2. It is assigned by the binder
     * the same way as rv_grid.
     */
    @BindView(R.id.rv_grid_category)
    RecyclerView rv_grid_category;
    /**
     * Keeps the whole parsed icon response from the latest successful reply. Only its records list
     * is passed on for display.
     */
    private CategoryOneBean categoryOneBean;
    /**
     * Stays null until the first icon reply arrives. initGridIconMenu uses that null to choose
     * between building the grid and just replacing its data.
     */
    CommonAdapter commonAdapter;
    /**
     * Same role as commonAdapter, but for the category grid managed by initGridIconMenu2.
     */
    CommonAdapter commonAdapter2;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_category;
    }

    /**
     * The categories request is started before the icons request. Each reply fills only its own
     * grid, so the two do not depend on which one answers first.
     */
    @Override
    protected void initView() {
        // Sets the status bar to the white page colour with light-mode icons so they stay visible
        // on the white toolbar set below.
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        setTitle("全部");
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        getGridIconHome2();
        getGridIconHome();
    }


    /**
     * 首页图标：全部
     */
    private void getGridIconHome() {
        // The Geter object is neither stored nor called again. Its overridden hooks supply the
        // query, the path and the success handling for this one request.
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> paramsMap = new HashMap<>();
                // Asks for page 1 with up to 200 records, so the grid shows at most that many
                // icons, with no paging beyond the first page.
                paramsMap.put("currentPage", "1");
                paramsMap.put("isAdvice", "true");
                paramsMap.put("pageSize", "200");
                return paramsMap;
            }

            @Override
            protected void disposeSuccess(String response) {
                // The parent's handling runs first. Parsing and display come after it.
                super.disposeSuccess(response);
                // The full response is parsed as CategoryOneBean, and only its records become the
                // grid data.
                categoryOneBean = RequestUtils.getGson().fromJson(response, CategoryOneBean.class);
                initGridIconMenu(categoryOneBean.getRecords());
            }

            @Override
            protected String fillUrl() {
                return "/api/home-icon/list";
            }
        };
    }

    /**
     * On the first call, this builds the adapter, attaches it to rv_grid, lays the grid out in 5
     * columns with 10dp spacing and installs the tap handler. Later calls only replace the data,
     * so the layout, decoration and listener are set up exactly once.
     */
    private void initGridIconMenu(List<CategoryOneBean.RecordsBean> list) {
        if (null == commonAdapter) {
            commonAdapter = new CommonAdapter<CategoryOneBean.RecordsBean>(R.layout.item_home_icon, list) {
                @Override
                protected void convert(BaseViewHolder helper, final CategoryOneBean.RecordsBean item) {
                    ImageView iv_pic = helper.getView(R.id.iv_pic);
                    // Absolute addresses, including https ones since they also start with "http",
                    // are loaded as given. Anything else is treated as a path and appended to the
                    // CDN host: a relative path like "/icon/a.png" becomes that host followed by
                    // "/icon/a.png".
                    if (item.getImgUrl().startsWith("http")) {
                        GlideUtils.getInstance().displayImage(mContext, item.getImgUrl(), iv_pic);
                    } else {
                        GlideUtils.getInstance().displayImage(mContext, "https://cdn.store.example" + item.getImgUrl(), iv_pic);
                    }
                    // Concatenating with an empty string turns the title into a String before it
                    // is set on the view.
                    helper.setText(R.id.tv_title, "" + item.getTitle());
                }
            };
            commonAdapter.bindToRecyclerView(rv_grid);
            commonAdapter.setEnableLoadMore(false);
            // The empty view is shown when the list is empty, for example when the reply has no
            // records.
            commonAdapter.setEmptyView(View.inflate(this, R.layout.empty_view_no_data, null));
            rv_grid.setAdapter(commonAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(this,
                    5);
            rv_grid.setLayoutManager(layoutManager);
            // Uses the same column count as the layout manager so spacing is applied per 5-column
            // row. Changing one without the other would misalign the gaps.
            SpacesItemDecoration decoration = new SpacesItemDecoration(5, DensityUtils.dp2px(this, 10.0F), 786);
            rv_grid.addItemDecoration(decoration);
            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the record from the adapter's current data, so after a refresh through
                    // setNewData the position maps to the new list.
                    CategoryOneBean.RecordsBean recordsBean = (CategoryOneBean.RecordsBean) adapter.getData().get(position);
                    String params = recordsBean.getParams();
                    try {
                        // Dispatches on the record's type, and params is read differently per
                        // type. A type outside 1 to 5 falls through and does nothing.
                        switch (recordsBean.getType()) {
                            case 1://按参数跳转商品列表
                                jumpListWithType(params, recordsBean.getTitle());
                                break;
                            case 2://商户id
                                // params must be a plain integer here. A value like "12a" makes
                                // parseInt throw, and the catch below shows a toast instead of
                                // navigating.
                                baseStartActivityWith("/mall/MerchantDetailActivity").withInt("sellerId", Integer.parseInt(params)).withParcelable("merchant", null).navigation();//根据商户id跳转
                                break;
                            case 3://活动
                                // params is appended as the page's query string, so it must
                                // already be in key=value form.
                                jumpWebUrl("https://web.store.example/activity?" + params);
                                break;
                            case 4://分类
                                // Opens this same route again as a new screen.
                                baseStartActivity("/mall/AllCategoryActivity");
                                break;
                            case 5://特殊：big,union,beauty
                                // Only "big", "union" and "beauty" navigate. Any other string does
                                // nothing, and a null params throws in the switch and ends in the
                                // catch below.
                                switch (params) {
                                    case "big":
                                        baseStartActivityWith("/mall/BigAreaActivity").navigation();
                                        break;
                                    case "union":
                                        baseStartActivity("/mall/PtGameActivity");
                                        break;
                                    case "beauty":
                                        baseStartActivityWith("/mall/BeautyActivity").navigation();
                                        break;
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Any exception from parsing or navigation in the switch ends here, and
                        // the user sees the prefix followed by the exception message.
                        showToast("参数格式有误：" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Later replies reuse the existing adapter, so only the data changes and the grid
            // setup above is not repeated.
            commonAdapter.setNewData(list);
        }
    }
    /**
     * 商品分类
     */
    private void getGridIconHome2() {
        // A second one-shot request, in the same style as getGridIconHome but with different
        // constructor flags, asking for up to 200 categories.
        new Geter(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("size", "200");
                return paramsMap;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Here the body is parsed directly as a JSON array of CategoryBean01, unlike the
                // icon reply, which is wrapped in an object with records.
                List<CategoryBean01> newCate = GsonUtil.jsonToList(response, CategoryBean01.class);
                initGridIconMenu2(newCate);
            }

            @Override
            protected String fillUrl() {
                return "/api/product-category/getCategory";
            }
        };
    }
    /**
     * Mirrors initGridIconMenu for rv_grid_category. It builds the adapter and grid once, then
     * only swaps data on later calls, and shows the category's name instead of a title.
     */
    private void initGridIconMenu2(List<CategoryBean01> list) {
        if (null == commonAdapter2) {
            commonAdapter2 = new CommonAdapter<CategoryBean01>(R.layout.item_home_icon, list) {
                @Override
                protected void convert(BaseViewHolder helper, final CategoryBean01 item) {
                    ImageView iv_pic = helper.getView(R.id.iv_pic);
                    if (item.getImgUrl().startsWith("http")) {
                        GlideUtils.getInstance().displayImage(mContext, item.getImgUrl(), iv_pic);
                    } else {
                        GlideUtils.getInstance().displayImage(mContext, "https://cdn.store.example" + item.getImgUrl(), iv_pic);
                    }
                    helper.setText(R.id.tv_title, "" + item.getName());
                }
            };
            commonAdapter2.bindToRecyclerView(rv_grid_category);
            commonAdapter2.setEnableLoadMore(false);
            commonAdapter2.setEmptyView(View.inflate(this, R.layout.empty_view_no_data, null));
            rv_grid_category.setAdapter(commonAdapter2);
            GridLayoutManager layoutManager = new GridLayoutManager(this,
                    5);
            rv_grid_category.setLayoutManager(layoutManager);
            SpacesItemDecoration decoration = new SpacesItemDecoration(5, DensityUtils.dp2px(this, 10.0F), 786);
            rv_grid_category.addItemDecoration(decoration);
            commonAdapter2.setOnItemClickListener((adapter, view, position) -> {
                CategoryBean01 category = (CategoryBean01) adapter.getData().get(position);
                // Every category tap opens the product list filtered by that category's id. For
                // example, id 5 sends "oneCategoryId=5" with the category name as the title.
                jumpListWithType("oneCategoryId=" + category.getId(), category.getName());
            });
        } else {
            commonAdapter2.setNewData(list);
        }
    }
    /**
     * h5跳转
     */
    private void jumpWebUrl(String url) {
        // Every web jump opens the same web-page route with a fixed title and type 1. Only the
        // address varies.
        baseStartActivityWith("/common/WebPageLoading").withString("url", url).withString("title", "详情").withInt("type", 1).navigation();
    }

    /**
     * Each id listed here must also be bound by the generated binder, and each needs a matching
     * case below to do anything. Unmatched ids fall into default and are ignored.
     */
    @OnClick({R.id.ll_food, R.id.ll_beauty, R.id.ll_shoes, R.id.ll_global, R.id.ll_contribute_rank, R.id.ll_new_product,
            R.id.ll_fresh, R.id.ll_phone, R.id.ll_run, R.id.ll_cloth, R.id.ll_baby, R.id.ll_drinks, R.id.ll_quilt,
            R.id.ll_tissue, R.id.ll_house, R.id.ll_gift, R.id.ll_nursing, R.id.ll_bags, R.id.ll_watches, R.id.ll_diamonds,
            R.id.ll_cooker, R.id.ll_musical, R.id.ll_digital, R.id.ll_computer, R.id.ll_car,
            R.id.ll_dog, R.id.ll_appliances, R.id.ll_jewelry, R.id.ll_books, R.id.ll_decoration, R.id.ll_benefit_street,
            R.id.ll_usa, R.id.ll_point_cost, R.id.ll_pt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_food:
                jumpListWithType(12);
                break;
            case R.id.ll_beauty:
                jumpListWithType(8);
                break;
            case R.id.ll_shoes:

                // Unlike the neighbouring tiles, ll_shoes does not open a filtered product list.
                // It opens the same big-area route that home icons with params "big" use.
                baseStartActivityWith("/mall/BigAreaActivity").navigation();
                break;
            case R.id.ll_global:
                jumpListWithType(17);
                break;
            case R.id.ll_contribute_rank:
                jumpListWithType(2);
                break;
            case R.id.ll_new_product:
                jumpListWithType(1);
                break;
            case R.id.ll_fresh:
                jumpListWithType(19);
                break;
            case R.id.ll_phone:
                jumpListWithType(40);
                break;
            case R.id.ll_run:
                jumpListWithType(21);
                break;
            case R.id.ll_cloth:
                jumpListWithType(20);
                break;
            case R.id.ll_baby:
                jumpListWithType(22);
                break;
            case R.id.ll_drinks:
                jumpListWithType(23);
                break;
            case R.id.ll_quilt:
                jumpListWithType(24);
                break;
            case R.id.ll_tissue:
                jumpListWithType(25);
                break;
            case R.id.ll_usa:
                jumpListWithType(18);
                break;
            case R.id.ll_house:
                jumpListWithType(26);
                break;
            case R.id.ll_gift:
                jumpListWithType(27);
                break;
            case R.id.ll_nursing:
                jumpListWithType(28);
                break;
            case R.id.ll_bags:
                jumpListWithType(29);
                break;
            case R.id.ll_watches:
                jumpListWithType(30);
                break;
            case R.id.ll_diamonds:
                jumpListWithType(31);
                break;
            case R.id.ll_cooker:
                jumpListWithType(32);
                break;
            case R.id.ll_musical:
                jumpListWithType(33);
                break;
            case R.id.ll_digital:
                jumpListWithType(6);
                break;
            case R.id.ll_computer:
                jumpListWithType(34);
                break;
            case R.id.ll_car:
                jumpListWithType(35);
                break;
            case R.id.ll_dog:
                jumpListWithType(36);
                break;
            case R.id.ll_appliances:
                jumpListWithType(7);
                break;
            case R.id.ll_jewelry:
                jumpListWithType(37);
                break;
            case R.id.ll_books:
                jumpListWithType(38);
                break;
            case R.id.ll_decoration:
                jumpListWithType(39);
                break;
            case R.id.ll_benefit_street:
                // Opens the web page route with a fixed activity page address instead of a product
                // list.
                jumpWebUrl("https://web.store.example/activity?id=7");
                break;
            case R.id.ll_point_cost:
                // Passes 0 as the list type, the same way the other tiles pass their numbers.
                jumpListWithType(0);
                break;
            case R.id.ll_pt:
                // Opens the same route that home icons with params "union" use.
                baseStartActivity("/mall/PtGameActivity");
                break;
            default:
                break;
        }
    }

    /**
     * 按类型跳转商品列表
     *
     * @param type 商品列表类型
     */
    private void jumpListWithType(int type) {
        // Passes only the numeric type. The list screen gets no params string or title from this
        // overload.
        baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", type).navigation();
    }

    /**
     * Used for server-driven jumps. It sends -1 as the type together with the raw params string
     * and title, so the list screen receives a query in place of one of the numeric types passed
     * by the int overload.
     */
    private void jumpListWithType(String paramsStr, String title) {
        baseStartActivityWith("/mall/ExchangeProductListActivity")
                .withString("paramsStr", paramsStr)
                .withInt("type", -1)
                .withString("title", title)
                .navigation();
    }
    //收到购物车点击事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent cartClickedEvent) {
        // Closes this screen when a cart click is posted. The subscription runs on the main
        // thread, which finish requires.
        finish();
        // Removing the sticky copy keeps the same click from being delivered again to subscribers
        // that register later with sticky delivery.
        EventBus.getDefault().removeStickyEvent(cartClickedEvent);
    }

}
