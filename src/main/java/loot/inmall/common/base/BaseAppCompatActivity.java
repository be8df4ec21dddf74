/*
 * Gives every screen one start-up order and a lifecycle stream. Each Android callback pushes its
 * ActivityEvent into lifecycleSubject, which bindUntilEvent and bindToLifecycle turn into
 * transformers that end Rx requests. The static helpers storedUser and sessionOf read the user
 * saved at login under USERINFO_JSON, so fragments can use them without a screen instance. The
 * remaining methods are shared helpers for toasts, routing, the clipboard and window dimming.
 */
package loot.inmall.common.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import loot.inmall.R;
import loot.inmall.common.bean.SessionBean;
import loot.inmall.common.network.RetrofitConfig;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MPermissionUtils;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.login.bean.UserInfo;

/**
 * Base of every screen: injects the route extras, wraps the layout in the title bar when
 * {@link #isShowToolBar()}, binds the views, registers the screen with EventBus when it subscribes,
 * then runs initView and initData. Network calls bind to its lifecycle through bindUntilEvent.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a binding made partway
     * through the screen's life starts from the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected Toolbar mToolbar;
    protected TextView mTvTitle;
    protected TextView mTvMenu;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public boolean isShowToolBar() {
        return true;
    }

    /** Called when the title bar's menu text is clicked. */
    public void setMenuOnClickListener() {
    }

    /** Called by getSession() with the stored user. */
    public void userSession(UserInfo userInfo) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted before initView and initData, so requests they start are already bound to this
        // lifecycle.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Injection comes before initView, so @Autowired fields such as MyAssertActivity.position
        // are set when the views are built.
        ARouter.getInstance().inject(this);
        if (isShowToolBar()) {
            setContentView(R.layout.activity_base);
            mToolbar = findViewById(R.id.base_toolbar);
            mTvTitle = findViewById(R.id.base_title);
            mTvMenu = findViewById(R.id.base_menu);
            mToolbar.setNavigationOnClickListener(v -> finish());
            mTvMenu.setOnClickListener(v -> setMenuOnClickListener());
            // The screen's layout goes under base_content. The title bar views are found first, so
            // setTitle and setMenu work from initView on.
            getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.base_content));
        } else {
            setContentView(getLayoutId());
        }
        // Binding follows setContentView in both branches; before that, the views to bind would
        // not exist.
        unbinder = ButterKnife.bind(this);
        try {
            // EventBus throws EventBusException for a class with no @Subscribe methods; catching
            // it lets such screens still open.
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriberMethods) {
            // a screen without @Subscribe methods receives no events
        }
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY go out before super, so bound streams end before the system
        // tears the screen down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event that matches where it was subscribed: CREATE to DESTROY,
        // START to STOP, RESUME to PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * This String overload is chosen for string arguments over Activity's setTitle(CharSequence).
     * It does nothing on screens without the title bar.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * The menu text stays hidden until this sets it, and nothing happens on screens without the
     * title bar.
     */
    public void setMenu(String menu) {
        if (mTvMenu != null) {
            mTvMenu.setText(menu);
            mTvMenu.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMsg(Throwable e) {
        showToast(errorText(e));
    }

    /** The user's words for a failed request. */
    public static String errorText(Throwable e) {
        // This check must come before the IOException one, because SocketTimeoutException is a
        // subclass of it. A timeout gives 网络连接超时, other I/O errors give 网络连接失败, and anything else
        // gives its message, or 请求失败 when the message is null.
        if (e instanceof java.net.SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof java.io.IOException) {
            return "网络连接失败";
        }
        return e.getMessage() == null ? "请求失败" : e.getMessage();
    }

    public void baseStartActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public Postcard baseStartActivityWith(String path) {
        return ARouter.getInstance().build(path);
    }

    public void jumpWeb(String id, String title) {
        // The page address is newsUrl with id appended as text.
        baseStartActivityWith("/common/WebPageLoading").withString("url", RetrofitConfig.newsUrl + id).withString("title", title).navigation();
    }

    public void copeClipSuccess(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        showToast("复制成功");
    }

    public void copeClipSuccess(TextView textView) {
        copeClipSuccess(textView.getText().toString());
    }

    /** Dims the window behind a popup; 1.0f restores it. */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /** Hands the stored user to userSession. */
    public void getSession() {
        UserInfo userInfo = storedUser();
        // A stored user without a KYC status leaves the previously saved KYC_STATUS in place.
        if (userInfo != null && userInfo.getKycStatus() != null) { // the real-name state the settings read
            SharedPreferencesUtils.getInstance().saveData("KYC_STATUS", userInfo.getKycStatus());
        }
        userSession(userInfo);
    }

    public SessionBean obtainSessionBean() {
        return sessionOf(storedUser());
    }

    /** The user saved at login, or null when logged out. */
    public static UserInfo storedUser() {
        String json = (String) SharedPreferencesUtils.getInstance().getData("USERINFO_JSON", "");
        // No saved JSON means logged out, so this returns null instead of parsing.
        return json.isEmpty() ? null : GsonUtil.GsonToBean(json, UserInfo.class);
    }

    public static SessionBean sessionOf(UserInfo userInfo) {
        // A null user gives a null session, so callers must check for null.
        return userInfo == null ? null : new SessionBean(userInfo.getMobile(), userInfo.getRealName(), userInfo.isHasSafeWord());
    }
}
