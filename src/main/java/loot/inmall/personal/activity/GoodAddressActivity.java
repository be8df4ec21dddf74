package loot.inmall.personal.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.personal.bean.AddressBean;
import loot.inmall.tools.Geter;

/**
 * The shipping address (the server's default one). Opened with type 1 it picks: a tap returns the
 * address as the Parcelable "address" with result code 10.
 */
@Route(path = "/mall/GoodAddressActivity")
public class GoodAddressActivity extends BaseAppCompatActivity {

    private TextView tv_address;
    private AddressBean.RecordsBean address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_address;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getIntExtra("type", 0) == 1 ? "选择收货地址" : "地址管理");
        tv_address = findViewById(R.id.tv_address);
        tv_address.setOnClickListener(v -> {
            if (address != null && getIntent().getIntExtra("type", 0) == 1) {
                setResult(10, new Intent().putExtra("address", address));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        new Geter(this) {
            @Override
            protected String fillUrl() {
                return "/api/ship-address/getDefaultAddress";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeError(String msg) {
                tv_address.setText(msg);
            }

            @Override
            protected void disposeSuccess(String json) {
                address = RequestUtils.getGson().fromJson(json, AddressBean.RecordsBean.class);
                tv_address.setText(address.getName() + " " + address.getPhone() + "\n" + address.getProvince() + " " + address.getCity() + " " + address.getDistrict() + " " + address.getDetailAddress());
            }
        };
    }
}
