package loot.inmall;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app: keeps its context for the singletons and sets up routing. */
public class GdproApplication extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        ARouter.init(this);
    }
}
