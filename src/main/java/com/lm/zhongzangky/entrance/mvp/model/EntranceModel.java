package com.lm.zhongzangky.entrance.mvp.model;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.BangBean;
import com.lm.zhongzangky.bean.UpdataBean;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.entrance.bean.GlobalConfigEntity;
import com.lm.zhongzangky.entrance.bean.LoginBean;
import com.lm.zhongzangky.entrance.bean.LoginWeBean;
import com.lm.zhongzangky.entrance.bean.OpenYQBean;
import com.lm.zhongzangky.entrance.bean.RuleBean;
import com.lm.zhongzangky.entrance.bean.TuCodeBean;

import org.json.JSONObject;

/**
 * Builds the start-up, account and login requests. Each method fills a JSONObject, wraps it with
 * MyApi.generateMessage(MODULE, code) and posts it through OkGoBuilder with the given observer.
 * Only the requests made for a signed-in user carry the access_token.
 */
public class EntranceModel {

    /**
     * The server picks the action from MODULE and these codes. Each code must stay unique and keep
     * matching the reply bean its method's observer parses.
     */
    private static final String MODULE = "Entrance";
    private static final String GLOBAL_CONFIG = "1001";
    private static final String RULE = "1002";
    private static final String APP_UPDATE = "1003";
    private static final String TU_CODE = "1004";
    private static final String SEND_CODE = "1005";
    private static final String OPEN_YQ = "1006";
    private static final String LOGIN_CODE = "1007";
    private static final String LOGIN_PASSWORD = "1008";
    private static final String LOGIN_WECHAT = "1009";
    private static final String CELL_PHONE = "1010";
    private static final String REGISTER = "1011";
    private static final String FORGET_PASSWORD = "1012";
    private static final String FORMAT_PASSWORD = "1013";
    private static final String BANG_PHONE = "1014";
    private static final String BIND_INVITER = "1015";
    private static final String BIND_JPUSH = "1016";

    private static EntranceModel entranceModel;

    /**
     * This is not synchronized. The class holds no state, so a second instance made by two first
     * calls at once does no harm.
     */
    public static EntranceModel getInstance() {
        if (entranceModel == null) {
            entranceModel = new EntranceModel();
        }
        return entranceModel;
    }

