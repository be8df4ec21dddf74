/*
 * Shows an about screen: initView fills the title, app name and version label, and taps on the two
 * protocol text views open a web page screen through the router with a protocol URL and title. The
 * version comes from the package manager's record for this app. When that record cannot be read,
 * the label falls back to a fixed version.
 */
package loot.inmall.personal.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;

@Route(path = "/mall/AboutActivity")
public class AboutActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        String name = getResources().getString(R.string.app_name);
        String version = packageName(this, 0);
        // packageName returns null on lookup failure, and TextUtils.isEmpty treats null as empty,
        // so the fixed v1.0.1 label shows then; otherwise a versionName of 2.3 gives the label
        // ending in v2.3.
        tv_version.setText(TextUtils.isEmpty(version) ? "版本号：v1.0.1" : "版本号：v" + version);
        tv_name.setText(name);
    }
    /**
     * @return 传入0返回版本名, 其他返回包名
     */
    public String packageName(Context context,int type) {

        PackageManager packageManager = context.getPackageManager();

        PackageInfo packageInfo = null;

        try {

            // Flags 0 requests the basic PackageInfo, which already holds both fields read below.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            if(type==0){
                return packageInfo.versionName ;
            }else{
                return packageInfo.packageName ;
            }

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
            // Null tells the caller the lookup failed.
            return null;
        }

    }
    @Override
    protected void initData() {

    }


    /**
     * Both ids share this handler, attached through debouncing listeners by the binder, and the
     * view id picks which protocol page to open; any other id does nothing.
     */
    @OnClick({R.id.tv_protocol, R.id.tv_protocol_private})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_protocol:
                jumpProtocol("https://shop.example/article.html?id=1", "注册服务协议");
                break;

            case R.id.tv_protocol_private:
                jumpProtocol("https://shop.example/article.html?id=36",  "隐私政策协议");
                break;

        }
    }

    /**
     * Builds a router request for the web page route carrying url and title string extras, then
     * navigates.
     */
    private void jumpProtocol(String url, String title) {
        baseStartActivityWith ("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }
}
