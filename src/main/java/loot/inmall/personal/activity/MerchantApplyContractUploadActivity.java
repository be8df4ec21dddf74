/*
 * Lets a merchant upload nine contract images and submit them as one comma-joined string. fillData
 * chooses the mode: unless the injected bean holds a stored value of exactly nine comma-separated
 * parts, slot 1 is a fresh grid in recyclerView and all nine uploads are required. With nine
 * parts, recyclerView2 shows part one and slots 2 to 9 load the stored images. A tap stores the
 * slot number in the shared type field before opening the picker, and onActivityResult reads it
 * back to route the chosen file; uploadFiles then puts the server's paths into backImgUrl1 to 9.
 * next builds the string from those lists and posts it.
 */
package loot.inmall.personal.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GlideEngine;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.LogUtlis;
import loot.inmall.personal.adapter.FullyGridLayoutManager;
import loot.inmall.personal.adapter.GridImageAdapter;
import loot.inmall.personal.adapter.GridImageAdapterMy;
import loot.inmall.personal.bean.EnterMerchantBean;
import loot.inmall.personal.bean.LocalMediaMy;
import loot.inmall.personal.bean.UploadBean;
import loot.inmall.personal.event.MerchantEnterApplySuccessEvent;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/MerchantApplyContractUploadActivity")
public class MerchantApplyContractUploadActivity extends BaseAppCompatActivity {
    /**
     * Prefix joined to the relative paths the server returns or stores, so Glide gets a full URL;
     * local file paths from the picker are shown without it.
     */
    private static final String IMG_HOST = "https://images.example";

