/*
 * Holds the app's session, location, launch-page, agreement, mini-program, credential and
 * display-switch values in memory and mirrors them to the shared BaseSharedPreference store. init
 * builds a fresh instance, binds the static store handle and copies most stored values into
 * fields. Each setter then writes the new value both to its field and to the store under its key,
 * while getters read only the field and never the store. clear blanks the three login values in
 * both places. init must run before any setter or clear, because they all go through the static
 * handle.
 */
package com.lm.zhongzangky.base;

import android.content.Context;

//APP数据存放
public class AppModel {
    //权限验证
    private String access_token;
    private String uid;
    private String phone;

    //APP基本数据
    private long apkid;

    //市区-省
    private String city;
    private String city_id;
    private String local;

    //启动页图片/跳转链接
    private String boot_img;
    private String boot_link;

    //昵称
    private String nick_name;

    //系统标题
    private String system_title;

    //用户团队
    private String first_level_team;
    private String second_level_team;

    //协议隐私
    private String agreement_url;
    private String secret_url;

    //主页menu
    private String menu_1;
    /**
     * The menu entries, system title, team names and loading title are not read by init, so on a
     * fresh instance they start as null. They hold a value only after their setter runs on this
     * instance, even though the setter also persists it.
     */
    private String menu_2;
    private String menu_3;
    private String menu_4;
    private String menu_5;

    //加载标题
    private String loading_title;

    //经纬度
    private String longitude;
    private String latitude;

    //小程序GHID、PATH、type
    private String mini_ghid;
    private String mini_path;
    private String mini_type;

    //协议1
    private String agreement;

    /**
     * These four credential values are loaded by init and written through by their setters, each
     * as a plain string with no parsing or expiry check in this class.
     */
    private String securityToken;
    private String accessKeyId;
    private String accessKeySecret;
    private String expiration;

    private String video_duration;
    private String red_id;
    private String show_door;
    private String video_tag;

    /**
     * Display switches are kept as raw strings and nothing here parses them, so callers compare
     * the stored text directly.
     */
    private String hide_wx;
    private String hide_ali;
    private String hide_pay;

    /**
     * Static, so every AppModel shares one store handle. It stays null until the first init call,
     * and any setter or clear before then throws NullPointerException. Each init reassigns it to
     * the same singleton.
     */
    private static BaseSharedPreference sp;

    /**
     * Reads each value from the store at call time, so a new instance reflects everything
     * persisted so far. Fields of an instance made earlier are not refreshed when another instance
     * writes.
     */
    public static AppModel init(Context context) {
        AppModel appModel = new AppModel();

        // The handle must be bound first because every read below, and every later setter, uses
        // it.
        sp = BaseSharedPreference.init();
        appModel.hide_ali = sp.getHideAli();
        appModel.hide_pay = sp.getHidePay();
        appModel.access_token = sp.getAccessToken();
        appModel.uid = sp.getUID();
        // The store returns a boxed Long, which is unboxed here into the primitive field.
        appModel.apkid = sp.getAPKID();
        appModel.city = sp.getCITY();
        appModel.city_id = sp.getCityId();
        appModel.local = sp.getLocal();
        appModel.boot_img = sp.getBootImg();
        appModel.boot_link = sp.getBootLink();
        appModel.nick_name = sp.getNICK_NAME();
        appModel.secret_url = sp.getSecretUrl();
        appModel.agreement_url = sp.getAgreementUrl();
        appModel.longitude = sp.getLongitude();
        appModel.latitude = sp.getLatitude();
        appModel.mini_ghid = sp.getMiniGhid();
        appModel.mini_path = sp.getMiniPath();
        appModel.mini_type = sp.getMiniType();
        appModel.agreement = sp.getAgreement();
        appModel.securityToken = sp.getSecurityToken();
        appModel.accessKeyId = sp.getAccessKeyId();
        appModel.accessKeySecret = sp.getAccessKeySecret();
        appModel.expiration = sp.getExpiration();
        appModel.video_duration = sp.getVideoDuration();
        appModel.red_id = sp.getRedId();
        appModel.video_tag = sp.getVideoTag();
        appModel.show_door = sp.getShowDoor();
        appModel.hide_wx = sp.getHideWx();
        appModel.phone = sp.getPhone();

        return appModel;
    }

    //清除登录数据
    public void clear() {
        // Fields are blanked first so that getters on this instance agree with what is stored.
        // BaseSharedPreference.isNeed_login then reports a logged-out state, since the stored
        // token is empty.
        this.access_token = "";
        this.uid = "";
        this.phone = "";

        // Blank strings are written, not removed keys. A later init() therefore reads "" rather
        // than a missing value for these three.
        sp.setUID("");
        sp.setAccessToken("");
        sp.setPhone("");
    }

    public String getAccess_token() {
        return access_token;
    }