    /**
     * As in the other models, a failure while building the message leaves json "" and the request
     * is still sent.
     */
    private void post(String json, BaseObserver baseObserver) {
        // Every reply is parsed as a BaseResponse envelope. Each observer was built with its own
        // bean class, such as TuCodeBean.class, for the data part.
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * App settings, agreements and the start ad, loaded by the welcome screen.
     */
    public void getGlobalConfigData(BaseObserver<BaseResponse, GlobalConfigEntity> baseObserver) {
        String json = "";
        try {
            // The body is empty and carries no token, so this call also works before anyone is
            // signed in.
            json = MyApi.getInstance().generateMessage(MODULE, GLOBAL_CONFIG, new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Agreement and privacy links.
     */
    public void rule(BaseObserver<BaseResponse, RuleBean> baseObserver) {
        String json = "";
        try {
            json = MyApi.getInstance().generateMessage(MODULE, RULE, new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Asks whether a newer version than versionName exists (status 1).
     */
    public void appUpdate(String versionName, BaseObserver<BaseResponse, UpdataBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null argument leaves the
            // field out of the body rather than sending null. The same applies to every put below.
            data.put("version", versionName);
            json = MyApi.getInstance().generateMessage(MODULE, APP_UPDATE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Image captcha for the mobile; its answer is needed by sendCode.
     */
    public void tuCode(String mobile, BaseObserver<BaseResponse, TuCodeBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            json = MyApi.getInstance().generateMessage(MODULE, TU_CODE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Sends an SMS code once the image captcha is answered. type is the purpose the code is for:
     * 1 login, 2 binding a phone, 101 new password; other screens pass their own.
     */
    public void sendCode(String mobile, int type, String captcha_key, BaseObserver<BaseResponse, Object> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            // The presenters pass 2 or 101; Login2Presenter passes whatever type its view gives.
            data.put("type", type);
            // captcha_key carries the user's answer to the image returned by tuCode.
            data.put("captcha_key", captcha_key);
            json = MyApi.getInstance().generateMessage(MODULE, SEND_CODE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Whether the invite row is shown at code login for this mobile.
     */
    public void isOpenYQ(String mobile, BaseObserver<BaseResponse, OpenYQBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            json = MyApi.getInstance().generateMessage(MODULE, OPEN_YQ, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Login with an SMS code (type 1); an unknown mobile gets an account, invited by invite_mobile.
     */
    public void loginCode(String mobile, String code, String invite_mobile, BaseObserver<BaseResponse, LoginBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            data.put("code", code);
            // A null invite_mobile leaves the key out; an empty string is sent as "".
            data.put("invite_mobile", invite_mobile);
            json = MyApi.getInstance().generateMessage(MODULE, LOGIN_CODE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Password login needs no token, and its reply uses the same LoginWeBean as loginWeChat.
     */
    public void loginPassword(String mobile, String password, BaseObserver<BaseResponse, LoginWeBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            data.put("password", password);
            json = MyApi.getInstance().generateMessage(MODULE, LOGIN_PASSWORD, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * WeChat login with the profile the screens pass, in their order (openid, nickname, sex,
     * headimgurl, unionid). A WeChat account without a phone answers need_band 1 and a
     * temporary_id for cellPhone.
     */
    public void loginWeChat(String openid, String nickname, String sex, String headimgurl, String unionid, BaseObserver<BaseResponse, LoginWeBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            // The keys are written in a different order than the parameters, which JSON objects
            // ignore. All five parameters are Strings, though, so a caller who swaps two still
            // compiles; follow the parameter order.
            data.put("openid", openid);
            data.put("unionid", unionid);
            data.put("nickname", nickname);
            data.put("sex", sex);
            data.put("headimgurl", headimgurl);
            json = MyApi.getInstance().generateMessage(MODULE, LOGIN_WECHAT, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Binds a phone (SMS code of type 2) to the WeChat account waiting under temporary_id and
     * logs it in.
     */
    public void cellPhone(String temporary_id, String mobile, String code, String invite_mobile, BaseObserver<BaseResponse, LoginBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            // This is the temporary_id from a LoginWeBean that answered need_band 1.
            data.put("temporary_id", temporary_id);
            data.put("mobile", mobile);
            data.put("code", code);
            data.put("invite_mobile", invite_mobile);
            json = MyApi.getInstance().generateMessage(MODULE, CELL_PHONE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Registers mobile with a password (re_password is the confirmation) and logs it in.
     */
    public void register(String mobile, String password, String re_password, BaseObserver<BaseResponse, LoginBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            data.put("password", password);
            data.put("re_password", re_password);
            json = MyApi.getInstance().generateMessage(MODULE, REGISTER, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Sets a new password for a forgotten one, proven by an SMS code of type 101.
     */
    public void forgetPassword(String mobile, String password, String re_password, String code, BaseObserver<BaseResponse, Object> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("mobile", mobile);
            data.put("password", password);
            data.put("re_password", re_password);
            data.put("code", code);
            json = MyApi.getInstance().generateMessage(MODULE, FORGET_PASSWORD, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Changes the signed-in user's password, proven by the old one.
     */
    public void formatPassword(String old_password, String password, String re_password, BaseObserver<BaseResponse, Object> baseObserver) {
        // FormatPasswordPresenter does not use this method; it calls forgetPassword, which takes
        // an SMS code instead of the old password.
        String json = "";
        JSONObject data = new JSONObject();
        try {
            // The token is read from App.getModel() at call time. If no one is signed in and it is
            // null, the key is left out.
            data.put("access_token", App.getModel().getAccess_token());
            data.put("old_password", old_password);
            data.put("password", password);
            data.put("re_password", re_password);
            json = MyApi.getInstance().generateMessage(MODULE, FORMAT_PASSWORD, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Binds or changes the signed-in user's phone, proven by an SMS code of type 2.
     */
    public void bangPhone(String mobile, String code, BaseObserver<BaseResponse, Object> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("mobile", mobile);
            data.put("code", code);
            json = MyApi.getInstance().generateMessage(MODULE, BANG_PHONE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Records the inviter of the signed-in user by the inviter's phone; status "1" = refused, with
     * tips.
     */
    public void bindInviter(String invite_mobile, BaseObserver<BaseResponse, BangBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("invite_mobile", invite_mobile);
            json = MyApi.getInstance().generateMessage(MODULE, BIND_INVITER, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }

    /**
     * Ties the JPush registration id to the signed-in user.
     */
    public void bindJpush(String registration_id, BaseObserver<BaseResponse, Object> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            // The token is read when this is called, so this call must follow a stored login to
            // reach the right user.
            data.put("access_token", App.getModel().getAccess_token());
            data.put("registration_id", registration_id);
            json = MyApi.getInstance().generateMessage(MODULE, BIND_JPUSH, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(json, baseObserver);
    }
}
