/*
 * Builds JSON request messages for activity and shop endpoints and dispatches them through
 * OkGoBuilder, one public method per request. Each method fills a JSONObject with its arguments,
 * often adding the access token read from App.getModel(). It then passes that object to MyApi's
 * generateMessage with a group name and a code, and builds the OkGo request with BaseResponse as
 * the response class and the caller's BaseObserver as callback. Apart from the singleton instance
 * no state is kept, and results reach callers only through the observer, typed on the bean each
 * endpoint returns.
 */
package com.lm.zhongzangky.active.mvp.model;

import android.text.TextUtils;

import com.lm.zhongzangky.active.bean.ActiveBean;
import com.lm.zhongzangky.active.bean.ActiveGroupBean;
import com.lm.zhongzangky.active.bean.DollarRallyBean;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.bean.SeckillBean;
import com.lm.zhongzangky.active.bean.SeckillInfoBean;
import com.lm.zhongzangky.active.bean.SeckillTimeBean;
import com.lm.zhongzangky.active.bean.SpellInfoBean;
import com.lm.zhongzangky.active.bean.SpellInfoPopBean;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.home.bean.HomeJiYouBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;

import org.json.JSONObject;

public class ActiveModel {

    /**
     * Shared instance; it stays null until getInstance first runs.
     */
    private static ActiveModel activeModel;

    /**
     * Creates the instance on the first call, and later calls return that same object, so callers
     * share one ActiveModel through this method.
     */
    public static ActiveModel getInstance() {
        if (activeModel == null) {
            activeModel = new ActiveModel();
        }
        return activeModel;
    }

