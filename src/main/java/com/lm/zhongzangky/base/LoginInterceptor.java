/*
 * ARouter interceptor that checks every navigation. Postcards whose extra flag is 1001 go to the
 * login screen when BaseSharedPreference reports that login is needed. All others continue
 * unchanged.
 */
package com.lm.zhongzangky.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    /**
     * Context handed over in init and reused as the context for the login redirect.
     */
    Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The extra is the int set on a route's declaration. Only the value 1001 gates on login.
        if (postcard.getExtra() == 1001) {
            if (BaseSharedPreference.init().isNeed_login()) {
                // Redirects to login carrying the target path and extras, then interrupts
                // this postcard.
                ARouter.getInstance().build("/entrance/LoginActivity").withString("jumpPath", postcard.getPath())
                        .withBundle("jumpBundle", postcard.getExtras()).navigation(mContext);
                callback.onInterrupt(new RuntimeException("Login required"));
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
