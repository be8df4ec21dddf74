package loot.inmall.my.order;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.utils.LogUtlis;

@Route(path = "/mall/ScanActivity")
public class ScanActivity extends BaseAppCompatActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.choose_qrcde_from_gallery)
    TextView choose_qrcde_from_gallery;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @Autowired
    int type;
    /**
     * Holds the last decoded text and starts empty.
     */
    private String scanAddress = "";

    /**
     * Request code for the gallery pick. onActivityResult acts only when this code matches.
     */
    public static final int RESULT_CODE_POPTH = 5205;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @OnClick({R.id.choose_qrcde_from_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_qrcde_from_gallery:
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, RESULT_CODE_POPTH);
                break;
        }
    }

    @Override
    protected void initView() {
        setTitle("扫描二维码");
        // Any value other than 1 keeps the gallery option visible.
        if (type == 1) {
            choose_qrcde_from_gallery.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for decode results, brightness changes and camera errors before
        // onStart begins spotting.
        mZXingView.setDelegate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mZXingView.startCamera();  // 打开后置摄像头开始预览，但是并未开始识别
        // Recognition restarts on every return to the foreground because onStop shuts the preview
        // down.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    private void backInfo() {
        Intent intent = new Intent();
        intent.putExtra("scanAddress", scanAddress);
        setResult(RESULT_CANCELED, intent);
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration confirms the scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        LogUtlis.e("result" + result);
        scanAddress = result;
        if (type == 0) {
            String query = scanAddress.substring(scanAddress.indexOf("?") + 1);
            String[] pairs = query.split("&");
            for (final String kv : pairs) {
                // This matches any pair whose text contains sellerId and has a value. The value is
                // the text between the first and second '='.
                if (kv.contains("sellerId") && kv.split("=").length > 1) {
                    final String sellerId = kv.split("=")[1];
                    // The navigation runs 500 ms later on a Handler for this thread, while
                    // finish() below runs at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baseStartActivityWith("/mall/O2OPayOrderActivity")
                                    .withString("sellerId", sellerId)
                                    .navigation();
                        }
                    }, 500);
                    // Only the first matching pair is used. If none matches, nothing opens but the
                    // screen still finishes.
                    break;
                }
            }
        } else {

            if (result.startsWith("wxp://")) {
                baseStartActivityWith("/mall/ScanCodePayActivity")
                        .withString("wxCode", result)
                        .navigation();
            } else {
                showToast("无法识别该二维码");
            }
        }
        // Every branch ends here, so a scan, recognized or not, closes the scanner.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        if (isDark) {
            // The contains check keeps repeated dark reports from appending the hint more than
            // once.
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                tipText = tipText + "\n环境过暗，请打开闪光灯";
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                // Cuts from the start of the hint, for example "Align code\n" plus the hint
                // becomes "Align code".
                tipText = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition resumes on return from the gallery whether or not a picture was chosen.
        mZXingView.startSpotAndShowRect();// 显示扫描框，并开始识别
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_POPTH) {
            Uri uri = data.getData();
            // Only an OK result with the gallery request code reaches here, and the picked image's
            // Uri is resolved to a file path for the decoder.
            String realFilePath = getRealFilePath(this, uri);
            mZXingView.decodeQRCode(realFilePath);
        }

    }

    /**
     * Returns null for a null Uri. A missing or file scheme gives the Uri's path. A content Uri is
     * queried for the image DATA column of the first row. Any other scheme, an empty cursor or an
     * absent column yields null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor =
                    context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }

                // The cursor is closed whenever the query returned one, even if it had no rows.
                cursor.close();
            }
        }
        return data;
    }

}