    /**
     * This is a write-through setter: field and store change together, so the token survives a
     * restart by way of a later init.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        sp.setAccessToken(access_token);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        sp.setPhone(phone);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        sp.setUID(uid);
    }

    public long getAPKID() {
        return apkid;
    }

    /**
     * The primitive argument is boxed to match the store's Long parameter, so the store never
     * receives null from here.
     */
    public void setAPKID(long APKID) {
        this.apkid = APKID;
        sp.setAPKID(APKID);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp.setCITY(city);
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * The store writer is named setCITYID and the reader getCityId; both use the city_id key.
     */
    public void setCity_id(String city_id) {
        this.city_id = city_id;
        sp.setCITYID(city_id);
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
        sp.setLOCAL(local);
    }

    public String getBoot_img() {
        return boot_img;
    }

    public void setBoot_img(String boot_img) {
        this.boot_img = boot_img;
        sp.setBootImg(boot_img);
    }

    public String getBoot_link() {
        return boot_link;
    }

    public void setBoot_link(String boot_link) {
        this.boot_link = boot_link;
        sp.setBootLink(boot_link);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        sp.setNICK_NAME(nick_name);
    }

    /**
     * Returns null on a fresh instance until setSystem_title runs, because init does not load this
     * value.
     */
    public String getSystem_title() {
        return system_title;
    }

    public void setSystem_title(String system_title) {
        this.system_title = system_title;
        sp.setSystemTitle(system_title);
    }

    public String getFirst_level_team() {
        return first_level_team;
    }

    public void setFirst_level_team(String first_level_team) {
        this.first_level_team = first_level_team;
        sp.setFirstLevelTeam(first_level_team);
    }

    public String getSecond_level_team() {
        return second_level_team;
    }

    public void setSecond_level_team(String second_level_team) {
        this.second_level_team = second_level_team;
        sp.setSecondLevelTeam(second_level_team);
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
        sp.setAgreementUrl(agreement_url);
    }

    public String getSecret_url() {
        return secret_url;
    }

    public void setSecret_url(String secret_url) {
        this.secret_url = secret_url;
        sp.setSecretUrl(secret_url);
    }

    public String getMenu_1() {
        return menu_1;
    }

    /**
     * Persists under the menu_1 key through setMenu1. Like the other menu fields, it is not
     * reloaded by init.
     */
    public void setMenu_1(String menu_1) {
        this.menu_1 = menu_1;
        sp.setMenu1(menu_1);
    }

    public String getMenu_2() {
        return menu_2;
    }

    public void setMenu_2(String menu_2) {
        this.menu_2 = menu_2;
        sp.setMenu2(menu_2);
    }

    public String getMenu_3() {
        return menu_3;
    }

    public void setMenu_3(String menu_3) {
        this.menu_3 = menu_3;
        sp.setMenu3(menu_3);
    }

    public String getMenu_4() {
        return menu_4;
    }

    public void setMenu_4(String menu_4) {
        this.menu_4 = menu_4;
        sp.setMenu4(menu_4);
    }

    public String getMenu_5() {
        return menu_5;
    }

    public void setMenu_5(String menu_5) {
        this.menu_5 = menu_5;
        sp.setMenu5(menu_5);
    }

    public String getLoading_title() {
        return loading_title;
    }

    /**
     * Persisted through setLoadingTitle but not read back by init, so only this instance sees the
     * value in memory.
     */
    public void setLoading_title(String loading_title) {
        this.loading_title = loading_title;
        sp.setLoadingTitle(loading_title);
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        sp.setLongitude(longitude);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        sp.setLatitude(latitude);
    }

    public String getMini_ghid() {
        return mini_ghid;
    }

    public void setMini_ghid(String mini_ghid) {
        this.mini_ghid = mini_ghid;
        sp.setMiniGhid(mini_ghid);
    }

    public String getMini_path() {
        return mini_path;
    }

    public void setMini_path(String mini_path) {
        this.mini_path = mini_path;
        sp.setMiniPath(mini_path);
    }

    public String getMini_type() {
        return mini_type;
    }

    public void setMini_type(String mini_type) {
        this.mini_type = mini_type;
        sp.setMiniType(mini_type);
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
        sp.setAgreement(agreement);
    }

    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * The four credential setters are separate writes with nothing grouping them, so a reader
     * between calls can see a mix of old and new values.
     */
    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        sp.setSecurityToken(securityToken);
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        sp.setAccessKeyId(accessKeyId);
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        sp.setAccessKeySecret(accessKeySecret);
    }

    public String getExpiration() {
        return expiration;
    }

    /**
     * Stored exactly as given; no date parsing or comparison happens in this class.
     */
    public void setExpiration(String expiration) {
        this.expiration = expiration;
        sp.setExpiration(expiration);
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
        sp.setVideoDuration(video_duration);
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
        sp.setRedId(red_id);
    }

    public String getShow_door() {
        return show_door;
    }

    public void setShow_door(String show_door) {
        this.show_door = show_door;
        sp.setShowDoor(show_door);
    }

    public String getVideo_tag() {
        return video_tag;
    }

    public void setVideo_tag(String video_tag) {
        this.video_tag = video_tag;
        sp.setVideoTag(video_tag);
    }

    public String getHide_wx() {
        return hide_wx;
    }

    /**
     * Unlike the menu values, this switch is reloaded by init, so it survives into new instances.
     */
    public void setHide_wx(String hide_wx) {
        this.hide_wx = hide_wx;
        sp.setHideWx(hide_wx);
    }

    public String getHide_ali() {
        return hide_ali;
    }

    public void setHide_ali(String hide_ali) {
        this.hide_ali = hide_ali;
        sp.setHideAli(hide_ali);
    }

    public String getHide_pay() {
        return hide_pay;
    }

    /**
     * This is the last write-through pair; hide_pay is also among the fields init loads.
     */
    public void setHide_pay(String hide_pay) {
        this.hide_pay = hide_pay;
        sp.setHidePay(hide_pay);
    }
}
