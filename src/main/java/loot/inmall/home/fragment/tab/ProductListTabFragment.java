/*
 * Builds one product-list tab from its "id" and "mode" arguments and hands the paging to
 * CommonProductList. initView reads both arguments, picks the list's filter, links a tap to the
 * product detail route with the tapped item's id, and loads the first page. refreshMy lets the
 * owner reload page 1 later.
 */
package loot.inmall.home.fragment.tab;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.home.list.CommonProductList;

/**
 * A home category tab: mode 1 the recommended products, mode 2 those of the level-one category
 * id, mode 3 those of the category id. A tap opens the product.
 */
public class ProductListTabFragment extends BaseFragment {

    /**
     * Stays null until initView runs, which is why refreshMy checks it before use.
     */
    private CommonProductList productList;

    public static ProductListTabFragment newInstance(String id, int mode) {
        return withArgs(new ProductListTabFragment(), id, mode);
    }

    /**
     * Generic so a subclass can get its own type back; the "id" and "mode" keys must match the
     * ones initView reads.
     */
    protected static <F extends ProductListTabFragment> F withArgs(F fragment, String id, int mode) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list_tab;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recycle);
        BaseAppCompatActivity activity = (BaseAppCompatActivity) mContext;
        int mode = getArguments().getInt("mode");
        String id = getArguments().getString("id");
        // Only mode 1 ignores id and filters on isHot=true; mode 2 filters oneCategoryId=id, and
        // any other mode, not just 3, falls to categoryId=id.
        productList = mode == 1 ? new CommonProductList(activity, recyclerView, 1)
                : new CommonProductList(activity, recyclerView, mode == 2 ? "oneCategoryId" : "categoryId", id);
        productList.getAdapter().setOnItemClickListener((adapter, v, position) -> {
            // The cast holds because CommonProductList fills the adapter only with ProductHomeBean
            // records.
            ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
            baseStartActivityWith("/mall/ProductDetailActivity").withString("id", item.getId()).navigation();
        });
        // refresh(true) resets paging to page 1, so the tab always starts from the top.
        productList.refresh(true);
    }

    @Override
    protected void initData() {
    }

    public void refreshMy() {
        if (productList != null) {
            productList.refresh(true);
        }
    }
}
