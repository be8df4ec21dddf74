/*
 * Shows the user's shipping addresses in a pull-to-refresh list. The overrides give the inherited
 * list everything it needs: the URL, GET as the method, a page size of 10, the paging parameters,
 * the row layout and the vertical layout manager. The reply text is parsed into AddressBean. Its
 * total goes into the inherited totalCount field, and its records become the rows, one formatted
 * text block per address.
 */
package loot.inmall.personal.list;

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
import loot.inmall.personal.bean.AddressBean;

/**
 * 收货地址: the user's shipping addresses.
 */
public class AddressList extends AbsPullToRefreshRecycleView<AddressBean.RecordsBean> {

    public AddressList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    @Override
    public List<AddressBean.RecordsBean> parseListDataAndFillTotal(String data) {
        AddressBean addressBean = RequestUtils.getGson().fromJson(data, AddressBean.class);
        // totalCount is read from the reply's own total field, not counted from the records, so it
        // need not match the size of this page.
        totalCount = addressBean.getTotal();
        return addressBean.getRecords();
    }

    @Override
    public boolean isPost() {
        // false makes the list request its page with GET, so the params go in the query rather
        // than a form body.
        return false;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The spacing is 10 dp, converted to pixels for this device's density. The decoration is
        // added to recyclerView on every call, so a second call would stack a second decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 6280));
        return layoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize are inherited fields sent as text, so page 2 of size 10 sends
        // currentPage=2 and pageSize=10.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/ship-address/list";
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_address;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AddressBean.RecordsBean item) {
        // The row has two lines: name and phone, then province, city, district and detail address
        // joined by spaces. A null field is printed as the text "null" by string concatenation.
        helper.setText(R.id.tv_address, item.getName() + " " + item.getPhone() + "\n" + item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getDetailAddress());
    }
}
