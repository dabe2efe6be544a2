/*
 * Builds the JSON requests behind the shop, red-packet, membership and order-confirmation screens
 * and hands each one to the network layer, with one public method per request. Every method
 * follows the same path. It fills an org.json JSONObject from its arguments, nearly always
 * starting with the access token read from App.getModel(). It passes that object with a module
 * name and a numeric code string to MyApi.generateMessage. It then gives the resulting string to
 * OkGoBuilder, with BaseResponse as the response class and the caller's BaseObserver as the
 * callback. No method returns anything, so results reach callers only through the observer. The
 * order methods come in single-item, group-buy, bargain and cart families, each with a load, a
 * recalculate and a submit request.
 */
package com.lm.zhongzangky.home.mvp.model;

import android.text.TextUtils;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.home.bean.AllCommentBean;
import com.lm.zhongzangky.home.bean.CartBean;
import com.lm.zhongzangky.home.bean.ConfirmCarBean;
import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.lm.zhongzangky.home.bean.HomeHongBaoBean;
import com.lm.zhongzangky.home.bean.HongBaoBean;
import com.lm.zhongzangky.home.bean.HongBaoShareBean;
import com.lm.zhongzangky.home.bean.OrderConfirmBean;
import com.lm.zhongzangky.home.bean.OrderConfirmBean2;
import com.lm.zhongzangky.home.bean.OrderConfirmPayBean;
import com.lm.zhongzangky.home.bean.OrderConfirmSuccessBean;
import com.lm.zhongzangky.home.bean.OrderConfirmUpdateBean;
import com.lm.zhongzangky.home.bean.PayInfoBean;
import com.lm.zhongzangky.home.bean.ReadyPayBean;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.home.bean.ShopBean;
import com.lm.zhongzangky.home.bean.ShopChooseBean;
import com.lm.zhongzangky.home.bean.SortAllBean;
import com.lm.zhongzangky.video.bean.OpenVipBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call builds a fresh JSONObject and keeps nothing afterwards, so the only state shared
 * between requests is the singleton field below.
 */
public class HomeModel {

    /**
     * Stays null until getInstance is first called, then holds the one instance every caller
     * receives.
     */
    private static HomeModel homeModel;

    public static HomeModel getInstance() {
        // Created lazily on the first call; the field is never reset, so later calls return the
        // same object.
        if (homeModel == null) {
            homeModel = new HomeModel();
        }
        return homeModel;
    }

