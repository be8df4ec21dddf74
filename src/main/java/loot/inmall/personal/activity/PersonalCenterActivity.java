/*
 * Shows and edits the signed-in user's account settings: phone or email, pay password state,
 * real-name verification, wallet binding, avatar and nickname. getSession is called from initView
 * and again in onResume, and userSession fills the views from the passed user and from
 * SharedPreferences keys such as mobile, KYC_STATUS and isHasSafeWord. Row taps arrive in onClick,
 * which either opens another screen by route path or, for avatar and nickname, changes them here
 * and writes the result back into the cached USERINFO_JSON. EventBus handlers refresh parts of the
 * page when other screens report success, then remove those sticky events. The avatar flow runs
 * pickPicture, onActivityResult, uploadFiles, then updateLocalAvatar and updateAvatar, sharing
 * backImgUrl.
 */
package loot.inmall.personal.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.callback.StringCallBack;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GlideEngine;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.RegexUtils;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.login.bean.UserInfo;
import loot.inmall.login.event.LogoutSuccess;
import loot.inmall.personal.adapter.GridImageAdapter;
import loot.inmall.personal.event.AuthSuccessEvent;
import loot.inmall.personal.event.PayPwdSuccessEvent;
import loot.inmall.personal.event.PhoneBindSuccessEvent;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：个人中心页
 */
