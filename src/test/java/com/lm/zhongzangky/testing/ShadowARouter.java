package com.lm.zhongzangky.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * ARouter keeps its state in static fields, and Robolectric keeps one class loader for all the tests
 * of a run while it creates a new Application for each test. Without this, ARouter.init() in the second
 * test's Application.onCreate() is a no-op and ARouter keeps the first test's Application. Here each
 * init() starts from the state of a fresh process, then runs ARouter's own init().
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        // ARouter and _ARouter each keep a hasInit flag; if either is left true, init returns
        // early.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(
                ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"),
                "hasInit", false);
        // Cleared so the interceptors are set up again for the new Application.
        ReflectionHelpers.setStaticField(InterceptorServiceImpl.class, "interceptorHasInit", false);
        LogisticsCenter.suspend(); // Warehouse.clear(): routes, groups, providers, interceptors
        // @Direct calls ARouter's real init, not this shadow, which would otherwise call itself.
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
