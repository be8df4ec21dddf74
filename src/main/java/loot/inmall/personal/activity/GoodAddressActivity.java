/*
 * Lists the shipping addresses through AddressList, which this screen builds and attaches to its
 * ll_main layout. The intent's "type" is read twice: once for the title, and once at tap time to
 * decide whether a tap returns a result. Any type other than 1, including a missing extra, manages
 * addresses and ignores taps.
 */
package loot.inmall.personal.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.personal.bean.AddressBean;
import loot.inmall.personal.list.AddressList;

/**
 * The user's shipping addresses. Opened with type 1 it picks: a tap on a row returns that address
 * as the Parcelable "address" with result code 10.
 */
@Route(path = "/mall/GoodAddressActivity")
public class GoodAddressActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getIntExtra("type", 0) == 1 ? "选择收货地址" : "地址管理");
    }

    @Override
    protected void initData() {
        AddressList list = new AddressList(this);
        list.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (getIntent().getIntExtra("type", 0) == 1) {
                // The row can go into the Intent because RecordsBean is Parcelable; the cast
                // relies on AddressList's adapter holding RecordsBean items.
                setResult(10, new Intent().putExtra("address", (AddressBean.RecordsBean) adapter.getData().get(position)));
                finish();
            }
        });
        // The first page is requested before the list view is attached to the screen.
        list.refresh(true);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(list.getRootView());
    }
}