@Route (path = "/mall/PersonalCenterActivity")
public class PersonalCenterActivity extends BaseAppCompatActivity {
    // Set by the matching ViewBinder and nulled again on unbind, so they are usable only while
    // bound.
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;
    @BindView(R.id.rl_auth)
    RelativeLayout rl_auth;
    @BindView(R.id.iv_arrow3)
    ImageView iv_arrow3;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_auth_status_wl)
    TextView tv_auth_status_wl;
    @BindView(R.id.rl_auth_wl)
    RelativeLayout rl_auth_wl;
    @BindView(R.id.iv_arrow4)
    ImageView iv_arrow4;
    // Drives the status row and the bank and verification clicks. Starts as "-1" and is replaced
    // from KYC_STATUS (default empty) in userSession; neither "-1" nor an empty value matches any
    // case in fillKYC or onClick, so the row keeps its layout text and the bank row only shows the
    // toast.
    private String kycStatus="-1";
    @Override
    public void userSession(UserInfo userInfo) {
        String mobile = SharedPreferencesUtils.getInstance().getString("mobile", "");
        kycStatus = SharedPreferencesUtils.getInstance().getString("KYC_STATUS", "");
        if (mobile.contains("@")){
            tv_account_info.setText("修改邮箱");
        }else{
            tv_account_info.setText("修改手机");
        }
        tv_phone.setText(mobile);
        // The status just read from preferences is paired with the user's real name, which fillKYC
        // masks for display.
        fillKYC(kycStatus,userInfo.getRealName());
        fillPayPwd();
        tv_nick.setText(userInfo.getNickName());
        // The stored head image is a path appended to a fixed host prefix; Glide shows the default
        // avatar while loading or if the load fails.
        showPic(iv_avatar,"https://media-bucket.example"+userInfo.getHeadImg());
        // Bound state: green text, pinned to the row's right edge with a 15 dp margin converted to
        // pixels for this screen's density, and the arrow removed from layout.
        if (userInfo.isBindWlt()){
            tv_auth_status_wl.setText("已绑定");
            tv_auth_status_wl.setTextColor(getResources().getColor(R.color.green));
            RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) tv_auth_status_wl.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin=DensityUtils.dip2px(this,15);
            tv_auth_status_wl.setLayoutParams(layoutParams);
            iv_arrow4.setVisibility(View.GONE);
        }else{
            iv_arrow4.setVisibility(View.VISIBLE);
            // The listener is attached only in this branch and each call replaces the previous
            // one; setOnClickListener also makes the row clickable again.
            rl_auth_wl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindWl();
                }
            });
            tv_auth_status_wl.setText("未设置");
            tv_auth_status_wl.setTextColor(getResources().getColor(R.color.black666));
        }

    }
    // Maps the status to text, colour, arrow and clickability: "0" and "3" stay tappable with an
    // arrow, "1" and "2" do not, and "2" adds the name after RegexUtils.noReal. Any other value
    // leaves all four views as they were, including what an earlier call set.
    private void fillKYC(String kyc_status,String name){
        if ("0".equals(kyc_status)){
            tv_auth_status.setText("未认证");
            tv_auth_status.setTextColor(getResources().getColor(R.color.black999));
            iv_arrow3.setVisibility(View.VISIBLE);
            rl_auth.setClickable(true);
        }else if ("1".equals(kyc_status)){
            tv_auth_status.setText("审核中");
            rl_auth.setClickable(false);
            tv_auth_status.setTextColor(getResources().getColor(R.color.black999));
            iv_arrow3.setVisibility(View.INVISIBLE);
        }else if ("2".equals(kyc_status)){
            tv_auth_status.setText("已认证"+"  "+ RegexUtils.noReal(name));
            tv_auth_status.setTextColor(getResources().getColor(R.color.green));
            rl_auth.setClickable(false);
            iv_arrow3.setVisibility(View.INVISIBLE);
        }else if ("3".equals(kyc_status)){
            tv_auth_status.setText("认证失败");
            tv_auth_status.setTextColor(getResources().getColor(R.color.black999));
            iv_arrow3.setVisibility(View.VISIBLE);
            rl_auth.setClickable(true);
        }
    }


    // isHasSafeWord defaults to false, so a missing key shows the not-set text in grey.
    private void fillPayPwd() {
        boolean isHasSafeWord = SharedPreferencesUtils.getInstance().getBoolean("isHasSafeWord",false);
        if (!isHasSafeWord) {
            tv_pay_status.setText(getString(R.string.no_set));
            tv_pay_status.setTextColor(getResources().getColor(R.color.black999));
        } else {
            tv_pay_status.setText(getString(R.string.has_been_set));
            tv_pay_status.setTextColor(getResources().getColor(R.color.green));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ativity_personal_center;
    }

    @Override
    protected void initData() {
    }
    // initPictureSelector puts a listener on iv_avatar, so the views must be bound before this
    // runs; onResume calls getSession again, so the page is re-read after returning from any
    // screen opened here.
    @Override
    protected void initView() {
        setTitle("系统设置");
        initPictureSelector();
        getSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSession();
    }

    @OnClick({R.id.bt_confirm,
            R.id.rl_alter_pass,
            R.id.rl_alter_phone,
            R.id.rl_alter_pay_pass,
            R.id.rl_about,
            R.id.rl_avatar,
            R.id.rl_alter_nick,
            R.id.rl_bank,
            R.id.rl_auth,
            R.id.rl_address})
    public void onClick(View view) {
        // Each case opens a routed screen, changes avatar or nickname in place, or asks before
        // logging out; exit runs only from the dialog's positive button.
        switch (view.getId()){
            case R.id.bt_confirm: //退出登录
                AlertUtils.dialog(this,"提示","您确定退出登录？", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        exit();
                    }
                });
                break;
            case R.id.rl_alter_pass: //修改密码
                baseStartActivity("/confirm/AlterLoginPwdActivity");
                break;
            case R.id.rl_alter_phone: //修改手机
                baseStartActivity("/confirm/AlterPhoneActivity");
                break;
            case R.id.rl_alter_pay_pass: //设置支付密码
                baseStartActivity("/confirm/SetPayPwdActivity");
                break;
            case R.id.rl_about: //关于我们
                baseStartActivity("/mall/AboutActivity");
                break;
            case R.id.rl_avatar: //修改头像
                pickPicture();
                break;
            case R.id.rl_alter_nick: //修改昵称
                initAlterNickPop();
                break;
            case R.id.rl_bank: //银行卡管理
                // Bank cards open only for status "2"; every other value, including "-1" or empty,
                // only shows the toast.
                if("2".equals(kycStatus)){
                    baseStartActivity("/mall/BankManageActivity");
                }else{
                    showToast("请先完成实名认证");
                }
                break;
            case R.id.rl_auth://实名认证
                // Statuses "1" and "2" do nothing here; fillKYC has also made the row unclickable
                // for them.
                if ("0".equals(kycStatus)){ //去认证
                    baseStartActivity("/safe/LowAuthActivity");
                }else if ("3".equals(kycStatus)){//认证失败
                    baseStartActivity("/safe/AuthFailureActivity");
                }
                break;
            case R.id.rl_address: //地址管理
                baseStartActivity("/mall/GoodAddressActivity");
                break;
        }
    }

    private void bindWl() {
        baseStartActivity("/mall/BindWlActivity");
    }

    // Nothing is called on the Poster after it is built; the overrides supply an empty body and
    // the logout path, and local state is cleared only in disposeSuccess, so a failed logout
    // leaves the stored session as it was.
    private void exit() {
        new Poster(this){
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/logout";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Keys are reset to empty or false rather than removed, and LogoutSuccess is
                // posted before this screen finishes.
                SharedPreferencesUtils.getInstance().saveData("a_csrfToken", "");
                SharedPreferencesUtils.getInstance().saveData("a_login_sms_token", "");
                SharedPreferencesUtils.getInstance().saveData("mobile", "");
                SharedPreferencesUtils.getInstance().saveData("isHasSafeWord", false);
                SharedPreferencesUtils.getInstance().saveData("isLogin", false);
                SharedPreferencesUtils.getInstance().saveData("USER_ID","");
                SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON","");
                EventBus.getDefault().post(new LogoutSuccess());
                PersonalCenterActivity.this.finish();
            }

        };
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void payPwdSuccessEvent(PayPwdSuccessEvent event){
        fillPayPwd();
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void phoneSuccessEvent(PhoneBindSuccessEvent event){
        // Only the phone text is refreshed, from the mobile preference; the email or phone label
        // set in userSession is not recomputed here.
        tv_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile",""));
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(AuthSuccessEvent event){
        // Verification results reload the whole session, since both status and name are filled in
        // userSession.
        getSession();
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void bindWlSuccessEvent(CommonSuccessEvent event){
        // Only type 900 disables the wallet row and reloads; other CommonSuccessEvent types, such
        // as the 600 and 700 posted from this class, are only removed.
        if (event.getType() == 900){
            rl_auth_wl.setClickable(false);
            getSession();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    ///////////////////////////////////////头像修改///////////////////////////////////////
    private int themeId;
    // Holds the latest picker result; the avatar preview listener reads its first item, and it
    // stays empty until a pick completes on this screen.
    private List<LocalMedia> selectList = new ArrayList<>();
    private int titleBarBackgroundColor= R.color.bar_grey; //标题栏背景色
    private int statusBarColorPrimaryDark= R.color.bar_grey; //状态栏背景色
    private int upResId= R.drawable.arrow_up; //标题栏上箭头
    private int downResId= R.drawable.arrow_down; //标题栏下箭头
    // Image-only media; the same value is passed when clearing the picker's cache directory.
    private int chooseMode = PictureMimeType.ofImage(); //相册类型
    private GridImageAdapter adapter;
    private void pickPicture() {
        // Opens the picker for exactly one image, cropped to a 1:1 circle and compressed; the
        // result comes back through onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(chooseMode)//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)//样式(风格)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")// 照相文件名
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setTitleBarBackgroundColor(titleBarBackgroundColor)//  选择器标题导航栏背景颜色色值
                .isChangeStatusBarFontColor(false)// 是否更改状态栏字体颜色 true or false
                .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)// 状态栏背景色
                .setUpArrowDrawable(upResId)// 设置标题栏上箭头图标
                .setDownArrowDrawable(downResId)// 设置标题栏下箭头图标
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择模式 兼容旧版本true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//compress 开启同步还是异步压缩 ==》 同步 true or 异步 false
                .glideOverride(150,150)// 和LoaderImageEngine 有关系 输出图片宽高
                .withAspectRatio(150,150)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 若不选择withAspectRatio 则 不能拖拽true or false
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪后输出图片质量 0~ 100
                .minimumCompressSize(100)// 小于xx kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving the current avatar shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> files = new ArrayList<>();
                    for(LocalMedia localMedia:selectList){
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                        Log.i("EditActivity.class", "压缩---->" + localMedia.getCompressPath());
                        Log.i("EditActivity.class", "原图---->" + localMedia.getPath());
                        Log.i("EditActivity.class", "裁剪---->" + localMedia.getCutPath());
                        Log.i("EditActivity.class", "Android Q 特有Path---->" + localMedia.getAndroidQToPath());
                        // With maxSelectNum 1 the list holds one item in practice, so the preview
                        // below and the upload both use that same compressed file.
                        files.add(new File(localMedia.getCompressPath()));
                    }
                    // The local file is shown at once as a preview; the JSON failure path in
                    // uploadFiles and the error path of updateAvatar put the default image back.
                    showPic(iv_avatar,selectList.get(0).getCompressPath());
                    uploadFiles(files);
                    break;
            }
        }
    }
    // options sets high priority, no animation, the default avatar as placeholder and error image,
    // and full disk caching; the second apply adds the circle crop, so loaded images appear round.
    private void showPic(ImageView imageView,String path) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this
        ).load(path)
                .apply(options)
                .apply(requestOptions)
                .into(imageView);
    }
    // Assigned from the upload reply and then read by updateLocalAvatar and by updateAvatar's
    // request params, so it must be set before either runs.
    private String backImgUrl;
    private void uploadFiles(List<File> file) {
        // The loading dialog is dismissed in both the success and error callbacks.
        DialogUtils.showDialogLoading(this);
        RequestUtils.getUpDateFile2()
                .url("/api/user/uploadHeadImg")
                .fileParams(file)
                .build()
                .subscribe(new StringCallBack<String>() {
                    @Override
                    public void onCallBackNext(String json) {
                       DialogUtils.dismissDialogLoading();
                        // Order matters: the cache and event 600 are updated first, then
                        // changeHeadImg is sent with backImgUrl. If the reply has no "data" field,
                        // both steps are skipped and the avatar falls back to the default.
                        try {
                            JSONObject object = new JSONObject(json);
                            backImgUrl = object.getString("data");
                            updateLocalAvatar();
                            updateAvatar();
                        } catch (JSONException e) {e.printStackTrace();
                            showToast("上传失败");
                            iv_avatar.setImageResource(R.mipmap.avatar);
                        }
                    }
                    @Override
                    public void onCallBackError(Throwable e) {
                        DialogUtils.dismissDialogLoading();
                        // Transport errors show a message but leave the local preview image in
                        // place.
                        showMsg(e);
                    }
                });
    }
    // Round-trips the cached JSON through UserInfo so only headImg changes and the other cached
    // fields are kept; event 600 is posted only after the new JSON is saved, so a subscriber
    // reading USERINFO_JSON sees the new path.
    private void updateLocalAvatar() {
        UserInfo userInfo = GsonUtil.GsonToBean(SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", ""), UserInfo.class);
        userInfo.setHeadImg(backImgUrl);
        SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON",GsonUtil.GsonString(userInfo));
        EventBus.getDefault().post(new CommonSuccessEvent(600));
    }
    private void updateAvatar(){
        // Sends backImgUrl as the url parameter; on error the preview is replaced with the default
        // avatar.
        new Poster(this,true,true){
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("url",backImgUrl);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/user/changeHeadImg";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
            }

            @Override
            protected void disposeError(String result) {
                super.disposeError(result);
                iv_avatar.setImageResource(R.mipmap.avatar);
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the picker's storage request is handled; each result is checked on its own, and
        // with the single permission requested in initPictureSelector there is one iteration.
        if (requestCode == PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // 是否删除缓存文件
                    PictureFileUtils.deleteCacheDirFile(this, chooseMode);
                } else {
                    Toast.makeText(this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    private void initPictureSelector() {
        themeId = R.style.picture_default_style;
        // Tapping the avatar previews the last pick from this session by its media type; with
        // nothing picked yet the tap does nothing.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(PersonalCenterActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            PictureSelector.create(PersonalCenterActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(PersonalCenterActivity.this)
                                    .themeStyle(themeId)
                                    .setTitleBarBackgroundColor(titleBarBackgroundColor)
                                    .isChangeStatusBarFontColor(false)
                                    .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList);
                            break;
                    }
                }
            }
        });
        // With write permission the cache is cleared at once; otherwise permission is requested
        // and clearing waits for onRequestPermissionsResult.
        boolean isReadWrite = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isReadWrite) {
            PictureFileUtils.deleteCacheDirFile(this, this.chooseMode);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }
    ///////////////////////////////////////头像修改///////////////////////////////////////
    ///////////////////////////////////////修改昵称///////////////////////////////////////
    private void initAlterNickPop() {
        // Each tap builds a fresh dialog, so earlier text is not kept. Views are found inside this
        // inflated layout, so its bt_confirm is separate from the activity's logout button with
        // the same id.
        View view = View.inflate(this, R.layout.pt_alter_nick, null);
        AlertDialog nickDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setView(view)
                .create();
        // The transparent window background lets the layout's own background show instead of the
        // dialog's default frame.
        nickDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText et_nick = view.findViewById(R.id.et_nick);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        ImageView iv_clear = view.findViewById(R.id.iv_clear);
        // Sends the trimmed text, which may be empty, as the new nickname.
        bt_confirm.setOnClickListener(v -> alterNick(et_nick.getText().toString().trim(),nickDialog));
        iv_cancel.setOnClickListener(v -> nickDialog.dismiss());
        iv_clear.setOnClickListener(v -> et_nick.setText(""));
        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the trimmed text is non-empty; a value of only
                // spaces hides it.
                if (TextUtils.isEmpty(s.toString().trim())){
                    iv_clear.setVisibility(View.GONE);
                }else{
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        nickDialog.show();
    }
    // The dialog stays open while the request runs and is dismissed on both error and success; on
    // success the label, the cached USERINFO_JSON and a 700 event are updated in that order.
    private void alterNick(String nick, AlertDialog dialog) {
        new Poster(this,true,true,true){
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("nickName",nick);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/user/changeNickName";
            }

            @Override
            protected void disposeError(String result) {
                super.disposeError(result);
                dialog.dismiss();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                tv_nick.setText(nick);
                // The cached user is what getSession reads back (here on resume, and on the me tab).
                UserInfo userInfo = GsonUtil.GsonToBean(SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", ""), UserInfo.class);
                userInfo.setNickName(nick);
                SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON", GsonUtil.GsonString(userInfo));
                dialog.dismiss();
                EventBus.getDefault().post(new CommonSuccessEvent(700));
            }
        };
    }
    ///////////////////////////////////////修改昵称///////////////////////////////////////
}
