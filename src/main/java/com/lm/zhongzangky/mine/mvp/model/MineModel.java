/*
 * Turns each account-area action into one network request and hands the reply to the caller's
 * observer. Apart from uploadImage, which posts a multipart form, every method builds a JSONObject
 * from the current access token and its own arguments. It then has MyApi.generateMessage wrap that
 * object with a module name and a four-digit code, and passes the resulting string to OkGoBuilder
 * with BaseResponse as the response class. No method returns anything. Results reach the
 * BaseObserver, whose second type parameter names the bean the payload is meant to be read as. The
 * class holds no state besides its one shared instance, so its methods can be called in any order.
 */
package com.lm.zhongzangky.mine.mvp.model;

import android.text.TextUtils;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.ErWeiMaBean;
import com.lm.zhongzangky.bean.FuKuanMessBean;
import com.lm.zhongzangky.bean.JinQBean;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.bean.ZhangDanListBean;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.HttpApi;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.home.bean.PayMessBean;
import com.lm.zhongzangky.mine.bean.AboutBean;
import com.lm.zhongzangky.mine.bean.AccountBalanceBean;
import com.lm.zhongzangky.mine.bean.AccountBalanceListBean;
import com.lm.zhongzangky.mine.bean.AccountBalanceMonthBean;
import com.lm.zhongzangky.mine.bean.BandAliInfoBean;
import com.lm.zhongzangky.mine.bean.BillDetailBean;
import com.lm.zhongzangky.mine.bean.BillWuYeBean;
import com.lm.zhongzangky.mine.bean.BillWuYeDiBean;
import com.lm.zhongzangky.mine.bean.BillWuYeTextBean;
import com.lm.zhongzangky.mine.bean.BindHomeBean;
import com.lm.zhongzangky.mine.bean.BindWuYeBean;
import com.lm.zhongzangky.mine.bean.BusinessInBean;
import com.lm.zhongzangky.mine.bean.CancelReasonBean;
import com.lm.zhongzangky.mine.bean.CashApplyBean;
import com.lm.zhongzangky.mine.bean.CashInfoBean;
import com.lm.zhongzangky.mine.bean.CashRecordBean;
import com.lm.zhongzangky.mine.bean.CourierBean;
import com.lm.zhongzangky.mine.bean.DaRenBean;
import com.lm.zhongzangky.mine.bean.ExchangeBean;
import com.lm.zhongzangky.mine.bean.FocusShopBean;
import com.lm.zhongzangky.mine.bean.MenShenBiBean;
import com.lm.zhongzangky.mine.bean.MenShenBiListBean;
import com.lm.zhongzangky.mine.bean.MenShenBiMoneyBean;
import com.lm.zhongzangky.mine.bean.MessageDetailsBean;
import com.lm.zhongzangky.mine.bean.MessageListBean;
import com.lm.zhongzangky.mine.bean.MineOrderInfoBean;
import com.lm.zhongzangky.mine.bean.MineTotalBean;
import com.lm.zhongzangky.mine.bean.MyAddressBean;
import com.lm.zhongzangky.mine.bean.MyCollectionBean;
import com.lm.zhongzangky.mine.bean.MyInfoBean;
import com.lm.zhongzangky.mine.bean.MyLingBean;
import com.lm.zhongzangky.mine.bean.MyPrizeBean;
import com.lm.zhongzangky.mine.bean.MyRetailListBean;
import com.lm.zhongzangky.mine.bean.MySpellInfoBean;
import com.lm.zhongzangky.mine.bean.MySpellOrderInfoBean;
import com.lm.zhongzangky.mine.bean.OrderListBean;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;
import com.lm.zhongzangky.mine.bean.RealInfoBean;
import com.lm.zhongzangky.mine.bean.RetailBean;
import com.lm.zhongzangky.mine.bean.RetailOrderBean;
import com.lm.zhongzangky.mine.bean.ScanKeyBean;
import com.lm.zhongzangky.mine.bean.SelectionBean;
import com.lm.zhongzangky.mine.bean.SelectionCategoryBean;
import com.lm.zhongzangky.mine.bean.SelectionInfoBean;
import com.lm.zhongzangky.mine.bean.SheBeiListBean;
import com.lm.zhongzangky.mine.bean.ShouYiListBean;
import com.lm.zhongzangky.mine.bean.SignInfoBean;
import com.lm.zhongzangky.mine.bean.SpellGroupBean;
import com.lm.zhongzangky.mine.bean.TaskDataBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;
import com.lm.zhongzangky.mine.bean.VideoUrlBean;
import com.lm.zhongzangky.mine.bean.YueListBean;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.json.JSONObject;

/**
 * Keeps no request state between calls. Each method reads the token from App.getModel() at the
 * moment it is called, so whatever token that model holds then is the one sent. A token changed
 * between two calls takes effect on the second without anything here being reset.
 */
public class MineModel {

    /**
     * Shared instance, created lazily. It stays null until the first getInstance call, and nothing
     * in this class sets it back to null afterwards.
     */
    private static MineModel mallModel;

