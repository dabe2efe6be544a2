/*
 * Holds the navigation path strings for the home module's screens. Each path is the shared
 * "/home/" group prefix joined to a screen name, so callers navigate by these constants rather
 * than by literal strings.
 */
package com.lm.zhongzangky.home.arouter;

/**
 * @Title: Router
 * @Package com.lm.zhongzangky.home.arouter
 * @Description: ARouter路由地址类
 */
public final class Router {

    /**
     * Because home and every path below are constant expressions, the compiler folds them into
     * literals such as "/home/GoodsInfoActivity" and copies those literals into calling classes,
     * so changing this prefix only takes effect in callers that are recompiled.
     */
    private static final String home = "/home/";

    public static final String GoodsInfoActivity = home + "GoodsInfoActivity";
    /**
     * The numbered OrderConfirmActivity variants are separate routes, and each suffix must stay
     * unique so that no two screens share a path.
     */
    public static final String OrderConfirmActivity = home + "OrderConfirmActivity";
    public static final String OrderConfirmActivity2 = home + "OrderConfirmActivity2";
    public static final String OrderConfirmActivity3 = home + "OrderConfirmActivity3";
    public static final String OrderConfirmActivity4 = home + "OrderConfirmActivity4";
    public static final String OrderConfirmActivity5 = home + "OrderConfirmActivity5";
    public static final String ChooseAddressActivity = home + "ChooseAddressActivity";
    public static final String SearchActivity = home + "SearchActivity";
    public static final String DoorActivity = home + "DoorActivity";
    public static final String PayResultActivity = home + "PayResultActivity";
    public static final String SortSearchActivity = home + "SortSearchActivity";
    public static final String ShopActivity = home + "ShopActivity"; //铺子
    public static final String AllCommentActivity = home + "AllCommentActivity";
    public static final String HongBaoInfoActivity = home + "HongBaoInfoActivity";
    public static final String OpenVipActivity = home + "OpenVipActivity";
    public static final String SortActivity = home + "SortActivity";
}