    /**
     * Filled from the intent extra by ARouter injection; null when the extra is absent, which
     * fillData and next both treat as a first upload.
     */
    @Autowired
    EnterMerchantBean enterMerchantBean;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv9)
    ImageView iv9;

    /**
     * 是否是修改 true 是修改 false 不是修改
     */
    private boolean isUpdate;
    /**
     * One list per slot, holding the paths the upload returned for that slot; null until that
     * slot's upload response arrives. Only element 0 is ever read, both for display and for the
     * submitted string.
     */
    List<String> backImgUrl1;
    List<String> backImgUrl2;
    List<String> backImgUrl3;
    List<String> backImgUrl4;
    List<String> backImgUrl5;
    List<String> backImgUrl6;
    List<String> backImgUrl7;
    List<String> backImgUrl8;
    List<String> backImgUrl9;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.recycler2)
    RecyclerView recyclerView2;

    /**
     * Picker result for slot 1 in new-upload mode and the list adapter shows; onActivityResult
     * replaces the reference, so it also calls adapter.setList to keep the two in step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;
    private int chooseMode = PictureMimeType.ofAll();
    private boolean isChangeStatusBarFontColor;
    private boolean isOpenStyleCheckNumMode;
    private int upResId = R.drawable.arrow_up;
    private int downResId = R.drawable.arrow_down;
    /**
     * Slot number of the pending pick, 1 to 9, set before every pickPicture call and read by
     * onActivityResult. uploadFiles takes it as an argument, so each response goes to the slot
     * that was current when that upload started.
     */
    int type = 1;
    private int titleBarBackgroundColor = R.color.bar_grey;
    private int statusBarColorPrimaryDark = R.color.bar_grey;

    private GridImageAdapter adapter;

    /**
     * Caps both grids at one picture, matching maxSelectNum(1) in pickPicture.
     */
    private final int maxSelectCount = 1;

    /**
     * selectList2 holds the stored slot-1 entry shown in edit mode; selectList3 receives a new
     * slot-1 pick in that mode and then becomes adapter2's list.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();

    private GridImageAdapterMy adapter2;

    /**
     * fillData reads the injected bean and the bound views, so both must already be set when
     * initView runs.
     */
    @Override
    protected void initView() {
        setTitle("上传合同");
        fillData();
    }

    /**
     * Three cases lead to new-upload mode (no bean, an empty stored value, a wrong part count),
     * and each sets the same visibility, flag and grid. Only a stored value that splits into
     * exactly nine parts enters edit mode. Example: stored "a,b,c,d,e,f,g,h,i" puts "a" in the
     * slot-1 grid and IMG_HOST plus "b" through "i" in iv2 to iv9.
     */
    private void fillData() {
        if (enterMerchantBean == null) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.GONE);
            isUpdate = false;
            initPictureSelector();
        } else {
            if (TextUtils.isEmpty(enterMerchantBean.getAgreementImg())) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                isUpdate = false;
                initPictureSelector();
            } else {
                isUpdate = true;
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                String img = enterMerchantBean.getAgreementImg();
                String[] strings = img.split(",");
                if (strings.length == 9) {
                    // Part one is passed without IMG_HOST; GridImageAdapterMy receives it as both
                    // netUrl and path.
                    initPictureSelector2(strings[0]);;
                    showFrontOrBackPic(iv2, IMG_HOST + strings[1]);
                    showFrontOrBackPic(iv3, IMG_HOST + strings[2]);
                    showFrontOrBackPic(iv4, IMG_HOST + strings[3]);
                    showFrontOrBackPic(iv5, IMG_HOST + strings[4]);
                    showFrontOrBackPic(iv6, IMG_HOST + strings[5]);
                    showFrontOrBackPic(iv7, IMG_HOST + strings[6]);
                    showFrontOrBackPic(iv8, IMG_HOST + strings[7]);
                    showFrontOrBackPic(iv9, IMG_HOST + strings[8]);
                } else {
                   // Any other count, such as eight parts, falls back to a full new upload, and
                   // none of the stored images are reused.
                   recyclerView.setVisibility(View.VISIBLE);
                   recyclerView2.setVisibility(View.GONE);
                   isUpdate = false;
                   initPictureSelector();
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Opens the agreement template through whatever app handles ACTION_VIEW for that URI; this
     * screen itself writes no file.
     */
    private void download() {
        Uri uri = Uri.parse("https://cdn.example/seller/agreement.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Only slots 2 to 9 are in this switch; slot 1 has no id here because its taps arrive through
     * the grid adapters' add listeners.
     */
    @OnClick({R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9,R.id.ll_download, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv2:
                type = 2;
                pickPicture();
                break;
            case R.id.iv3:
                type = 3;
                pickPicture();
                break;
            case R.id.iv4:
                type = 4;
                pickPicture();
                break;
            case R.id.iv5:
                type = 5;
                pickPicture();
                break;
            case R.id.iv6:
                type = 6;
                pickPicture();
                break;
            case R.id.iv7:
                type = 7;
                pickPicture();
                break;
            case R.id.iv8:
                type = 8;
                pickPicture();
                break;
            case R.id.iv9:
                type = 9;
                pickPicture();
                break;

            case R.id.bt_confirm:
                next();
                break;
            case R.id.ll_download:
                download();
                break;
            default:
        }
    }

    /**
     * Builds the "agreements" string and submits it. Mode follows the isUpdate field that fillData
     * set, so a stored value fillData ignored is not read here.
     */
    private void next() {
        String img = enterMerchantBean == null ? null : enterMerchantBean.getAgreementImg();
        StringBuilder sb = new StringBuilder();
        // New upload: every slot must have a returned path. The first missing slot, checked in
        // order 1 to 9, stops the submit with a toast naming that contract number.
        if (!isUpdate) {
            isUpdate = false;
            if (this.backImgUrl1 == null || this.backImgUrl1.size() <= 0) {
                showToast("请上传合同1");
                return;
            }
            if (this.backImgUrl2 == null || this.backImgUrl2.size() <= 0) {
                showToast("请上传合同2");
                return;
            }
            if (this.backImgUrl3 == null || this.backImgUrl3.size() <= 0) {
                showToast("请上传合同3");
                return;
            }
            if (this.backImgUrl4 == null || this.backImgUrl4.size() <= 0) {
                showToast("请上传合同4");
                return;
            }
            if (this.backImgUrl5== null || this.backImgUrl5.size() <= 0) {
                showToast("请上传合同5");
                return;
            }
            if (this.backImgUrl6 == null || this.backImgUrl6.size() <= 0) {
                showToast("请上传合同6");
                return;
            }
            if (this.backImgUrl7 == null || this.backImgUrl7.size() <= 0) {
                showToast("请上传合同7");
                return;
            }
            if (this.backImgUrl8 == null || this.backImgUrl8.size() <= 0) {
                showToast("请上传合同8");
                return;
            }
            if (this.backImgUrl9 == null || this.backImgUrl9.size() <= 0) {
                showToast("请上传合同9");
                return;
            }
            // Joins element 0 of each list with commas and no trailing comma; paths p1 to p9 give
            // "p1,p2,...,p9".
            sb.append(this.backImgUrl1.get(0)).append(",").append(this.backImgUrl2.get(0)).append(",").append(this.backImgUrl3.get(0)).append(",")
                    .append(this.backImgUrl4.get(0)).append(",").append(this.backImgUrl5.get(0)).append(",").append(this.backImgUrl6.get(0)).append(",")
                    .append(this.backImgUrl7.get(0)).append(",").append(this.backImgUrl8.get(0)).append(",").append(this.backImgUrl9.get(0))
            ;
        } else {
            // Edit mode: each slot uses its new upload if there is one, otherwise the stored part
            // at the same index; stored parts past the ninth are not read.
            isUpdate = true;
            String[] strings = img.split(",");
            if (strings.length < 9) {
                showToast("原来的合同参数有误");
                return;
            }
            // Example: stored "a,b,c,d,e,f,g,h,i" with only slot 3 re-uploaded as "x" builds
            // "a,b,x,d,e,f,g,h,i," because appendParam adds a comma after every part, the last
            // included.
            appendParam(sb, strings, this.backImgUrl1, 0);
            appendParam(sb, strings, this.backImgUrl2, 1);
            appendParam(sb, strings, this.backImgUrl3, 2);
            appendParam(sb, strings, this.backImgUrl4, 3);
            appendParam(sb, strings, this.backImgUrl5, 4);
            appendParam(sb, strings, this.backImgUrl6, 5);
            appendParam(sb, strings, this.backImgUrl7, 6);
            appendParam(sb, strings, this.backImgUrl8, 7);
            appendParam(sb, strings, this.backImgUrl9, 8);
        }

        // The anonymous Poster supplies the endpoint and the single "agreements" parameter, read
        // from the captured sb. On success it shows the toast, posts
        // MerchantEnterApplySuccessEvent on the default EventBus and then finishes the activity,
        // in that order.
        new Poster(this, true, false) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("agreements", sb.toString());
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                MerchantApplyContractUploadActivity.this.showToast("合同提交成功，请等待审核");
                EventBus.getDefault().post(new MerchantEnterApplySuccessEvent());
                MerchantApplyContractUploadActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/seller/addAgreement";
            }
        };
    }

    /**
     * Takes the slot's uploaded path when present, else strings[index]; the length check in next
     * keeps index below strings.length.
     */
    private void appendParam(StringBuilder sb, String[] strings, List<String> backImgUrl, int index) {
        if (backImgUrl != null && backImgUrl.size() > 0) {
            sb.append( backImgUrl.get(0)).append(",");
        } else {
            sb.append( strings[index]).append(",");
        }
    }

    /**
     * Single-choice picker for one item, with the camera allowed and compression at quality 80,
     * leaving files under 100 KB uncompressed; the result returns to onActivityResult under
     * CHOOSE_REQUEST. chooseMode is ofAll, so non-image media can be chosen too.
     */
    private void pickPicture () {
        PictureSelector.create(MerchantApplyContractUploadActivity.this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .maxSelectNum(1)

                .minSelectNum(1)
                .imageSpanCount(4)
                .cameraFileName("")
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)

                .setTitleBarBackgroundColor(titleBarBackgroundColor)
                .isChangeStatusBarFontColor(isChangeStatusBarFontColor)
                .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)
                .setUpArrowDrawable(upResId)
                .setDownArrowDrawable(downResId)
                .isOpenStyleCheckNumMode(isOpenStyleCheckNumMode)
                .isZoomAnim(true)

                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步 true or 异步 false 压缩 默认同步
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪压缩质量 默认100
                .minimumCompressSize(100)//小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Posts the files to the seller image endpoint behind a loading dialog. The response's data
     * list becomes the slot's backImgUrl list. Slots 2 to 9 also reload their ImageView from
     * IMG_HOST plus element 0, while slot 1 only stores the path because its grid already shows
     * the local file.
     */
    private void uploadFiles(List<File> files, int type) {
        DialogUtils.showDialogLoading(this);
        RequestUtils.getUpDateFile().url("/api/seller/uploadSellerImg")
                .fileParams(files)
                .build()
                .subscribe(new StringCallBack<String>() {
                    @Override
                    public void onCallBackNext(String s) {
                        DialogUtils.dismissDialogLoading();
                        // An unparseable body, a null bean or data, or an empty list for slots 2
                        // to 9 throws inside this try, and the catch shows the failure toast and
                        // returns before the success toast. The list is assigned before get(0)
                        // runs, so a failed display can still leave an empty list, which next
                        // treats as not uploaded.
                        try {
                            UploadBean bean = GsonUtil.GsonToBean(s, UploadBean.class);
                            switch (type) {
                                case 1:
                                    backImgUrl1 = bean.getData();
                                    break;
                                case 2:
                                    backImgUrl2 = bean.getData() ;
                                    showFrontOrBackPic(iv2, IMG_HOST + backImgUrl2.get(0));
                                    break;
                                case 3:
                                    backImgUrl3 = bean.getData() ;
                                    showFrontOrBackPic(iv3, IMG_HOST + backImgUrl3.get(0));
                                    break;
                                case 4:
                                    backImgUrl4 = bean.getData() ;
                                    showFrontOrBackPic(iv4, IMG_HOST + backImgUrl4.get(0));
                                    break;
                                case 5:
                                    backImgUrl5 = bean.getData() ;
                                    showFrontOrBackPic(iv5, IMG_HOST + backImgUrl5.get(0));
                                    break;
                                case 6:
                                    backImgUrl6 = bean.getData() ;
                                    showFrontOrBackPic(iv6, IMG_HOST + backImgUrl6.get(0));
                                    break;
                                case 7:
                                    backImgUrl7 = bean.getData() ;
                                    showFrontOrBackPic(iv7, IMG_HOST + backImgUrl7.get(0));
                                    break;
                                case 8:
                                    backImgUrl8 = bean.getData() ;
                                    showFrontOrBackPic(iv8, IMG_HOST + backImgUrl8.get(0));
                                    break;
                                case 9:
                                    backImgUrl9 = bean.getData() ;
                                    showFrontOrBackPic(iv9, IMG_HOST + backImgUrl9.get(0));
                                    break;
                            }
                            LogUtlis.e(s + "============================");
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogUtils.dismissDialogLoading();
                            showToast("上传失败");
                            return;
                        }
                        showToast("上传图片成功");
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    public void onCallBackError(Throwable throwable) {
                        DialogUtils.dismissDialogLoading();
                        showMsg(throwable);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks under CHOOSE_REQUEST are handled; a cancelled picker leaves the
        // slot and its earlier upload unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    switch (type) {
                        case 1:
                            // Slot 1 in edit mode goes through selectList3 and adapter2. Media
                            // without a compressed path, such as a video, uploads its original.
                            if (isUpdate) {
                                selectList3 = PictureSelector.obtainMultipleResult(data);
                                List<File> files = new ArrayList<>();
                                for(LocalMedia localMedia : selectList3) {
                                    String compressPath = localMedia.getCompressPath();
                                    if (!TextUtils.isEmpty(compressPath)) {
                                        files.add(new File(compressPath));
                                    } else {
                                        files.add(new File(localMedia.getPath()));
                                    }
                                }
                                adapter2.setList(selectList3);
                                adapter2.notifyDataSetChanged();
                                uploadFiles(files, type);
                            } else {
                                // selectList is replaced rather than appended to, so the grid
                                // holds only the latest pick.
                                selectList = PictureSelector.obtainMultipleResult(data);
                                List<File> files = new ArrayList<>();
                                for (LocalMedia media : selectList) {
                                    Log.i("EditActivity.class", "压缩---->" + media.getCompressPath());
                                    Log.i("EditActivity.class", "原图---->" + media.getPath());
                                    Log.i("EditActivity.class", "裁剪---->" + media.getCutPath());
                                    Log.i("EditActivity.class", "Android Q 特有Path---->" + media.getAndroidQToPath());
                                    files.add(new File(TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath()));
                                }
                                adapter.setList(selectList);
                                adapter.notifyDataSetChanged();
                                uploadFiles(files, type);
                            }
                            break;

                        // Slots 2 to 9 share showBackPic, which shows the file locally and uploads
                        // it under the current type.
                        case 2:
                            showBackPic(data, iv2);
                            break;
                        case 3:
                            showBackPic(data, iv3);
                            break;
                        case 4:
                            showBackPic(data, iv4);
                            break;
                        case 5:
                            showBackPic(data, iv5);
                            break;
                        case 6:
                            showBackPic(data, iv6);
                            break;
                        case 7:
                            showBackPic(data, iv7);
                            break;
                        case 8:
                            showBackPic(data, iv8);
                            break;
                        case 9:
                            showBackPic(data, iv9);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Shows the local original at once and uploads the compressed copies, or the original where
     * there is none (a video). On success uploadFiles replaces the picture with the server copy.
     */
    private void showBackPic(Intent data, ImageView imageView) {
        List<LocalMedia> lm = PictureSelector.obtainMultipleResult(data);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < lm.size(); i++) {
            files.add(new File(TextUtils.isEmpty(lm.get(i).getCompressPath()) ? lm.get(i).getPath() : lm.get(i).getCompressPath()));
        }
        // Only the first item is displayed; with maxSelectNum(1) it is the only one.
        String path = lm.get(0).getPath();
        showFrontOrBackPic(imageView, path);
        uploadFiles(files, type);
    }

    /**
     * The path may be a local file path or a full URL. The upload placeholder is shown while loading
     * and also on failure.
     */
    private void showFrontOrBackPic(ImageView iv, String path) {
        // DiskCacheStrategy.ALL caches both the source and the center-cropped result, so reopening
        // a stored image can be served from disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.merchant_upload_pic)
                .error(R.mipmap.merchant_upload_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this)
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * Add button of the new-upload grid and the only way to pick slot 1 in that mode.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            type = 1;
            pickPicture();
        }
    };

    /**
     * Sets up the new-upload slot-1 grid with one column and at most one picture, bound to
     * selectList. A tapped item is previewed by media type: video and audio through external
     * players, anything else through the image previewer. With storage permission granted it
     * clears the picker's image cache; otherwise it only requests the permission.
     */
    private void initPictureSelector() {
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener, false);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectCount);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            // Ignores a tap that arrives while the list is empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String path = media.getPath();
                //预览
                switch (PictureMimeType.getMimeType(media.getMimeType())) {
                    default:
                        PictureSelector.create(MerchantApplyContractUploadActivity.this)
                                .themeStyle(themeId)
                                .setTitleBarBackgroundColor(titleBarBackgroundColor)
                                .isChangeStatusBarFontColor(isChangeStatusBarFontColor)
                                .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureVideo(path);
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureAudio(path);
                        break;
                }
            }
        });
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }


    /**
     * Add button of the edit-mode grid; like an image tap in that grid, it starts a new slot-1
     * pick.
     */
    private GridImageAdapterMy.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapterMy.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            type = 1;
            pickPicture();
        }
    };

    /**
     * Edit-mode counterpart of initPictureSelector. It seeds selectList2 with one LocalMediaMy
     * whose netUrl and path are the stored first part, so adapter2 can show the server copy.
     * Tapping an image entry starts a new slot-1 pick instead of a preview; video and audio
     * entries open external players only when their path is not empty.
     */
    private void initPictureSelector2(String netUrl) {
        LocalMediaMy myBean = new LocalMediaMy();
        myBean.setNetUrl(netUrl);
        myBean.setPath(netUrl);
        selectList2.add(myBean);

        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerView2.setLayoutManager(manager);
        adapter2 = new GridImageAdapterMy(this, onAddPicClickListener2, false);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectCount);
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((position, v) -> {
            if (selectList2.size() > 0) {
                LocalMedia media = selectList2.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                String path = media.getPath();
                //预览
                switch (mimeType) {
                    default:
                        // 图片：重新选择
                        type = 1;
                        pickPicture();

                        break;
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureVideo(path);
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureAudio(path);
                        break;
                }
            }
        });
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_apply_contract_upload;
    }
}