    public static MineModel getInstance() {
        // The first call creates the object and later calls return that same object. Callers may
        // keep the reference or ask for it each time with the same effect, since the class carries
        // no per-call data.
        if (mallModel == null) {
            mallModel = new MineModel();
        }
        return mallModel;
    }

    /**
     * Unlike the JSON methods, this sends a multipart form rather than a generated message string.
     * The file goes under "image" and the token as a plain form field. The request is aimed at the
     * explicit HttpApi.uploadUrl and finished with uploadRequest instead of build. The reply is
     * parsed as BaseResponse and delivered to an observer typed for UploadHeadBean.
     */
    public void uploadImage(File file, BaseObserver<BaseResponse, UploadHeadBean> baseObserver) {
        String url = HttpApi.uploadUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("image", file);
        httpParams.put("access_token", App.getModel().getAccess_token());
        OkGoBuilder.getInstance()
                .url(url)
                .cls(BaseResponse.class)
                .params(httpParams)
                .callback(baseObserver)
                .uploadRequest();
    }

    /***
     * 我的首页
     * @param baseObserver
     */
    public void mineFragment(BaseObserver<BaseResponse, MineTotalBean> baseObserver) {
        // The module name "Member" and code "1007" passed to generateMessage below are what set
        // this request apart from the others built the same way. The extra "source" field is what
        // makes this body differ from the token-only requests.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // The value is put as the string "1", so the JSON carries "source":"1" in quotes.
            // cashInfo, cash and selectionInfo put the int 1 instead, which serializes as a bare
            // number.
            json.put("source", "1");
            // If a put or generateMessage throws, the exception is only printed and message keeps
            // its starting value. The OkGoBuilder chain below still runs with that value. The same
            // try/catch shape repeats in every JSON method of this class.
            message = MyApi.getInstance().generateMessage("Member", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is the only request in the class that calls cache(false) before build. The others
        // leave the builder's caching setting untouched.
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .cache(false)
                .callback(baseObserver).build();
    }

    /***
     * 我的信息
     * @param baseObserver
     */
    public void myInfo(BaseObserver<BaseResponse, MyInfoBean> baseObserver) {
        // Token-only body: the reply depends solely on whose token App's model holds when the call
        // is made.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1008", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 修改个人信息
     * @param value
     * @param type
     * @param baseObserver
     */
    public void changeInfo(String value, String type, BaseObserver<BaseResponse, Object> baseObserver) {
        // Both arguments go out as strings exactly as given, and type is not checked against any
        // list here. For example, changeInfo("abc", "2") sends
        // {"access_token":…,"value":"abc","type":"2"} under Member/1009.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("value", value);
            json.put("type", type);
            message = MyApi.getInstance().generateMessage("Member", "1009", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 实名信息
     * @param baseObserver
     */
    public void realInfo(BaseObserver<BaseResponse, RealInfoBean> baseObserver) {
        // Token-only read under Member/1010. The reply is typed as RealInfoBean, so the observer
        // for this call must be declared with that bean.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1010", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 实名
     * @param name
     * @param id_card
     * @param baseObserver
     */
    public void realName(String name, String id_card, BaseObserver<BaseResponse, Object> baseObserver) {
        // name and id_card are sent unchanged, with no trimming or format check in this method.
        // Android's JSONObject.put removes the key when the value is null, so a null argument
        // produces a body without that field rather than a JSON null.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("name", name);
            json.put("id_card", id_card);
            message = MyApi.getInstance().generateMessage("Member", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 退出登录
     * @param baseObserver
     */
    public void signOut(BaseObserver<BaseResponse, Object> baseObserver) {
        // Only the request is made here. Nothing in this method clears the token held by App's
        // model, so any local sign-out work has to happen in the observer or its caller.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1012", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 注销
     * @param baseObserver
     */
    public void zhuXiao(BaseObserver<BaseResponse, Object> baseObserver) {
        // Same token-only shape as signOut, sent under Member/1013. The token is still in App's
        // model when this method returns.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1013", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我关注的商家
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void focusShop(int page, int pageSize, BaseObserver<BaseResponse, FocusShopBean> baseObserver) {
        // page and pageSize are put as ints, so they serialize as JSON numbers. For example,
        // focusShop(1, 20, obs) sends "page":1,"page_size":20. No clamping happens here, so 0 or
        // negative values reach the server unchanged.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Member", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我的收藏
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void myCollection(int page, int pageSize, BaseObserver<BaseResponse, MyCollectionBean> baseObserver) {
        // Same paging body as focusShop. Only the code (1015) and the reply bean differ, so the
        // two lists can be paged with identical page and size handling.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Member", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 签到信息
     * @param baseObserver
     */
    public void signInfo(BaseObserver<BaseResponse, SignInfoBean> baseObserver) {
        // Read-only, token-only query. signIn is the matching write call, and this method does not
        // call it.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1016", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 签到
     * @param baseObserver
     */
    public void signIn(BaseObserver<BaseResponse, Object> baseObserver) {
        // Each call sends a fresh request. This method keeps no flag of its own that would stop a
        // second call made before the first reply arrives.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1017", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 奖励任务
     * @param baseObserver
     */
    public void taskInfo(BaseObserver<BaseResponse, TaskDataBean> baseObserver) {
        // Token-only read under Member/1029. The reply is typed as TaskDataBean.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1029", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 完成任务
     * @param baseObserver
     */
    public void completeTask(BaseObserver<BaseResponse, Object> baseObserver) {
        // No task identifier is put into the body, only the token. Whatever the server records
        // depends on that token alone.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1030", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


    /***
     * 我的地址
     * @param baseObserver
     */
    public void myAddress(BaseObserver<BaseResponse, MyAddressBean> baseObserver) {
        // First of the Address module requests in this class, which use codes 1001 through 1005.
        // This one sends only the token.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Address", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 添加地址
     * @param name
     * @param mobile
     * @param pro_id
     * @param city_id
     * @param area_id
     * @param address
     * @param is_def
     * @param baseObserver
     */
    public void addAddress(String name, String mobile, String pro_id, String city_id, String area_id,
                           String address, int is_def, BaseObserver<BaseResponse, Object> baseObserver) {
        // Region ids are strings and so go out quoted, while is_def is an int and goes out as a
        // number. For example, is_def 1 with pro_id "11" yields "pro_id":"11","is_def":1.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("name", name);
            json.put("mobile", mobile);
            json.put("pro_id", pro_id);
            json.put("city_id", city_id);
            json.put("area_id", area_id);
            json.put("address", address);
            json.put("is_def", is_def);
            message = MyApi.getInstance().generateMessage("Address", "1002", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 编辑地址
     * @param id
     * @param name
     * @param mobile
     * @param pro_id
     * @param city_id
     * @param area_id
     * @param address
     * @param is_def
     * @param baseObserver
     */
    public void editAddress(String id, String name, String mobile, String pro_id, String city_id, String area_id,
                            String address, int is_def, BaseObserver<BaseResponse, Object> baseObserver) {
        // Sends the same seven fields as addAddress plus id, and every field is put on each call.
        // No path here leaves an unchanged field out, so the caller passes all current values.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("id", id);
            json.put("name", name);
            json.put("mobile", mobile);
            json.put("pro_id", pro_id);
            json.put("city_id", city_id);
            json.put("area_id", area_id);
            json.put("address", address);
            json.put("is_def", is_def);
            message = MyApi.getInstance().generateMessage("Address", "1003", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 删除地址
     * @param baseObserver
     */
    public void deleteAddress(String id, BaseObserver<BaseResponse, Object> baseObserver) {
        // Only the address id goes with the token. The reply bean is Object, so the observer gets
        // no typed payload back.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("id", id);
            message = MyApi.getInstance().generateMessage("Address", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 设置默认地址
     * @param baseObserver
     */
    public void moRenAddress(String id, BaseObserver<BaseResponse, Object> baseObserver) {
        // Same id-only body as deleteAddress. Only the code (1005) differs.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("id", id);
            message = MyApi.getInstance().generateMessage("Address", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


    /***
     * 推荐
     * @param lng
     * @param lat
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void tuiJian(String lng, String lat, int page, int pageSize, BaseObserver<BaseResponse, TuiJianBean> baseObserver) {
        // The longitude and latitude sent here come from the lng and lat parameters.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("longitude", lng);
            json.put("latitude", lat);
            // page and page_size are JSON numbers while the coordinates stay quoted strings.
            // Nothing here checks for a null or empty location before sending.
            json.put("page", page);
            json.put("page_size", pageSize);
            // Although it lives in this model, the request targets the Shop module, not Member.
            message = MyApi.getInstance().generateMessage("Shop", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 商户入驻信息
     * @param baseObserver
     */
    public void businessInfo(BaseObserver<BaseResponse, BusinessInBean> baseObserver) {
        // Token-only read under Member/1021. The reply is typed as BusinessInBean.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1021", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 商户入驻
     * @param name
     * @param mobile
     * @param captcha
     * @param id_card
     * @param license
     * @param lat
     * @param lng
     * @param address
     * @param baseObserver
     */
    public void businessIn(String name, String mobile, String captcha, String id_card,
                           String license, String lat, String lng, String address, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // Every argument is put unconditionally as a string. Unlike bandWiChat, no field is
            // skipped when empty, so an empty string is sent as "" and a null one drops its key.
            json.put("access_token", App.getModel().getAccess_token());
            json.put("name", name);
            json.put("mobile", mobile);
            json.put("captcha", captcha);
            json.put("id_card", id_card);
            json.put("license", license);
            // As in tuiJian, the coordinates come from the lng and lat arguments.
            json.put("longitude", lng);
            json.put("latitude", lat);
            json.put("address", address);
            message = MyApi.getInstance().generateMessage("Member", "1022", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 中赞比
     * @param baseObserver
     */
    public void retail(BaseObserver<BaseResponse, RetailBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Token-only read, the first of the Commission module calls in this class.
            message = MyApi.getInstance().generateMessage("Commission", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 分享信息
     * @param type
     * @param baseObserver
     */
    public void retailShare(int type, BaseObserver<BaseResponse, ShareBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // type is an int and serializes as a bare number. The reply is typed as ShareBean.
            json.put("type", type);
            message = MyApi.getInstance().generateMessage("Commission", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 海报
     * @param posterId
     * @param baseObserver
     */
    public void retailPoster(String posterId, BaseObserver<BaseResponse, PosterBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // posterId travels under the snake-case key "poster_id" as a string.
            json.put("poster_id", posterId);
            message = MyApi.getInstance().generateMessage("Commission", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 订单列表
     * @param tag
     * @param page
     * @param page_size
     * @param baseObserver
     */
    public void retailOrder(int tag, int page, int page_size, BaseObserver<BaseResponse, RetailOrderBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // tag, page and page_size all go out as JSON numbers. For example, retailOrder(0, 1,
            // 10, obs) sends "tag":0,"page":1,"page_size":10.
            json.put("tag", tag);
            json.put("page", page);
            json.put("page_size", page_size);
            message = MyApi.getInstance().generateMessage("Commission", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我的中赞比
     * @param baseObserver
     */
    public void myRetail(BaseObserver<BaseResponse, RetailBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // The reply uses the same RetailBean as retail, but the request differs by code (1002
            // versus 1001). The two calls are therefore not interchangeable even though their
            // observers share a type.
            message = MyApi.getInstance().generateMessage("Commission", "1002", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我的中赞比列表
     * @param baseObserver
     */
    public void myRetailList(int type, int page, int page_size,
                             BaseObserver<BaseResponse, MyRetailListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // type is sent as an int here, alongside the same page and page_size pair used by
            // retailOrder.
            json.put("type", type);
            json.put("page", page);
            json.put("page_size", page_size);
            message = MyApi.getInstance().generateMessage("Commission", "1003", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 账户余额
     * @param baseObserver
     */
    public void account(BaseObserver<BaseResponse, AccountBalanceBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Token-only balance read under Commission/1005. The reply is typed as
            // AccountBalanceBean.
            message = MyApi.getInstance().generateMessage("Commission", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 账户余额列表
     * @param page
     * @param page_size
     * @param month
     * @param tag
     * @param baseObserver
     */
    public void accountList(int page, int page_size, int tag, String month,
                            BaseObserver<BaseResponse, AccountBalanceListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", page_size);
            // month is a string passed through untouched; its format is not checked or converted
            // here. The int tag is put after it, but key order in the JSON has no bearing on the
            // request.
            json.put("month", month);
            json.put("tag", tag);
            message = MyApi.getInstance().generateMessage("Commission", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 账户余额 月功能
     * @param tag
     * @param month
     * @param baseObserver
     */
    public void accountMoney(int tag, String month,
                             BaseObserver<BaseResponse, AccountBalanceMonthBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Takes the same month and tag filter as accountList, but without paging. The two
            // calls can share the caller's chosen month and tag.
            json.put("month", month);
            json.put("tag", tag);
            message = MyApi.getInstance().generateMessage("Commission", "1006", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /****
     * 门神币
     * @param baseObserver
     */
    public void menShenBi(BaseObserver<BaseResponse, MenShenBiBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Token-only read under Commission/1008. The reply is typed as MenShenBiBean.
            message = MyApi.getInstance().generateMessage("Commission", "1008", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 门神币列表
     * @param page
     * @param page_size
     * @param tag
     * @param month
     * @param baseObserver
     */
    public void menShenBiList(int page, int page_size, int tag, String month,
                              BaseObserver<BaseResponse, MenShenBiListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Mirrors accountList field for field, with code 1010 and its own reply bean.
            json.put("page", page);
            json.put("page_size", page_size);
            json.put("month", month);
            json.put("tag", tag);
            message = MyApi.getInstance().generateMessage("Commission", "1010", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 门神币 月金额
     * @param baseObserver
     */
    public void menShenBiMoney(int tag, String month, BaseObserver<BaseResponse, MenShenBiMoneyBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Mirrors accountMoney, using the month and tag pair without paging, under code 1009.
            json.put("month", month);
            json.put("tag", tag);
            message = MyApi.getInstance().generateMessage("Commission", "1009", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 提现信息
     * @param baseObserver
     */
    public void cashInfo(BaseObserver<BaseResponse, CashInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // source is put as the int 1, so it serializes as a bare number, unlike the quoted "1"
            // in mineFragment.
            json.put("source", 1);
            message = MyApi.getInstance().generateMessage("Commission", "1012", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 提现
     * @param money
     * @param type
     * @param baseObserver
     */
    public void cash(String money, int type, BaseObserver<BaseResponse, CashApplyBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("source", 1);
            // money stays a String, so an amount such as "12.50" is sent exactly as typed rather
            // than being turned into a double. type is an int, and source is the same int 1 as in
            // cashInfo.
            json.put("money", money);
            json.put("type", type);
            message = MyApi.getInstance().generateMessage("Commission", "1013", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /*****
     * 微信绑定
     * @param openid
     * @param unionid
     * @param nickname
     * @param sex
     * @param headimgurl
     * @param baseObserver
     */
    public void bandWiChat(String openid, String unionid, String nickname, String sex, String headimgurl,
                           BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // openid and unionid are always put. Android's JSONObject drops a key whose value is
            // null, so a null id is simply absent from the body.
            json.put("openid", openid);
            json.put("unionid", unionid);
            // The three profile fields are optional. TextUtils.isEmpty is true for null or "", and
            // then the key is left out. For example, bandWiChat("o1", "u1", "", null, "h") sends
            // only headimgurl among the three.
            if (!TextUtils.isEmpty(nickname)) {
                json.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(sex)) {
                json.put("sex", sex);
            }
            if (!TextUtils.isEmpty(headimgurl)) {
                json.put("headimgurl", headimgurl);
            }
            message = MyApi.getInstance().generateMessage("Member", "1023", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 支付宝绑定
     * @param code
     * @param baseObserver
     */
    public void bandALi(String code,
                        BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // The single code string goes out unchanged with the token. Any exchange of that code
            // happens outside this method.
            json.put("code", code);
            message = MyApi.getInstance().generateMessage("Member", "1024", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 支付宝信息
     * @param baseObserver
     */
    public void bandALiInfo(BaseObserver<BaseResponse, BandAliInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Token-only read under Member/1025. The reply is typed as BandAliInfoBean.
            message = MyApi.getInstance().generateMessage("Member", "1025", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 提现记录
     * @param baseObserver
     */
    public void cashRecord(int page, int page_size, BaseObserver<BaseResponse, CashRecordBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Uses the same page and page_size keys as the other Commission lists.
            json.put("page", page);
            json.put("page_size", page_size);
            message = MyApi.getInstance().generateMessage("Commission", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 绑定物业列表
     * @param lat
     * @param lng
     * @param baseObserver
     */
    public void bindWuYeList(String lat, String lng, BaseObserver<BaseResponse, BindWuYeBean> baseObserver) {
        // The Property module starts here. The coordinates come from the lng and lat arguments.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // First of the Property module requests. Besides the token, it sends only the
            // coordinates already described above, and the reply is typed as BindWuYeBean.
            json.put("access_token", App.getModel().getAccess_token());
            json.put("longitude", lng);
            json.put("latitude", lat);
            message = MyApi.getInstance().generateMessage("Property", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 绑定家
     * @param tmapId
     * @param lng
     * @param lat
     * @param title
     * @param build
     * @param unit
     * @param room
     * @param baseObserver
     */
    public void bind(String tmapId, String lng, String lat, String title, String build, String unit, String room,
                     BaseObserver<BaseResponse, BindHomeBean> baseObserver) {
        // tmap_id identifies the chosen community. build, unit and room are sent as strings. The
        // coordinates come from the lng and lat arguments.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("longitude", lng);
            json.put("latitude", lat);
            json.put("tmap_id", tmapId);
            json.put("title", title);
            json.put("build", build);
            json.put("unit", unit);
            json.put("room", room);
            // The reply is typed as BindHomeBean. This write request therefore hands the observer
            // a typed payload rather than the bare Object used by most write requests here.
            message = MyApi.getInstance().generateMessage("Property", "1002", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


    /***
     * 账单统计显示位置
     * @param baseObserver
     */
    public void wuYeText(BaseObserver<BaseResponse, BillWuYeTextBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // Token-only read under Property/1003. The reply is typed as BillWuYeTextBean.
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Property", "1003", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 物业抵扣金
     * @param baseObserver
     */
    public void wuYeDi(BaseObserver<BaseResponse, BillWuYeDiBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // Token-only read under Property/1004. The reply is typed as BillWuYeDiBean.
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Property", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


    /****
     * 我的订单 列表
     * @param tag
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void myOrder(int tag, int page, int pageSize, BaseObserver<BaseResponse, OrderListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Switches to the Order module. tag, page and page_size are JSON numbers, for example
            // "tag":2,"page":1,"page_size":10.
            json.put("tag", tag);
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Order", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 取消订单
     * @param orderId
     * @param baseObserver
     */
    public void cancelOrder(String orderId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Only order_id is sent; no reason field is added here even though cancelReason exists
            // as a separate call.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 取消原因
     * @param baseObserver
     */
    public void cancelReason(BaseObserver<BaseResponse, CancelReasonBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // Token-only read. It takes no order id, so the same reply serves any order.
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Order", "1017", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 删除订单
     * @param orderId
     * @param baseObserver
     */
    public void deleteOrder(String orderId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Same order_id-only body as cancelOrder, under code 1025.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1025", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 评价
     * @param orderGoodsId
     * @param star
     * @param content
     * @param baseObserver
     */
    public void commentOrder(String orderGoodsId, String star, String content,
                             BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // The id key is order_goods_id, not order_id as in the neighbouring Order calls. star
            // is a String, so a rating of "5" goes out quoted.
            json.put("order_goods_id", orderGoodsId);
            json.put("star", star);
            json.put("content", content);
            message = MyApi.getInstance().generateMessage("Order", "1026", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 领取订单
     * @param orderId
     * @param baseObserver
     */
    public void receiveOrder(String orderId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // order_id-only body under Order/1024. The reply bean is Object.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1024", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 物流信息
     * @param orderId
     * @param baseObserver
     */
    public void orderCourier(String orderId, BaseObserver<BaseResponse, CourierBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // order_id-only read whose reply is typed as CourierBean.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1023", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 订单详情
     * @param orderId
     * @param baseObserver
     */
    public void mineOrderInfo(String orderId, BaseObserver<BaseResponse, MineOrderInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // order_id-only read whose reply is typed as MineOrderInfoBean.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1027", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 申请售后
     * @param orderId
     * @param reason_id
     * @param baseObserver
     */
    public void applyRefund(String orderId, String reason_id, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // reason_id is a String chosen by the caller. This method does not check it against
            // any list fetched earlier.
            json.put("order_id", orderId);
            json.put("reason_id", reason_id);
            message = MyApi.getInstance().generateMessage("Order", "1018", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 取消售后
     * @param orderId
     * @param baseObserver
     */
    public void cancelApplyRefund(String orderId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Same order_id-only body as applyRefund minus the reason, under code 1019.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1019", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 是否换货
     * @param orderId
     * @param baseObserver
     */
    public void exchange(String orderId, BaseObserver<BaseResponse, ExchangeBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // order_id-only read. The reply is typed as ExchangeBean, not Object, so the observer
            // gets data back.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1020", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我的拼团订单列表
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void spellGroupOrder(int tag, int page, int pageSize, BaseObserver<BaseResponse, SpellGroupBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Same tag, page and page_size body as myOrder, but under code 1028 with
            // SpellGroupBean.
            json.put("tag", tag);
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Order", "1028", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我的拼团要信息
     * @param groupId
     * @param baseObserver
     */
    public void spellGroupYao(String groupId, String orderId, BaseObserver<BaseResponse, MySpellInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Sends both group_id and order_id. A null in either one drops that key rather than
            // failing here.
            json.put("group_id", groupId);
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1029", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 我的拼团订单详情
     * @param orderId
     * @param baseObserver
     */
    public void spellGroupOrderInfo(String orderId, BaseObserver<BaseResponse, MySpellOrderInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // order_id-only read whose reply is typed as MySpellOrderInfoBean.
            json.put("order_id", orderId);
            message = MyApi.getInstance().generateMessage("Order", "1030", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 账单统计
     * @param baseObserver
     */
    public void billWyData(String month, BaseObserver<BaseResponse, BillWuYeBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Back to the Property module. month is a string passed through without any format
            // check.
            json.put("month", month);
            message = MyApi.getInstance().generateMessage("Property", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 物业抵扣
     * @param fee_id
     * @param baseObserver
     */
    public void wyDiKou(String fee_id, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // fee_id is the only field besides the token. The reply bean is Object.
            json.put("fee_id", fee_id);
            message = MyApi.getInstance().generateMessage("Property", "1006", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 账单详情 弹出框
     * @param month
     * @param baseObserver
     */
    public void wyDetail(String month, BaseObserver<BaseResponse, BillDetailBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Takes the same month string as billWyData but a different code (1007) and a
            // different reply bean.
            json.put("month", month);
            message = MyApi.getInstance().generateMessage("Property", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 精选列表
     * @param lat
     * @param lng
     * @param keyword
     * @param category_id
     * @param sort
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void selectionList(String lat, String lng, String keyword, String category_id, int sort,
                              int page, int pageSize, BaseObserver<BaseResponse, SelectionBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Both coordinates are added only when non-empty, so a caller without a location sends
            // neither field instead of empty values.
            if (!TextUtils.isEmpty(lat)) {
                json.put("longitude", lat);
            }
            if (!TextUtils.isEmpty(lng)) {
                json.put("latitude", lng);
            }
            // keyword and category_id are likewise skipped when null or "". category_id travels
            // under the shorter key "category".
            if (!TextUtils.isEmpty(keyword)) {
                json.put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(category_id)) {
                json.put("category", category_id);
            }
            // sort, page and pageSize are put unconditionally as numbers. For example, sort 0,
            // page 1, size 10 yields "sort":0,"page":1,"page_size":10.
            json.put("sort", sort);
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1029", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 精选分类
     * @param baseObserver
     */
    public void selectionCategory(BaseObserver<BaseResponse, SelectionCategoryBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // No token is put. This is the only generated message in the class built from an empty
            // JSONObject.
            message = MyApi.getInstance().generateMessage("Shop", "1028", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /**  加入精选
     * @param goods_id
     * @param baseObserver
     */
    public void selectionAdd(String goods_id, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // goods_id is a string sent with the token under Shop/1031. The reply bean is Object.
            json.put("goods_id", goods_id);
            message = MyApi.getInstance().generateMessage("Shop", "1031", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /***
     * 精选详情
     * @param goods_id
     * @param baseObserver
     */
    public void selectionInfo(String goods_id, BaseObserver<BaseResponse, SelectionInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("goods_id", goods_id);
            // source is the int 1, serialized without quotes, as in cashInfo.
            json.put("source",1);
            message = MyApi.getInstance().generateMessage("Shop", "1030", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 我的获奖
     * @param tag
     * @param page
     * @param page_size
     * @param baseObserver
     */
    public void prize(int tag, int page, int page_size, BaseObserver<BaseResponse, MyPrizeBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // tag, page and page_size go out as numbers under Member/1028.
            json.put("access_token", App.getModel().getAccess_token());
            json.put("tag", tag);
            json.put("page", page);
            json.put("page_size", page_size);
            message = MyApi.getInstance().generateMessage("Member", "1028", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

     /** 达人信息
     * @param baseObserver
     */
    public void daRen(BaseObserver<BaseResponse,DaRenBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // Token-only read under Commission/1016. The reply is typed as DaRenBean.
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Commission", "1016", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 出货页面显示 首页
     * @param baseObserver
     */
    public void quDaiHome(BaseObserver<BaseResponse, QuDaiHomeBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // src_type is the quoted string "1". chuDai puts the same string.
            json.put("src_type","1");
            message = MyApi.getInstance().generateMessage("Device", "1000", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /**  获取当前选中设备的信息
     * @param device_sn
     * @param baseObserver
     */
    public void quDaiDevice(String device_sn, BaseObserver<BaseResponse, QuDaiDeviceBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // device_sn is the only field besides the token. The same key is reused by getScanKey,
            // getVideoUrl, chuDai and buDai.
            json.put("device_sn", device_sn);
            message = MyApi.getInstance().generateMessage("Device", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

     /** 获取设备扫码key
     * @param device_sn
     * @param baseObserver
     */
    public void getScanKey(String device_sn, BaseObserver<BaseResponse, ScanKeyBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // device_sn-only read whose reply is typed as ScanKeyBean.
            json.put("device_sn", device_sn);
            message = MyApi.getInstance().generateMessage("Device", "1002", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /****
     * 获取视频地址
     * @param device_sn
     * @param baseObserver
     */
    public void getVideoUrl(String device_sn, BaseObserver<BaseResponse, VideoUrlBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // device_sn-only read under Device/1003. The reply is typed as VideoUrlBean.
            json.put("device_sn", device_sn);
            message = MyApi.getInstance().generateMessage("Device", "1003", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

     /** 出货
     * @param device_sn
     * @param scan_key
     * @param adv_id
     * @param baseObserver
     */
    public void chuDai(String device_sn, String scan_key, String adv_id, BaseObserver<BaseResponse, JinQBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("device_sn", device_sn);
            // The caller supplies scan_key and adv_id as strings. This method does not call
            // getScanKey itself.
            json.put("scan_key", scan_key);
            json.put("adv_id", adv_id);
            // Sends the same quoted "1" src_type as quDaiHome.
            json.put("src_type","1");
            message = MyApi.getInstance().generateMessage("Device", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 出货首页 收益显示
     * @param baseObserver
     */
    public void quDaiSY(BaseObserver<BaseResponse, QuDaiSYBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Token-only read under Device/1007. The reply is typed as QuDaiSYBean.
            message = MyApi.getInstance().generateMessage("Device", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 收益列表
     * @param baseObserver
     */
    public void shouYiList(int page, int size, String type, BaseObserver<BaseResponse, ShouYiListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            // Device module lists use the key "size", not "page_size". type here is a String and
            // goes out quoted.
            json.put("size", size);
            json.put("type", type);
            message = MyApi.getInstance().generateMessage("Device", "1008", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 绑定设备
     * @param device_sn
     * @param baseObserver
     */
    public void bangSheBei(String device_sn,String device_name, String lat,String lng,String device_address,String rent_price,String user_type,
                           BaseObserver<BaseResponse, Object> baseObserver) {
        // The coordinates come from the lng and lat arguments. The rent_price argument
        // travels under the "description" key.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // All values are strings. Apart from the coordinates and description already noted,
            // each argument travels under a key identical to its parameter name.
            json.put("device_sn", device_sn);
            json.put("device_name", device_name);
            json.put("longitude", lng);
            json.put("latitude", lat);
            json.put("device_address", device_address);
            json.put("description", rent_price);
            json.put("user_type", user_type);
            message = MyApi.getInstance().generateMessage("Device", "1013", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

     /** 我的当前设备列表
     * @param page
     * @param pageSize
     * @param baseObserver
     */
    public void sheBeiList(int page, int pageSize, BaseObserver<BaseResponse, SheBeiListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            // The pageSize parameter is sent under "size", matching the other Device lists.
            json.put("size", pageSize);
            message = MyApi.getInstance().generateMessage("Device", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 设备补货定义
     * @param device_sn
     * @param count
     * @param baseObserver
     */
    public void buDai(String device_sn, String count, BaseObserver<BaseResponse,Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("device_sn", device_sn);
            // The count argument travels under "stock_num" and stays a string, so "5" goes out
            // quoted.
            json.put("stock_num", count);
            message = MyApi.getInstance().generateMessage("Device", "1012", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /**我的零 设备出货记录
     * @param page
     * @param page_size
     * @param baseObserver
     */
    public void myLing(int page,int page_size,BaseObserver<BaseResponse,MyLingBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            // page_size is sent as "size", like the other Device lists.
            json.put("size", page_size);
            message = MyApi.getInstance().generateMessage("Device", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

      /** 关于中赞美购
     * @param baseObserver
     */
    public void about(BaseObserver<BaseResponse,AboutBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Token-only read, sent under the Device module with code 1006.
            message = MyApi.getInstance().generateMessage("Device","1006",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

     /** 设备消息列表
     * @param page
     * @param page_size
     * @param baseObserver
     */
    public void messageList(int page,int page_size,BaseObserver<BaseResponse,MessageListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            // page_size is sent as "size", as in myLing and sheBeiList.
            json.put("size", page_size);
            message = MyApi.getInstance().generateMessage("Device", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


     /** 设备消息 详情
     * @param id
     * @param baseObserver
     */
    public void messageDetails(String id,BaseObserver<BaseResponse,MessageDetailsBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // The message id is a String placed under "id".
            json.put("id", id);
            message = MyApi.getInstance().generateMessage("Device", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


     /** 余额列表
     * @param page
     * @param page_size
     * @param baseObserver
     */
    public void yueList(int page,int page_size,BaseObserver<BaseResponse, YueListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            // This Member list uses "page_size", unlike zhangDanList below, which uses "size".
            json.put("page_size", page_size);
            message = MyApi.getInstance().generateMessage("Member","1033",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 生成二维码
     * @param money
     * @param remarks
     * @param baseObserver
     */
    public void erweima(String money,String remarks,BaseObserver<BaseResponse,ErWeiMaBean>baseObserver){
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // money and remarks both stay strings. An amount such as "8.00" is sent exactly as
            // typed.
            json.put("money", money);
            json.put("remarks", remarks);
            message = MyApi.getInstance().generateMessage("Member", "1039", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


    /** 语音播报
     * @param is_open
     * @param baseObserver
     */
    public void setVoice(String is_open,BaseObserver<BaseResponse,Object> baseObserver){
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // is_open is a string, so a value such as "1" goes out quoted rather than as a number
            // or boolean.
            json.put("is_open", is_open);
            message = MyApi.getInstance().generateMessage("Member", "1041", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

      /** 扫码付款 输入金额获取个人信息
     * @param money
     * @param qrcode_id
     * @param baseObserver
     */
    public void fuKuanMess(String money,String qrcode_id,BaseObserver<BaseResponse,FuKuanMessBean>baseObserver){
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("money", money);
            // money and qrcode_id are strings sent under Member/1040. The reply is typed as
            // FuKuanMessBean.
            json.put("qrcode_id", qrcode_id);
            message = MyApi.getInstance().generateMessage("Member", "1040", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 扫码付款 确认支付
     * @param qrcode_id
     * @param coin_deduct
     * @param pay_type
     * @param money
     * @param baseObserver
     */
    public void ewmPay(String qrcode_id,String coin_deduct,String pay_type,String money,
                       BaseObserver<BaseResponse,PayMessBean>baseObserver){
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // coin_deduct and pay_type are caller-supplied strings. mini_type is fixed here to the
            // string "0" on every call.
            json.put("coin_deduct", coin_deduct);
            json.put("pay_type", pay_type);
            json.put("mini_type", "0");
            json.put("qrcode_id", qrcode_id);
            json.put("money", money);
            // The reply is typed as PayMessBean from the home package, not a bean from the mine
            // package.
            message = MyApi.getInstance().generateMessage("Member", "1042", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

    /** 扫码付款 取消支付
     * @param orderSn
     * @param baseObserver
     */
    public void cancelPay(String orderSn, BaseObserver<BaseResponse,Object> baseObserver){
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // orderSn is sent under the snake-case key "order_sn".
            json.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage("Member", "1043", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }


    /** 金钱账单列表
     * @param page
     * @param size
     * @param baseObserver
     */
    public void zhangDanList(int page, int size, BaseObserver<BaseResponse, ZhangDanListBean>baseObserver){
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            // This Member list sends paging as "size", the same key the Device lists use.
            json.put("size", size);
            message = MyApi.getInstance().generateMessage("Member", "1044", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(message)
                .callback(baseObserver).build();
    }

}
