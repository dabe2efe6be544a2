/*
 * Re-exports HttpApi.BASEURL as the constant Router.BaseUrl.
 */
package com.lm.zhongzangky.component_base.arouter;

import com.lm.zhongzangky.component_base.okgo.HttpApi;

public final class Router {

    public static final String BaseUrl = HttpApi.BASEURL;
}
