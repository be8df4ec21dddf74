/*
 * Mirrors the screen base for pages: each fragment callback pushes its FragmentEvent into
 * lifecycleSubject for the Rx bindings. onCreateView runs inflate, bind, CREATE_VIEW, initView and
 * initData in that order, so both init methods run again whenever the view is recreated. Toasts
 * and routing are forwarded to the host screen, and session reads use BaseAppCompatActivity's
 * static user helpers.
 */
package loot.inmall.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import loot.inmall.common.bean.SessionBean;
import loot.inmall.login.bean.UserInfo;
import loot.inmall.my.bean.CoinListBean;

/**
 * Base of every page: inflates the layout, binds the views (released again in onDestroyView),
 * then runs initView and initData. Pages register with EventBus themselves.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * The host, set in onAttach and null before attach; the helpers below cast it to
     * BaseAppCompatActivity.
     */
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    public boolean isShowToolBar() {
        return true;
    }

    /** Called by getSession() with the stored session. */
    public void userSession(SessionBean session) {
    }

    /** Called by getSession() with the stored user. */
    public void userInfoSession(UserInfo userInfo) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Emitted before initView, so requests started there can bind to this view's DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initView(view, savedInstanceState);
        // Runs each time the view is made, so a page whose view is rebuilt loads its data again.
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted before unbinding, so streams bound to DESTROY_VIEW stop before their views are
        // released.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event that matches where it began, for example CREATE_VIEW to
        // DESTROY_VIEW and START to STOP.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    private BaseAppCompatActivity host() {
        // Valid only after onAttach; a host that is not a BaseAppCompatActivity throws
        // ClassCastException.
        return (BaseAppCompatActivity) mContext;
    }

    public void showToast(String msg) {
        host().showToast(msg);
    }

    public void showMsg(Throwable e) {
        host().showMsg(e);
    }

    public void baseStartActivity(String path) {
        host().baseStartActivity(path);
    }

    public Postcard baseStartActivityWith(String path) {
        return host().baseStartActivityWith(path);
    }

    /** Hands the stored user to userInfoSession and userSession after the current step, while the views stand. */
    public void getSession() {
        // observeOn defers the work to a later main-thread turn, so a call from initView delivers
        // only after initView and initData return. The DESTROY_VIEW binding drops the work if the
        // view is gone first, and userInfoSession always runs before userSession.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(step -> {
            UserInfo userInfo = BaseAppCompatActivity.storedUser();
            userInfoSession(userInfo);
            userSession(BaseAppCompatActivity.sessionOf(userInfo));
        });
    }

    public SessionBean obtainSessionBean() {
        return BaseAppCompatActivity.sessionOf(BaseAppCompatActivity.storedUser());
    }

    public ArrayList<CoinListBean> obtainCoinListBean() {
        // Returns a new empty list on each call.
        return new ArrayList<>();
    }
}
