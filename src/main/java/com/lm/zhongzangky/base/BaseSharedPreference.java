/*
 * Wraps one named SPUtils preferences file, "base", as a lazily created process-wide singleton,
 * with get and put pairs over a fixed set of string keys. AppModel reaches it through init and
 * writes through it in every setter. Other callers can use it directly for keys AppModel has no
 * field for, such as privacy, ad switch, coin, sugar, goods and circle values. A few static
 * methods return key names instead of stored values. clear wipes every key in the file, and
 * isNeed_login derives the login state from the stored access token.
 */
package com.lm.zhongzangky.base;

import com.lm.zhongzangky.component_base.util.utilcode.util.SPUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.StringUtils;

//基础本地数据存放
public class BaseSharedPreference {
    //权限验证
    private static final String ACCESS_TOKEN = "access_token";
    private static final String UID = "uid";
    /**
     * Privacy is the only key stored as a boolean, with its own put and getBoolean pair.
     */
    private static final String PRIVACY = "privacy";
    private static final String PHONE = "phone";

    //APP基本数据
    private static final String APK_ID = "apk_id";

    //广告开关
    private static final String AD_SWITCH = "ad_switch";

    //市区-省
    private static final String CITY = "city";
    private static final String LOCAL = "local";
    private static final String CITY_ID = "city_id";

    //启动页图片/跳转链接
    private static final String BOOT_IMG = "boot_img";
    private static final String BOOT_LINK = "boot_link";

    //加载标题
    private static final String LOADING_TITLE = "loading_title";

    //昵称
    private static final String NICK_NAME = "nick_name";

    private static final String CIRCLE_URL = "circle_url";

    /**
     * AppModel has no fields for the goods, coin and sugar keys, so they are reached only through
     * this class's own methods.
     */
    private static final String GOODS_ID = "goods_id";
    private static final String COIN_URL = "coin_url";
    private static final String COIN_NAME = "coin_name";

    private static final String SUGAR_URL = "sugar_url";
    private static final String SUGAR_NAME = "sugar_name";

    /**
     * CART has a reader but no writer here. TARGET_NUM has a writer, setTagetNum, plus a static
     * method that returns the key name rather than a stored value.
     */
    private static final String CART = "cart";
    private static final String TARGET_NUM = "target_num";

    //系统标题
    private static final String SYSTEM_TITLE = "system_title";

    //用户团队
    private static final String FIRST_LEVEL_TEAM = "first_level_team";
    private static final String SECOND_LEVEL_TEAM = "second_level_team";

    //协议隐私
    private static final String AGREEMENT_URL = "agreement_url";
    private static final String SECRET_URL = "secret_url";

    //主页menu
    private static final String MENU_1 = "menu_1";
    private static final String MENU_2 = "menu_2";
    private static final String MENU_3 = "menu_3";
    private static final String MENU_4 = "menu_4";
    private static final String MENU_5 = "menu_5";

    //经纬度
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";

    //小程序GHID、PATH、type
    private static final String MINI_GHID = "mini_ghid";
    private static final String MINI_PATH = "mini_path";
    private static final String MINI_TYPE = "mini_type";

    //协议1
    private static final String AGREEMENT = "agreement";

    /**
     * The credential keys are stored as separate plain strings, with one get and put pair each.
     */
    private static final String SECURITY_TOKEN = "security_token";
    private static final String ACCESS_KEY_ID = "access_key_id";
    private static final String ACCESS_KEY_SECRET = "access_key_secret";
    private static final String EXPIRATION = "expiration";

    private static final String VIDEO_DURATION = "video_duration";
    private static final String RED_ID = "red_id";
    private static final String SHOW_DOOR = "show_door";
    private static final String VIDEO_TAG = "video_tag";

    private static final String HIDE_WX = "hide_wx";
    private static final String HIDE_ALI = "hide_ali";
    private static final String HIDE_PAY = "hide_pay";

    /**
     * Holds the single instance, created on the first init call; it is null before then.
     */
    private static BaseSharedPreference sp = null;
    /**
     * Every read and write goes through this one handle, so all keys here live in the same "base"
     * file, and clear affects all of them together.
     */
    private SPUtils utils;

    /**
     * The constructor is private, so init is the only path to an instance and sp is the sole
     * object ever built.
     */
    private BaseSharedPreference() {
        this.utils = SPUtils.getInstance("base");
    }

    /**
     * synchronized so that two threads calling init for the first time cannot both see null and
     * build two instances. Later calls just return the existing object.
     */
    public synchronized static BaseSharedPreference init() {
        if (sp == null) {
            sp = new BaseSharedPreference();
        }
        return sp;
    }

    /**
     * Removes every key in the base file, including login, location, credential and privacy
     * values, not only the three that AppModel.clear blanks.
     */
    public void clear() {
        this.utils.clear();
    }

    public void setPrivacy(boolean b) {
        this.utils.put(PRIVACY,b);
    }

    public boolean getPrivacy() {
        return this.utils.getBoolean(PRIVACY);
    }