    /**
     * Sends the token and rally_id to Activity code 1004, and the observer expects a
     * DollarRallySignBean.
     */
    public void laLiBaoInfo(String rally_id, BaseObserver<BaseResponse, DollarRallySignBean> baseObserver) {
        // json keeps this initial value if building the message throws, because the catch below
        // only prints the trace and the request is still built afterwards. The same pattern holds
        // in every method here.
        String json = "";
        JSONObject data = new JSONObject();
        try {
            // The token is read from App.getModel() at call time, so a token stored later applies
            // to every later request.
            data.put("access_token", App.getModel().getAccess_token());
            data.put("rally_id", rally_id);
            json = MyApi.getInstance().generateMessage("Activity", "1004", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets BaseResponse as the class to parse into, the generated message as the payload and
        // the observer as callback, and build() ends the chain. Every method in this class ends
        // with this same chain.
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * The longitude and latitude parameters are sent as given. The same holds for every method
     * below that takes coordinates; jiYou sends the stored position.
     */
    public void laLiBao(String rally_id, String longitude, String latitude, BaseObserver<BaseResponse, Object> baseObserver) {
        // The observer is typed on Object, so the response payload is not mapped to a specific
        // bean, and success carries no typed data.
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("rally_id", rally_id);
            // With org.json, putting a null value removes the key instead of storing null, so a
            // null longitude or latitude leaves that field out of the message.
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            json = MyApi.getInstance().generateMessage("Activity", "1005", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the token and rally_id to Activity code 1006 and expects a DollarRallyBean with the
     * rally details.
     */
    public void laLiInfo(String rally_id, BaseObserver<BaseResponse, DollarRallyBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("rally_id", rally_id);
            json = MyApi.getInstance().generateMessage("Activity", "1006", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends only the int model value, with no access token, to Shop code 1001. The integer goes
     * into the JSON as a number.
     */
    public void bannerActive(int model, BaseObserver<BaseResponse, BannerBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("model", model);
            json = MyApi.getInstance().generateMessage("Shop", "1001", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends only the access token to Shop code 1016, and the observer expects an ActiveBean.
     */
    public void activeFragment(BaseObserver<BaseResponse, ActiveBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Shop", "1016", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Forwards type unchanged as a JSON number alongside rally_id to Activity code 1007, and the
     * result is a ShareBean.
     */
    public void laLiShare(String rally_id, int type, BaseObserver<BaseResponse, ShareBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("rally_id", rally_id);
            data.put("type", type);
            json = MyApi.getInstance().generateMessage("Activity", "1007", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends rally_id and poster_id as strings with the token to Activity code 1014, and expects a
     * PosterBean.
     */
    public void laLiPoster(String rally_id, String poster_id, BaseObserver<BaseResponse, PosterBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("rally_id", rally_id);
            data.put("poster_id", poster_id);
            json = MyApi.getInstance().generateMessage("Activity", "1014", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Counterpart of laLiBaoInfo keyed by bang_id. It sends the token and bang_id to Activity code
     * 1008 and expects a MenShenSignBean.
     */
    public void menShenData(String bang_id, BaseObserver<BaseResponse, MenShenSignBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("bang_id", bang_id);
            json = MyApi.getInstance().generateMessage("Activity", "1008", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends bang_id and the given coordinates with the token to Activity code 1009. As in laLiBao,
     * the observer is typed on Object, so no bean is parsed for the caller.
     */
    public void menShenSign(String bang_id, String longitude, String latitude, BaseObserver<BaseResponse, Object> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("bang_id", bang_id);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            json = MyApi.getInstance().generateMessage("Activity", "1009", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the token and bang_id to Activity code 1010 and expects a MenShenBean.
     */
    public void menShenInfo(String bang_id, BaseObserver<BaseResponse, MenShenBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("bang_id", bang_id);
            json = MyApi.getInstance().generateMessage("Activity", "1010", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends bang_id and the numeric type with the token to Activity code 1011, and the result is a
     * ShareBean.
     */
    public void menShenShare(String bang_id, int type, BaseObserver<BaseResponse, ShareBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("bang_id", bang_id);
            data.put("type", type);
            json = MyApi.getInstance().generateMessage("Activity", "1011", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends bang_id and poster_id with the token to Activity code 1015, and expects a PosterBean.
     */
    public void menShenPoster(String bang_id, String poster_id, BaseObserver<BaseResponse, PosterBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("bang_id", bang_id);
            data.put("poster_id", poster_id);
            json = MyApi.getInstance().generateMessage("Activity", "1015", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * The parameter named model goes under the key type, whereas bannerActive writes its int under
     * the key model. Callers moving between the two must keep that difference.
     */
    public void tuiJianList(int model, BaseObserver<BaseResponse, HomeTuiJianBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("type", model);
            json = MyApi.getInstance().generateMessage("Shop", "1002", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends page and page_size exactly as given, with no range check, along with a string category
     * and the caller's coordinates, to Shop code 1003.
     */
    public void youXuan(String longitude, String latitude, String category, int page, int page_size, BaseObserver<BaseResponse, HomeYouXuanBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("category", category);
            data.put("page", page);
            data.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Shop", "1003", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Unlike youXuan, this method reads the coordinates from App.getModel() at call time instead
     * of taking them as arguments. They therefore reflect whatever position was last stored there.
     */
    public void jiYou(String category, int page, int page_size, BaseObserver<BaseResponse, HomeJiYouBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("category", category);
            data.put("page", page);
            data.put("page_size", page_size);
            data.put("longitude", App.getModel().getLongitude());
            data.put("latitude", App.getModel().getLatitude());
            json = MyApi.getInstance().generateMessage("Shop", "1004", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends coordinates and paging to Shop code 1017 without an access token. The result is an
     * ActiveGroupBean.
     */
    public void activeGroup(String longitude, String latitude, int page, int page_size, BaseObserver<BaseResponse, ActiveGroupBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("page", page);
            data.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Shop", "1017", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends goods_id and coordinates without a token to Shop code 1018. The source field is always
     * the number 1 here, whatever the caller passes.
     */
    public void spellInfo(String goods_id, String longitude, String latitude, BaseObserver<BaseResponse, SpellInfoBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("goods_id", goods_id);
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Shop", "1018", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Requests one page of a goods item's groups by goods_id, page and page_size, without a token,
     * to Shop code 1019.
     */
    public void spellingPop(String goods_id, int page, int page_size, BaseObserver<BaseResponse, SpellInfoPopBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("goods_id", goods_id);
            data.put("page", page);
            data.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Shop", "1019", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * The data object stays empty: no token and no arguments are added, so only the group name and
     * code 1020 reach generateMessage.
     */
    public void seckillTime(BaseObserver<BaseResponse, SeckillTimeBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            json = MyApi.getInstance().generateMessage("Shop", "1020", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends skill_time_id as a string, plus coordinates and paging, to Shop code 1021 without a
     * token.
     */
    public void seckillList(String skill_time_id, String longitude, String latitude, int page, int page_size, BaseObserver<BaseResponse, SeckillBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("skill_time_id", skill_time_id);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("page", page);
            data.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Shop", "1021", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Unlike spellInfo, this method includes the access token. It also sends goods_id, coordinates
     * and a fixed source of 1 to Shop code 1022.
     */
    public void seckillInfo(String goods_id, String longitude, String latitude, BaseObserver<BaseResponse, SeckillInfoBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("source", 1);
            json = MyApi.getInstance().generateMessage("Shop", "1022", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the token and goods_id to Shop code 1023, and the observer expects a ShareBean.
     */
    public void seckillInfoShare(String goods_id, int type, BaseObserver<BaseResponse, ShareBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            json = MyApi.getInstance().generateMessage("Shop", "1023", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends goods_id and poster_id with the token to Shop code 1034, and expects a PosterBean.
     */
    public void seckillInfoPoster(String goods_id, String poster_id, BaseObserver<BaseResponse, PosterBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            data.put("poster_id", poster_id);
            json = MyApi.getInstance().generateMessage("Shop", "1034", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * goods_id and type are always sent to Shop code 1027, while group_id and order_sn are
     * optional and added only when present.
     */
    public void spellInfoShare(String goods_id, int type, String group_id, String order_sn, BaseObserver<BaseResponse, ShareBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            data.put("type", type);
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // leaves the key out. For example, group_id null with order_sn "A1" sends only the
            // token, goods_id, type and order_sn.
            if (!TextUtils.isEmpty(group_id)) {
                data.put("group_id", group_id);
            }
            if (!TextUtils.isEmpty(order_sn)) {
                data.put("order_sn", order_sn);
            }
            json = MyApi.getInstance().generateMessage("Shop", "1027", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends goods_id and poster_id with the token to Shop code 1035. It follows the same
     * optional-key rule for group_id and order_sn as spellInfoShare.
     */
    public void spellInfoPoster(String goods_id, String poster_id, String group_id, String order_sn, BaseObserver<BaseResponse, PosterBean> baseObserver) {
        String json = "";
        JSONObject data = new JSONObject();
        try {
            data.put("access_token", App.getModel().getAccess_token());
            data.put("goods_id", goods_id);
            data.put("poster_id", poster_id);
            // A null or zero-length group_id or order_sn leaves its key out, so the request then
            // covers the goods item without that group or order.
            if (!TextUtils.isEmpty(group_id)) {
                data.put("group_id", group_id);
            }
            if (!TextUtils.isEmpty(order_sn)) {
                data.put("order_sn", order_sn);
            }
            json = MyApi.getInstance().generateMessage("Shop", "1035", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

}
