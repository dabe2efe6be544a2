package com.lm.zhongzangky.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.BuildConfig;
import com.lm.zhongzangky.component_base.base.BaseApplication;
import com.lm.zhongzangky.component_base.widget.HeaderClass;
import com.lm.zhongzangky.video.net.LittleHttpManager;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The application: sets up routing and the HTTP client and hands out the app's stored data.
 */
public class App extends BaseApplication {

    /**
     * Both are set in onCreate, so they are null before the application has been created.
     */
    private static App instance;
    private static AppModel model;

    static {
        // every refresh layout shows the app's header (正在刷新) while it refreshes
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new HeaderClass(context));
    }

    public static App getInstance() {
        return instance;
    }

    public static AppModel getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Log and debug mode are turned on in debug builds only and must come before ARouter.init.
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        OkGo.getInstance().init(this);
        // The short-video requests send the package name it keeps.
        LittleHttpManager.getInstance().init(this);
        // Reads the stored login, location and settings through the utilcode copies, which need
        // the application set above.
        model = AppModel.init(this);
    }
}