    /**
     * Reads the cart key; this class has no matching setter.
     */
    public String getCART() {
        return this.utils.getString(CART);
    }

    public void setAccessToken(String value) {
        this.utils.put(ACCESS_TOKEN, value);
    }

    public String getAccessToken() {
        return this.utils.getString(ACCESS_TOKEN);
    }

    public void setUID(String value) {
        this.utils.put(UID, value);
    }

    public String getUID() {
        return this.utils.getString(UID);
    }

    public void setAdSwitch(String value) {
        // The ad switch is stored as a string, and AppModel neither loads nor writes it.
        this.utils.put(AD_SWITCH, value);
    }

    public String getAdSwitch() {
        return this.utils.getString(AD_SWITCH);
    }


    public void setCITY(String value) {
        this.utils.put(CITY, value);
    }

    public String getCITY() {
        return this.utils.getString(CITY);
    }

    public void setCITYID(String value) {
        this.utils.put(CITY_ID, value);
    }

    public String getCityId() {
        return this.utils.getString(CITY_ID);
    }

    public void setLOCAL(String value) {
        this.utils.put(LOCAL, value);
    }

    public String getLocal() {
        return this.utils.getString(LOCAL);
    }

    /**
     * The setter is named setCoinUrl and the reader getCoin_url; both use the coin_url key.
     */
    public void setCoin_name(String value) {
        this.utils.put(COIN_NAME, value);
    }

    public String getCoin_name() {
        return this.utils.getString(COIN_NAME);
    }

    public void setCoinUrl(String value) {
        this.utils.put(COIN_URL, value);
    }

    public String getCoin_url() {
        return this.utils.getString(COIN_URL);
    }

    public String getSugarName() {
        return this.utils.getString(SUGAR_NAME);
    }

    public void setSugarName(String value) {
        this.utils.put(SUGAR_NAME, value);
    }

    public void setSugarUrl(String value) {
        this.utils.put(SUGAR_URL, value);
    }

    public String getSugarUrl() {
        return this.utils.getString(SUGAR_URL);
    }

    public String getBootImg() {
        return this.utils.getString(BOOT_IMG);
    }

    public void setBootImg(String value) {
        this.utils.put(BOOT_IMG, value);
    }

    public void setBootLink(String value) {
        this.utils.put(BOOT_LINK, value);
    }

    public String getBootLink() {
        return this.utils.getString(BOOT_LINK);
    }

    /**
     * The boxed argument is unwrapped with longValue, so a null Long throws NullPointerException.
     * AppModel always passes a boxed primitive, so it never triggers this.
     */
    public void setAPKID(Long value) {
        this.utils.put(APK_ID, value.longValue());
    }

    /**
     * getLong yields a primitive long, which is boxed into the Long return value.
     */
    public Long getAPKID() {
        return this.utils.getLong(APK_ID);
    }

    public void setNICK_NAME(String value) {
        this.utils.put(NICK_NAME, value);
    }

    public String getNICK_NAME() {
        return this.utils.getString(NICK_NAME);
    }

    /**
     * This method is static and returns the key constant itself, not the value setLoadingTitle
     * stored.
     */
    public static String getLoadingTitle() {
        return LOADING_TITLE;
    }

    public void setPhone(String value) {
        this.utils.put(PHONE, value);
    }

    public String getPhone() {
        return this.utils.getString(PHONE);
    }

    /**
     * Like the other static menu getters, this returns the key string MENU_1; the stored menu
     * value is never read.
     */
    public static String getMenu1() {
        return MENU_1;
    }

    public static String getMenu2() {
        return MENU_2;
    }

    public static String getMenu3() {
        return MENU_3;
    }

    public static String getMenu4() {
        return MENU_4;
    }

    public static String getMenu5() {
        return MENU_5;
    }

    /**
     * Returns the TARGET_NUM key name. The value written by setTagetNum has no reader in this
     * class.
     */
    public static String getTargetNum() {
        return TARGET_NUM;
    }

    public String getGoodsId() {
        return this.utils.getString(GOODS_ID);
    }

    public void setGoodsId(String value) {
        this.utils.put(GOODS_ID, value);
    }

    public String getSystemTitle() {
        return this.utils.getString(SYSTEM_TITLE);
    }

    public void setSystemTitle(String value) {
        this.utils.put(SYSTEM_TITLE, value);
    }

    public String getFirstLevelTeam() {
        return this.utils.getString(FIRST_LEVEL_TEAM);
    }

    public void setFirstLevelTeam(String value) {
        this.utils.put(FIRST_LEVEL_TEAM, value);
    }

    public String getSecondLevelTeam() {
        return this.utils.getString(SECOND_LEVEL_TEAM);
    }

    public void setSecondLevelTeam(String value) {
        this.utils.put(SECOND_LEVEL_TEAM, value);
    }

    public String getAgreementUrl() {
        return this.utils.getString(AGREEMENT_URL);
    }

