/*
 * Runs the pickup flow for one owned item. It shows the item passed in the launching intent, loads
 * the default shipping address and lets the user pick another one. After a confirmation dialog, it
 * posts the pickup request. The address field is the shared state: getShipAddress and
 * onActivityResult both overwrite it, and takeGoods reads its id. On success, a CommonSuccessEvent
 * is posted on the default EventBus before the activity finishes.
 */
package loot.inmall.loot;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.loot.bean.MyGoodsBean;
import loot.inmall.personal.activity.GoodAddressActivity;
import loot.inmall.personal.bean.AddressBean;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Geter;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/TakeGoodsActivity")
public class TakeGoodsActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Set from the intent extra by ARouter's injector; it is null if the extra is missing, and
     * takeGoods returns early in that case.
     */
    @Autowired
    MyGoodsBean.RecordsBean item;

    @Override
    protected void initView() {
        setTitle("提货");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(this.getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        getShipAddress();
        fillData();
    }

    private void fillData() {
        // The item's picture path is appended to a fixed host prefix, so it has to be a path that
        // continues where that prefix ends.
        GlideUtils.getInstance().loadRoundImage(this, "https://images.example" + item.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker started with request code 100 is handled, and only when it
        // returns result code 10; any other result leaves the current address in place.
        if (requestCode == 100 && resultCode == 10) {
            AddressBean.RecordsBean address = data.getParcelableExtra("address");
            // A returned intent without an address extra leaves the previous address and its text
            // unchanged.
            if (address != null) {
                this.address = address;
                // Same format as in getShipAddress: name, phone, province, city, district and
                // detail, joined by single spaces.
                tv_address.setText(address.getName() + " " + address.getPhone() + " " + address.getProvince() + " " + address.getCity() + " " + address.getDistrict() + " " + address.getDetailAddress());
            }
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_go_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The address screen gets type 1, and request code 100 ties its result back to
                // onActivityResult.
                Intent intent = new Intent(this, GoodAddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_go_to_pay:
                // takeGoods runs only if the user confirms the dialog; dismissing it sends
                // nothing.
                AlertUtils.dialog(this, "温馨提示", "提货后供应商会给你发货，商品将不能置换上架", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        takeGoods();
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_goods;
    }

    @Override
    protected void initData() {

    }

    /**
     * The selected shipping address. It is null until the default-address request succeeds or the
     * picker returns one, and takeGoods will not post while it is null.
     */
    private AddressBean.RecordsBean address;

    private void getShipAddress() {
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
            protected void disposeError(String json) {
                super.disposeError(json);
                // On failure the address view prompts the user to add an address and the field
                // stays null, so a later pickup attempt shows a toast instead of posting.
                tv_address.setText("请先添加收货地址");
                tv_address.setVisibility(View.VISIBLE);
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // The parsed response becomes the address that takeGoods sends, and it is shown in
                // the same text format as a picked address.
                address = RequestUtils.getGson().fromJson(json, AddressBean.RecordsBean.class);
                tv_address.setText(address.getName() + " " + address.getPhone() + " " + address.getProvince() + " " + address.getCity() + " " + address.getDistrict() + " " + address.getDetailAddress());
            }
        };
    }

    private void takeGoods() {
        // Both guards return before the request is built, so fillParams can read address and item
        // without null checks.
        if (item == null) {
            return;
        }
        if (address == null) {
            showToast("请先添加地址");
            return;
        }
        new Poster(this, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/mg/pickup";
            }

            @Override
            protected Map<String, String> fillParams() {

                Map<String, String> params = new HashMap<>();
                // The params map holds only strings, so the address id is turned into text by
                // concatenation, while the item's id is passed as is.
                params.put("addressId", address.getId() + "");
                params.put("id", item.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // Other screens listening on the default EventBus are notified before this
                // activity closes.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                TakeGoodsActivity.this.finish();
            }
        };
    }

}