    /**
     * 开通会员
     * @param observer
     */
    public void openVip(BaseObserver<BaseResponse, OpenVipBean> observer) {
        // Starts as the empty string so that, if building the payload throws, the catch only
        // prints the stack trace and the builder below still runs with the empty string. Every
        // method in this class repeats this pattern.
        String json = "";
        try {
            JSONObject data = new JSONObject();
            // The token is read at call time rather than cached, so a token changed in the App
            // model is used by the very next request without recreating this singleton.
            data.put("access_token", App.getModel().getAccess_token());
            // The module name and the code string travel together into generateMessage. The codes
            // alone are not unique: 1013 is used under Activity, Shop and Order, and 1001 under
            // Activity and Order. When retargeting a request, check both arguments as a pair.
            json = MyApi.getInstance().generateMessage("Member", "1018", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // BaseResponse is given as the response class for every request. The observer's second
        // type parameter (OpenVipBean here) names the payload the caller expects. The call returns
        // nothing, so the caller must wait for the observer.
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 开通会员准备支付
     * @param observer
     */
    public void readyPay(int pay_type, BaseObserver<BaseResponse, ReadyPayBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            // Same payload as openVip plus pay_type. Here pay_type is an int and goes into the
            // JSON as a number, whereas the order methods further down take pay_type as a String
            // and send it as text.
            data.put("access_token", App.getModel().getAccess_token());
            data.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Member", "1019", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 开通会员支付信息
     * @param observer
     */
    public void payInfo(String order_sn,int pay_type, BaseObserver<BaseResponse, PayInfoBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // order_sn is put as given. On Android's org.json, put with a null value removes the
            // key instead of storing null, so a null order_sn sends a payload with no order_sn
            // field at all.
            data.put("order_sn", order_sn);
            data.put("pay_type", pay_type);
            // source is fixed at 1. Besides this method, only hongBaoInfo, choose, goodsInfo and
            // orderConfirmPay add the same constant, and the caller cannot change it.
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Member", "1020", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 首页红包
     * @param longitude 经度
     * @param latitude 维度
     * @param observer
     */
    public void homeHongBao(String longitude, String latitude, BaseObserver<BaseResponse, HomeHongBaoBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // Longitude and latitude are forwarded as strings with no parsing or range check, so
            // the text the caller formats is exactly what is sent.
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            json = MyApi.getInstance().generateMessage("Activity", "1001", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 红包信息
     * @param longitude
     * @param latitude
     * @param red_id
     * @param observer
     */
    public void hongBaoInfo(String longitude, String latitude, String red_id, BaseObserver<BaseResponse, HongBaoBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            // Same coordinates as homeHongBao plus the red_id of the packet being asked about,
            // together with the fixed source value.
            data.put("red_id", red_id);
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Activity", "1002", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 分享红包信息
     * @param red_id 红包id
     * @param observer
     */
    public void hongBaoShare(String red_id,int type, BaseObserver<BaseResponse, HongBaoShareBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("red_id", red_id);
            // type is forwarded unchecked as a number. goodsShare uses the same key for goods
            // sharing, so both methods take whatever values the screens pass.
            data.put("type", type);
            json = MyApi.getInstance().generateMessage("Activity", "1003", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 分享海报
     */
    public void hongBaoPoster(String red_id,String poster_id, BaseObserver<BaseResponse, PosterBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("red_id", red_id);
            // Returns the same PosterBean type as goodsPoster but goes to the Activity module and
            // is keyed by red_id instead of goods_id. Each poster request carries exactly one item
            // id plus the poster_id.
            data.put("poster_id", poster_id);
            json = MyApi.getInstance().generateMessage("Activity", "1013", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 商品搜索
     * @param longitude
     * @param latitude
     * @param keyword
     * @param sort
     * @param page
     * @param page_size
     * @param observer
     */
    public void search(String longitude, String latitude, String keyword, int sort, int page, int page_size, BaseObserver<BaseResponse, SearchBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("keyword", keyword);
            // -1 means "no sort". For sort = -1 the key is left out entirely, while sort = 0 or
            // sort = 2 is sent as "sort":0 or "sort":2. sortSearch has no such check and sends -1
            // as it is.
            if (sort != -1) {
                data.put("sort", sort);
            }
            // Page and page size are sent without bounds checks, so a page of 0 or a negative size
            // is passed through unchanged.
            data.put("page", page);
            data.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Shop", "1005", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 分类
     * @param observer
     */
    public void sort(BaseObserver<BaseResponse, SortAllBean> observer) {
        String json = "";
        try {
            // The only request built without an access token: the payload is an empty object, so
            // the same message is produced whatever the login state.
            JSONObject data = new JSONObject();
            json = MyApi.getInstance().generateMessage("Shop", "1006", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 分类进入商品搜索
     * @param category
     * @param longitude
     * @param latitude
     * @param keyword
     * @param sort
     * @param page
     * @param page_size
     * @param observer
     */
    public void sortSearch(String category, String longitude, String latitude, String keyword, int sort, int page, int page_size, BaseObserver<BaseResponse, SearchBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("keyword", keyword);
            // Unlike search, sort is always included here, so a caller using -1 for "no sort"
            // sends "sort":-1.
            data.put("sort", sort);
            data.put("page", page);
            data.put("page_size", page_size);
            // category is the only extra field compared with search, and it is added
            // unconditionally, so a null category drops the key through org.json's null handling.
            data.put("category", category);
            json = MyApi.getInstance().generateMessage("Shop", "1007", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 店铺
     * @param merch_id
     * @param observer
     */
    public void shop(String merch_id, BaseObserver<BaseResponse, ShopBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // Only merch_id and the token are sent. cartData and clearCart send the same two
            // fields with different codes, so the shop id selects which shop's data each request
            // concerns.
            data.put("merch_id", merch_id);
            json = MyApi.getInstance().generateMessage("Shop", "1008", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 更改购物车
     * @param type 1加入2减少
     * @param goods_id
     * @param sku
     * @param num
     * @param observer
     */
    public void ChangeCartNum(int type, String goods_id, String sku, int num, BaseObserver<BaseResponse, Object> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("type", type);
            data.put("goods_id", goods_id);
            // TextUtils.isEmpty is true for both null and "", so for sku = "" or null no sku key
            // is sent, rather than an empty value.
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            // num goes out as a JSON number here, while the order methods send num as a string.
            // type is forwarded without validation, so any int the caller passes reaches the
            // request.
            data.put("num", num);
            json = MyApi.getInstance().generateMessage("Shop", "1024", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 购物车数据
     * @param merch_id
     * @param observer
     */
    public void cartData(String merch_id, BaseObserver<BaseResponse, CartBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // The cart is requested for one merch_id at a time. Callers showing several shops need
            // one call per shop.
            data.put("merch_id", merch_id);
            json = MyApi.getInstance().generateMessage("Shop", "1025", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 清空购物车
     * @param merch_id
     * @param observer
     */
    public void clearCart(String merch_id, BaseObserver<BaseResponse, Object> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // The payload is identical to cartData; only the code (1026 instead of 1025) tells the
            // two requests apart, so a wrong code here would turn a read into a clear or the
            // reverse.
            data.put("merch_id", merch_id);
            json = MyApi.getInstance().generateMessage("Shop", "1026", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 点击加号
     * @param goods_id
     * @param observer
     */
    public void choose(String goods_id, BaseObserver<BaseResponse, ShopChooseBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            // Besides the token and goods_id, only the fixed source value is added, so this
            // request carries no quantity or sku.
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Shop", "1009", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 店铺关注取消关注
     */
    public void shopFocus(String merch_id, int focus_do, BaseObserver<BaseResponse, Object> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("merch_id", merch_id);
            // One method serves both following and unfollowing, told apart only by focus_do, which
            // is forwarded unchanged as a number.
            data.put("focus_do", focus_do);
            json = MyApi.getInstance().generateMessage("Shop", "1010", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 商品详情
     * @param longitude
     * @param latitude
     * @param goods_id
     * @param observer
     */
    public void goodsInfo(String longitude, String latitude, String goods_id, BaseObserver<BaseResponse, GoodsInfoBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("goods_id", goods_id);
            // Coordinates travel with the goods id here, as they do in search and homeHongBao, and
            // source is fixed at 1 as in choose.
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Shop", "1011", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 商品收藏取消收藏
     */
    public void collection(String goods_id, int collection_do, BaseObserver<BaseResponse, Object> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            // As with shopFocus, a single request toggles both ways, and collection_do alone
            // decides the direction.
            data.put("collection_do", collection_do);
            json = MyApi.getInstance().generateMessage("Shop", "1012", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 商品留言列表
     * @param goods_id
     * @param page
     * @param page_size
     * @param observer
     */
    public void goodsComment(String goods_id, int page, int page_size, BaseObserver<BaseResponse, AllCommentBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            // Code 1013 here is the Shop variant. The Activity poster and Order pay requests reuse
            // the same code string under other modules.
            data.put("page", page);
            data.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Shop", "1013", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 商品分享
     * @param goods_id
     * @param observer
     */
    public void goodsShare(String goods_id, int type, BaseObserver<BaseResponse, ShareBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            // Same key layout as hongBaoShare with goods_id in place of red_id. The result type is
            // ShareBean, not HongBaoShareBean.
            data.put("type", type);
            json = MyApi.getInstance().generateMessage("Shop", "1014", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 商品分享海报
     * @param goods_id
     * @param poster_id
     * @param observer
     */
    public void goodsPoster(String goods_id, String poster_id, BaseObserver<BaseResponse, PosterBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            data.put("poster_id", poster_id);
            // Uses code 1033, outside the 1005–1026 block of the other Shop requests, so goods
            // posters are not grouped with goodsShare's 1014.
            json = MyApi.getInstance().generateMessage("Shop", "1033", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 单条数据订单确认页确认信息接口
     * @param goods_id 商品id
     * @param sku 商品规格
     * @param num 商品个数
     * @param observer
     */
    public void orderConfirmData(String goods_id, String sku, String num, BaseObserver<BaseResponse, OrderConfirmBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            // sku is optional: for goods without a chosen spec the caller can pass null or "" and
            // the key is omitted.
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            // num is a String here and is stored as a JSON string, so passing "2" sends "num":"2"
            // rather than the number 2.
            data.put("num", num);
            json = MyApi.getInstance().generateMessage("Order", "1001", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 单条数据订单确认页重新计算接口
     * @param goods_id 商品id
     * @param sku 商品规格
     * @param num 商品个数
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param observer
     */
    public void orderConfirmUpdate(String goods_id,String sku,String num,String pro_id,String city_id,String area_id, BaseObserver<BaseResponse, OrderConfirmUpdateBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            // Each region id is checked on its own. For pro_id "11", city_id "" and area_id null,
            // only pro_id is sent, so a partly chosen address still produces a request.
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            // This is the recalculation step for the single-item flow. It differs from
            // orderConfirmData (1001) only by the optional region ids and the code 1002.
            json = MyApi.getInstance().generateMessage("Order", "1002", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 单条数据订单确认页提交接口
     * @param goods_id 商品id
     * @param sku 商品规格
     * @param num 商品个数
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param user_name 用户名字
     * @param mobile 手机号
     * @param address 详细收货地址
     * @param video_uid 直播间id
     * @param pay_type 0 未使用1支付宝2微信
     * @param coin / 0 1余额
     * @param observer
     */
    public void orderConfirmTi(String goods_id,String sku,String num,String pro_id,String city_id,String area_id,String user_name,String mobile,String address,String video_uid,String pay_type,String coin, BaseObserver<BaseResponse, OrderConfirmSuccessBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            if (!TextUtils.isEmpty(user_name)) {
                // The request key is name, not user_name. Keep the renamed key when adding fields
                // or matching the payload to a response.
                data.put("name", user_name);
            }
            if (!TextUtils.isEmpty(mobile)) {
                data.put("mobile", mobile);
            }
            if (!TextUtils.isEmpty(address)) {
                data.put("address", address);
            }
            if (!TextUtils.isEmpty(video_uid)) {
                // video_uid is only sent by this single-item submit. The group-buy, bargain and
                // cart submits have no such parameter.
                data.put("video_uid", video_uid);
            }
            if (!TextUtils.isEmpty(coin)) {
                // The coin argument is sent under the key use_coin, and only when non-empty. For
                // coin = "1" the payload gains "use_coin":"1"; for "" or null the key is absent.
                data.put("use_coin", coin);
            }
            // pay_type is put unconditionally and last, after every optional field. Because
            // org.json removes a key when given null, a null pay_type leaves it out in spite of
            // the missing check.
            data.put("pay_type", pay_type);


            json = MyApi.getInstance().generateMessage("Order", "1003", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 单条数据订单确认页开通会员调用支付接口
     * @param order_sn
     * @param pay_type 0未使用1支付宝2微信
     * @param observer
     */
    public void orderConfirmPay(String order_sn,String pay_type, BaseObserver<BaseResponse, OrderConfirmPayBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("order_sn", order_sn);
            // Both order_sn and pay_type are Strings here, so pay_type goes out as text, unlike
            // readyPay and payInfo, which send it as a number.
            data.put("pay_type", pay_type);
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Order", "1013", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 拼团确认页面数据信息
     * @param goods_id
     * @param sku
     * @param num
     * @param group_id
     * @param observer
     */
    public void orderConfirmData2(String goods_id,String sku,String num,String group_id, BaseObserver<BaseResponse, OrderConfirmBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            // group_id is optional. With it empty, the payload has the same shape as
            // orderConfirmData and differs only by the code 1007.
            if (!TextUtils.isEmpty(group_id)) {
                data.put("group_id", group_id);
            }

            json = MyApi.getInstance().generateMessage("Order", "1007", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 拼团确认页面重新计算接口
     * @param goods_id
     * @param sku
     * @param num
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param group_id
     * @param observer
     */
    public void orderConfirmUpdate2(String goods_id,String sku,String num,String pro_id,String city_id,String area_id,String group_id, BaseObserver<BaseResponse, OrderConfirmUpdateBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            // group_id comes after the region ids and is dropped independently of them when empty.
            if (!TextUtils.isEmpty(group_id)) {
                data.put("group_id", group_id);
            }
            json = MyApi.getInstance().generateMessage("Order", "1008", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 拼团确认页面提交
     * @param goods_id
     * @param sku
     * @param num
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param user_name 收货人
     * @param mobile 手机号
     * @param address 详细收货地址
     * @param pay_type 0未使用1支付宝2微信
     * @param group_id
     * @param coin 0
     * @param observer
     */
    public void orderConfirmTi2(String goods_id,String sku,String num,String pro_id,String city_id,String area_id,String user_name,String mobile,String address,String pay_type,String group_id,String coin, BaseObserver<BaseResponse, OrderConfirmSuccessBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            if (!TextUtils.isEmpty(user_name)) {
                data.put("name", user_name);
            }
            if (!TextUtils.isEmpty(mobile)) {
                data.put("mobile", mobile);
            }
            if (!TextUtils.isEmpty(address)) {
                data.put("address", address);
            }

            // The group-buy submit has group_id where the single-item submit has video_uid; every
            // other key, including the name renaming and use_coin, matches orderConfirmTi.
            if (!TextUtils.isEmpty(group_id)) {
                data.put("group_id", group_id);
            }
            if (!TextUtils.isEmpty(coin)) {
                data.put("use_coin", coin);
            }
            data.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Order", "1009", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 砍价单条数据订单确认页接口1
     * @param goods_id
     * @param sku
     * @param num
     * @param observer
     */
    public void orderConfirmData3(String goods_id,String sku,String num, BaseObserver<BaseResponse, OrderConfirmBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            // Takes the same arguments and builds the same payload as orderConfirmData. Only the
            // code 1004 marks this as the bargain flow.
            data.put("num", num);
            json = MyApi.getInstance().generateMessage("Order", "1004", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 砍价单条数据订单确认页接口1重新计算
     * @param goods_id
     * @param sku
     * @param num
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param observer
     */
    public void orderConfirmUpdate3(String goods_id,String sku,String num,String pro_id,String city_id,String area_id, BaseObserver<BaseResponse, OrderConfirmUpdateBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            // The bargain recalculation mirrors orderConfirmUpdate field for field, with code 1005
            // instead of 1002.
            json = MyApi.getInstance().generateMessage("Order", "1005", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 砍价单条数据订单确认页接口1提交订单
     * @param goods_id
     * @param sku
     * @param num
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param user_name 收货人
     * @param mobile 手机号
     * @param address 详细收货地址
     * @param pay_type 0未使用1支付宝2微信
     * @param coin 0 未使用1使用
     * @param observer
     */
    public void orderConfirmTi3(String goods_id,String sku,String num,String pro_id,String city_id,String area_id,String user_name,String mobile,String address,String pay_type,String coin, BaseObserver<BaseResponse, OrderConfirmSuccessBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            if (!TextUtils.isEmpty(sku)) {
                data.put("sku", sku);
            }
            data.put("num", num);
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            if (!TextUtils.isEmpty(user_name)) {
                data.put("name", user_name);
            }
            if (!TextUtils.isEmpty(mobile)) {
                data.put("mobile", mobile);
            }
            if (!TextUtils.isEmpty(address)) {
                data.put("address", address);
            }
            if (!TextUtils.isEmpty(coin)) {
                // As in the other submits, coin becomes use_coin and is skipped when empty, while
                // pay_type below is always put.
                data.put("use_coin", coin);
            }
            data.put("pay_type", pay_type);
            // Code 1006 completes the bargain sequence 1004, 1005, 1006, just as the single-item
            // flow uses 1001 to 1003 and group buy 1007 to 1009.
            json = MyApi.getInstance().generateMessage("Order", "1006", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 购物车提交订单确认页
     * @param observer
     */
    public void orderConfirmData4(List<ConfirmCarBean>list,BaseObserver<BaseResponse, OrderConfirmBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // A null list makes size() throw a NullPointerException, which the catch below
            // swallows, leaving json empty. An empty list only skips the car key, so the request
            // goes out with just the token.
            if (list.size() > 0) {
                JSONArray carArray = new JSONArray();
                // Each ConfirmCarBean becomes one object in the car array, in list order. Two
                // items give "car":[{num,sku,goods_id},{num,sku,goods_id}].
                for (int i = 0; i < list.size(); i++) {
                    JSONObject car = new JSONObject();
                    car.put("num", list.get(i).getNum());
                    // Unlike the single-item methods, sku is put here without an isEmpty check, so
                    // an empty sku is sent as "". A null sku drops the key for that item only.
                    car.put("sku", list.get(i).getSku());
                    car.put("goods_id", list.get(i).getGoods_id());
                    carArray.put(car);
                }
                // The array is attached only after every item is built, so an exception part-way
                // through the loop means no car key at all.
                data.put("car", carArray);
            }
            json = MyApi.getInstance().generateMessage("Order", "1010", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 购物车提交订单确认页重新计算接口
     * @param list
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param observer
     */
    public void orderConfirmUpdate4(List<ConfirmCarBean>list,String pro_id,String city_id,String area_id, BaseObserver<BaseResponse, OrderConfirmUpdateBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // Same loop as orderConfirmData4. Any change to the per-item fields must be made in
            // all three cart methods to keep load, recalculate and submit in step.
            if (list.size() > 0) {
                JSONArray carArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject car = new JSONObject();
                    car.put("num", list.get(i).getNum());
                    car.put("sku", list.get(i).getSku());
                    car.put("goods_id", list.get(i).getGoods_id());
                    carArray.put(car);
                }
                data.put("car", carArray);
            }
            // Region ids follow the car array, with the same per-field empty checks as the
            // single-item recalculation.
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            json = MyApi.getInstance().generateMessage("Order", "1011", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 购物车提交订单确认页提交
     * @param list
     * @param pro_id 省id
     * @param city_id 城市id
     * @param area_id 地区id
     * @param user_name 收货人
     * @param mobile 收货手机号
     * @param address 详细收货地址
     * @param pay_type 0未使用1支付宝2微信
     * @param coin 抵扣金额
     * @param observer
     */
    public void orderConfirmTi4(List<ConfirmCarBean>list,String pro_id,String city_id,String area_id,String user_name,String mobile,String address,String pay_type,String coin, BaseObserver<BaseResponse, OrderConfirmSuccessBean> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // The submit repeats the car array from the two earlier cart calls. The caller must
            // pass the same list, since nothing here keeps the earlier one.
            if (list.size() > 0) {
                JSONArray carArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject car = new JSONObject();
                    car.put("num", list.get(i).getNum());
                    car.put("sku", list.get(i).getSku());
                    car.put("goods_id", list.get(i).getGoods_id());
                    carArray.put(car);
                }
                data.put("car", carArray);
            }
            if (!TextUtils.isEmpty(pro_id)) {
                data.put("pro_id", pro_id);
            }
            if (!TextUtils.isEmpty(city_id)) {
                data.put("city_id", city_id);
            }
            if (!TextUtils.isEmpty(area_id)) {
                data.put("area_id", area_id);
            }
            if (!TextUtils.isEmpty(user_name)) {
                data.put("name", user_name);
            }
            if (!TextUtils.isEmpty(mobile)) {
                data.put("mobile", mobile);
            }
            if (!TextUtils.isEmpty(address)) {
                data.put("address", address);
            }
            if (!TextUtils.isEmpty(coin)) {
                // In the cart submit the coin argument is also sent as use_coin, with the same
                // empty check as in the other submits.
                data.put("use_coin", coin);
            }
            data.put("pay_type", pay_type);
            // Code 1012 ends the cart sequence 1010, 1011, 1012. The cart flow has no group_id or
            // video_uid.
            json = MyApi.getInstance().generateMessage("Order", "1012", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 我的订单再次发起确认页接口
     * @param order_id 订单id
     * @param observer
     */
    public void mineOrderConfirmData(String order_id, BaseObserver<BaseResponse, OrderConfirmBean2> observer) {
        String json = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // Only the order id is sent. The result type is OrderConfirmBean2, not the
            // OrderConfirmBean returned by the four load methods, so screens must handle the two
            // shapes separately.
            data.put("order_id", order_id);
            json = MyApi.getInstance().generateMessage("Order", "1016", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }
}
