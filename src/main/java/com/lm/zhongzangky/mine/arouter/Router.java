/*
 * Collects path strings for screens in the mine module, each built as the private prefix "/mine/"
 * followed by a screen name, plus two keys without that prefix. Every member is a static constant,
 * so the class holds no state and needs no instance.
 */
package com.lm.zhongzangky.mine.arouter;

public final class Router {
    /**
     * Every path below starts with this prefix, so changing it moves all of them at once; being
     * private, it cannot be read from outside the class.
     */
    private final static String mine = "/mine/";

    /**
     * Joining two compile-time constants gives a constant expression, so this value is fixed when
     * compiled, e.g. "/mine/MyInfoActivity", and is copied into each class that reads it; changing
     * it means rebuilding those classes too.
     */
    public final static String MyInfoActivity = mine + "MyInfoActivity";
    public final static String MyOrderActivity = mine + "MyOrderActivity";
    public final static String MyPrizeActivity = mine + "MyPrizeActivity";
    public final static String MyCollectionActivity = mine + "MyCollectionActivity";
    public final static String MyRetailActivity = mine + "MyRetailActivity";
    public final static String RetailOrderActivity = mine + "RetailOrderActivity";
    public final static String SelectionActivity = mine + "SelectionActivity";
    public final static String ExchangeActivity = mine + "ExchangeActivity";
    public final static String AccountBalanceActivity = mine + "AccountBalanceActivity";
    public final static String CashActivity = mine + "CashActivity";
    public final static String RealNameActivity = mine + "RealNameActivity";
    public final static String CashRecordActivity = mine + "CashRecordActivity";
    public final static String AddAddressActivity = mine + "AddAddressActivity";
    public final static String MyAddressActivity = mine + "MyAddressActivity";
    public final static String EditNameActivity = mine + "EditNameActivity";
    public final static String SettingActivity = mine + "SettingActivity";
    public final static String IntroduceActivity = mine + "IntroduceActivity";
    public final static String BindWuYeActivity = mine + "BindWuYeActivity";
    public final static String BindHomeActivity = mine + "BindHomeActivity";
    public final static String BusinessInActivity = mine + "BusinessInActivity";
    public final static String MineOrderInfoActivity = mine + "MineOrderInfoActivity";
    public final static String DaRenActivity = mine + "DaRenActivity";
    public final static String AfterRefundActivity = mine + "AfterRefundActivity";
    public final static String AfterRefundInfoActivity = mine + "AfterRefundInfoActivity";
    public final static String CourierActivity = mine + "CourierActivity";
    public final static String OrderCommentActivity = mine + "OrderCommentActivity";
    public final static String MySpellOrderInfoActivity = mine + "MySpellOrderInfoActivity";
    public final static String MySpellInfoActivity = mine + "MySpellInfoActivity";
    public final static String SelectionInfoActivity = mine + "SelectionInfoActivity";
    public final static String SignInActivity = mine + "SignInActivity";
    public final static String TaskActivity = mine + "TaskActivity";

    /**
     * Paths must stay unique, because two constants with the same text could not be told apart by
     * anything that matches on the string.
     */
    public final static String RetailActivity = mine + "RetailActivity";

    public final static String MenShenBiActivity = mine + "MenShenBiActivity";
    public final static String RealNameSuccessActivity = mine + "RealNameSuccessActivity";
    public final static String RealNameErrorActivity = mine + "RealNameErrorActivity";
    public final static String BindHomeSuccessActivity = mine + "BindHomeSuccessActivity";
    public final static String BindHomeErrorActivity = mine + "BindHomeErrorActivity";
    public final static String BillWuYeActivity = mine + "BillWuYeActivity";
    public final static String BillDetailActivity = mine + "BillDetailActivity";
    public final static String SpellGroupActivity = mine + "SpellGroupActivity";
    public final static String BusinessResultActivity = mine + "BusinessResultActivity";
    public final static String FocusShopActivity = mine + "FocusShopActivity";
    public final static String QuDaiHomeActivity = mine + "QuDaiHomeActivity";
    /**
     * Unlike the paths above, these two keys have no prefix, so they cannot collide with any path,
     * since every path begins with "/".
     */
    public static final String USER_NAME = "userName";
    public static final String USER_HEAD = "userHead";
}
