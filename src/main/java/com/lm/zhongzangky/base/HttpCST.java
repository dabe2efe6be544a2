/*
 * Holds fixed string literals and no logic: lower-case key names such as page, price, order_id and
 * access_token, digit codes kept as strings in the INTFC_ constants, module names in the MODULE_
 * constants, and short digit values under TYPE_. Nothing here is computed, so changing a literal
 * changes what every caller reads. A key is not always its constant's name in lower case. For
 * example, CART_ID holds car_id.
 */
package com.lm.zhongzangky.base;

/**
 * Has no methods or state beyond constants. Every field is a public static final String.
 */
public class HttpCST {


    /** bundle */
    public static final  String  bundle = "bundle";

    /** data  */
    public static final String DATA = "data";

    /** group_id */
    public static final String GROUP_ID = "group_id";

    public static final String LEVEL = "level";

    public static final String IMG_URL = "img_url";

    public static final String TITLE = "title";
    public final static String FROM = "from";
    public final static String SORT = "sort";
    /**
     * Each INTFC_ constant holds the digits of its own name as a string, so INTFC_1000 is "1000".
     * Being strings, they must be compared with equals, not ==.
     */
    public final static String INTFC_1000 = "1000";
    /**
     * The MODULE_ constants sit between runs of INTFC_ codes, but no code links a module to the
     * codes near it. The order here is layout only.
     */
    public final static String MODULE_ACTIVITY = "Activity";
    public final static String INTFC_1001 = "1001";
    public final static String INTFC_1002 = "1002";
    public final static String INTFC_1003 = "1003";
    public final static String INTFC_1004 = "1004";
    public final static String INTFC_1005 = "1005";
    public final static String INTFC_1006 = "1006";
    public final static String INTFC_1007 = "1007";
    public final static String INTFC_1008 = "1008";
    public final static String INTFC_1009 = "1009";
    public final static String INTFC_1010 = "1010";
    public final static String INTFC_1011 = "1011";
    public final static String MODULE_UTILS = "Utils";
    public final static String INTFC_1012 = "1012";
    public final static String INTFC_1013 = "1013";
    public final static String INTFC_1014 = "1014";
    public final static String INTFC_1015 = "1015";
    public final static String INTFC_1016 = "1016";
    public final static String INTFC_1017 = "1017";
    public final static String INTFC_1018 = "1018";
    public final static String INTFC_1019 = "1019";
    public final static String INTFC_1020 = "1020";
    public final static String INTFC_1021 = "1021";
    public final static String INTFC_1022 = "1022";
    public final static String INTFC_1023 = "1023";
    public final static String INTFC_1024 = "1024";
    public final static String INTFC_1025 = "1025";
    public final static String INTFC_1026 = "1026";
    public final static String INTFC_1027 = "1027";
    public final static String INTFC_1028 = "1028";
    public final static String MODULE_ADDRESS = "Address";
    public final static String INTFC_1029 = "1029";
    public final static String INTFC_1030 = "1030";
    public final static String INTFC_1031 = "1031";
    public final static String INTFC_1032 = "1032";
    public final static String INTFC_1033 = "1033";
    public final static String INTFC_1034 = "1034";
    public final static String INTFC_1035 = "1035";
    public final static String INTFC_1036 = "1036";
    public final static String INTFC_1037 = "1037";
    public final static String INTFC_1038 = "1038";
    public final static String INTFC_1039 = "1039";
    public final static String INTFC_1040 = "1040";
    public final static String INTFC_1041 = "1041";
    public final static String MODULE_DEVICE = "Device";
    public final static String INTFC_1042 = "1042";
    public final static String INTFC_1043 = "1043";
    public final static String INTFC_1044 = "1044";
    public final static String INTFC_1045 = "1045";
    public final static String INTFC_1046 = "1046";
    public final static String INTFC_1047 = "1047";
    public final static String INTFC_1048 = "1048";
    public final static String INTFC_1049 = "1049";
    public final static String INTFC_1050 = "1050";
    public final static String MODULE_MEMBER = "Member";
    public final static String INTFC_1051 = "1051";
    public final static String INTFC_1052 = "1052";
    public final static String INTFC_1053 = "1053";
    public final static String INTFC_1054 = "1054";
    public final static String INTFC_1055 = "1055";
    public final static String INTFC_1056 = "1056";
    public final static String INTFC_1057 = "1057";
    public final static String INTFC_1058 = "1058";
    public final static String INTFC_1059 = "1059";
    public final static String INTFC_1064 = "1064";
    public final static String INTFC_1065 = "1065";
    public final static String INTFC_1066 = "1066";
    public final static String MODULE_SHOP = "Shop";
    public final static String MODULE_VIDEO = "Video";
    public final static String MODULE_ORDER = "Order";
    public final static String MODULE_PROPERTY = "Property";
    public final static String MODULE_COMMISSION = "Commission";


    /**
     * TYPE holds the key "type". The TYPE_ constants that follow hold digit strings.
     */
    public final static String TYPE = "type";

    /**
     * The TYPE_ values are 1, 2, 3, 5 and 6, and none of them holds 4.
     */
    public static final String TYPE_REG = "1";
    public static final String TYPE_LOGIN = "2";
    public static final String TYPE_FORGET = "3";
    public static final String TYPE_ZHUANCHU = "5";
    public static final String TYPE_CELL = "6";
    /**
     * _id is the only key here that begins with an underscore, and its value equals its name.
     */
    public final static String _id = "_id";

    //数量
    public final static String NUM = "num";
    //商品id
    public final static String GOODS_ID = "goods_id";

    public final static String PRODUCT_ID = "product_id";

    public final static String ONE_ID = "one_id";

    public final static String PAY_DESCRIPTION = "pay_description";

    /**
     * PAGE_SIZE pairs with PAGE, which is declared further down as "page".
     */
    public final static String PAGE_SIZE = "page_size";

    public final static String COIN = "coin";

    public final static String PAY_STATUS = "pay_status";


    //商品类型
    public final static String GOODTYPE = "goodtype";
    //原价
    public final static String ORIGINAL_PRICE = "original_price";
    //最低价
    public final static String MIN_PRICE = "min_price";
    //最高价
    public final static String MAX_PRICE = "max_price";
    //价格
    public final static String PRICE = "price";
    //用户ID
    public final static String USER_ID = "user_id";
    //订单id
    public final static String ORDER_ID = "order_id";
    //商品规格id
    public final static String SPEC_ID = "spec_id";
    //购物车id
    public final static String CART_ID = "car_id";
    //当前页
    public final static String PAGE = "page";

    /**
     * The values of KEYWORD and CATEGORY_ID equal their lower-case names.
     */
    public final static String KEYWORD = "keyword";

    public final static String CATEGORY_ID = "category_id";

    //请求令牌
    public final static String ACCESS_TOKEN = "access_token";

    //请求连接
    public final static String PARAMS = "params";


}
