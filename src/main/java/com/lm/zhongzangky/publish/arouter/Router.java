/*
 * Route path constants for this module, each built on the shared "/publish/" prefix.
 */
package com.lm.zhongzangky.publish.arouter;

public final class Router {
    private static final String publish = "/publish/";
    public static final String PublishActivity = publish + "PublishActivity";
    public static final String PublishLocationActivity = publish + "PublishLocationActivity";
}