    public void setAgreementUrl(String value) {
        this.utils.put(AGREEMENT_URL, value);
    }

    public String getSecretUrl() {
        return this.utils.getString(SECRET_URL);
    }

    public void setSecretUrl(String value) {
        this.utils.put(SECRET_URL, value);
    }

    /**
     * Writes under TARGET_NUM; the only other method touching this key returns the key string, not
     * the stored value.
     */
    public void setTagetNum(String value) {
        this.utils.put(TARGET_NUM, value);
    }

    public void setMenu1(String value) {
        this.utils.put(MENU_1, value);
    }

    public void setMenu2(String value) {
        this.utils.put(MENU_2, value);
    }

    public void setMenu3(String value) {
        this.utils.put(MENU_3, value);
    }

    public void setMenu4(String value) {
        this.utils.put(MENU_4, value);
    }

    public void setMenu5(String value) {
        this.utils.put(MENU_5, value);
    }

    public void setLoadingTitle(String value) {
        this.utils.put(LOADING_TITLE, value);
    }

    /**
     * The circle URL pair is used only outside AppModel, which keeps no field for it.
     */
    public void setCircleUrl(String value) {
        this.utils.put(CIRCLE_URL, value);
    }

    public String getCircleUrl() {
        return this.utils.getString(CIRCLE_URL);
    }

    public String getLatitude() {
        return this.utils.getString(LATITUDE);
    }

    public void setLatitude(String value) {
        this.utils.put(LATITUDE, value);
    }

    public String getLongitude() {
        return this.utils.getString(LONGITUDE);
    }

    public void setLongitude(String value) {
        this.utils.put(LONGITUDE, value);
    }

    public String getMiniGhid() {
        return this.utils.getString(MINI_GHID);
    }

    public void setMiniGhid(String value) {
        this.utils.put(MINI_GHID, value);
    }

    public String getMiniPath() {
        return this.utils.getString(MINI_PATH);
    }

    public void setMiniPath(String value) {
        this.utils.put(MINI_PATH, value);
    }

    public String getMiniType() {
        return this.utils.getString(MINI_TYPE);
    }

    public void setMiniType(String value) {
        this.utils.put(MINI_TYPE, value);
    }

    public String getAgreement() {
        return this.utils.getString(AGREEMENT);
    }

    public void setAgreement(String value) {
        this.utils.put(AGREEMENT, value);
    }

    /**
     * The credential getters return whatever string was last put, with no expiry check against the
     * stored expiration.
     */
    public String getSecurityToken() {
        return this.utils.getString(SECURITY_TOKEN);
    }

    public void setSecurityToken(String value) {
        this.utils.put(SECURITY_TOKEN, value);
    }

    public String getAccessKeyId() {
        return this.utils.getString(ACCESS_KEY_ID);
    }

    public void setAccessKeyId(String value) {
        this.utils.put(ACCESS_KEY_ID, value);
    }

    public String getAccessKeySecret() {
        return this.utils.getString(ACCESS_KEY_SECRET);
    }

    public void setAccessKeySecret(String value) {
        this.utils.put(ACCESS_KEY_SECRET, value);
    }

    public String getExpiration() {
        return this.utils.getString(EXPIRATION);
    }

    public void setExpiration(String value) {
        this.utils.put(EXPIRATION, value);
    }

    public String getVideoDuration() {
        return this.utils.getString(VIDEO_DURATION);
    }

    public void setVideoDuration(String value) {
        this.utils.put(VIDEO_DURATION, value);
    }

    public String getRedId() {
        return this.utils.getString(RED_ID);
    }

    public void setRedId(String value) {
        this.utils.put(RED_ID, value);
    }

    public String getVideoTag() {
        return this.utils.getString(VIDEO_TAG);
    }

    public void setVideoTag(String value) {
        this.utils.put(VIDEO_TAG, value);
    }

    public String getShowDoor() {
        return this.utils.getString(SHOW_DOOR);
    }

    public void setShowDoor(String value) {
        this.utils.put(SHOW_DOOR, value);
    }

    public String getHideWx() {
        return this.utils.getString(HIDE_WX);
    }

    public void setHideWx(String value) {
        this.utils.put(HIDE_WX, value);
    }

    public String getHideAli() {
        return this.utils.getString(HIDE_ALI);
    }

    public void setHideAli(String value) {
        this.utils.put(HIDE_ALI, value);
    }

    /**
     * Like the other hide switches, this returns the raw stored string; interpreting it is left to
     * callers.
     */
    public String getHidePay() {
        return this.utils.getString(HIDE_PAY);
    }

    public void setHidePay(String value) {
        this.utils.put(HIDE_PAY, value);
    }

    /**
     * Reads through the static sp, which is this same object because only init creates an
     * instance. Returns true when the token is null or empty, for example after AppModel.clear
     * writes "". Any non-empty token yields false, since nothing beyond its presence is checked.
     */
    public boolean isNeed_login() {
        String token = sp.getAccessToken();

        return StringUtils.isEmpty(token);
    }
}
