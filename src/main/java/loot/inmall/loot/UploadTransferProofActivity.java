/*
 * Screen for uploading proof of a transfer for the record named by the injected id. Tapping the
 * image opens the inherited picker popup, and childDoWork previews the uploaded path. Tapping
 * confirm runs havePaid, which posts id and backImgUrl to the paid endpoint, then announces
 * success on EventBus and closes.
 */
package loot.inmall.loot;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.activity.UploadImgActivity;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.StatusBarUtil;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/UploadTransferProofActivity")
public class UploadTransferProofActivity extends UploadImgActivity {

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @Autowired
    String id;

    @Override
    protected void initView() {
        setTitle("上传转账凭证");
        // Restyles the status bar, the inherited mToolbar and mTvTitle as a white bar with dark
        // icon and text; both views must already exist when initView runs.
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        tv_confirm.setOnClickListener(v -> {
            havePaid();
        });
        iv_pic.setOnClickListener(v ->{
            backgroundAlpha(0.6f);
            // Lowers the background alpha to 0.6, then shows the inherited picker popup at the
            // bottom edge.
            popupWindow.showAtLocation(R.layout.activity_auth, Gravity.BOTTOM, 0, 0);
        });
    }

    private void havePaid() {

        // No request is sent until an image has been uploaded and backImgUrl is non-empty.
        if (TextUtils.isEmpty(backImgUrl)) {
            showToast("请先上传付款凭证");
            return;
        }

        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", UploadTransferProofActivity.this.id);
                params.put("pic", backImgUrl);
                return params;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // Posts CommonSuccessEvent(2000) to EventBus subscribers, then finishes this
                // activity.
                EventBus.getDefault().post(new CommonSuccessEvent(2000));
                UploadTransferProofActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/havePaid";
            }
        };
    }

    @Override
    protected void childDoWork(String imgPath) {
        super.childDoWork(imgPath);
        // An empty path shows a failure toast and keeps the earlier preview.
        if ( TextUtils.isEmpty(imgPath)) {
            showToast("上传失败");
            return;
        }
        GlideUtils.getInstance().loadRoundImageCard(this, "https://mall-assets.example" + imgPath, iv_pic, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_proof_transfer;
    }

    @Override
    protected String fillUrl() {
        return "/api/user/upload";
    }

}
