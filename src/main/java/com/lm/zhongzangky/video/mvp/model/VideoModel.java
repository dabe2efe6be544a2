/*
 * Builds request bodies for the video feature's server calls and hands them to the shared HTTP
 * builder. Each request method fills an org.json JSONObject with the access token from
 * App.getModel() plus its own fields, turns it into the request string with MyApi.generateMessage
 * and a module name and code, then sends that string through OkGoBuilder with BaseResponse as the
 * response class. No method returns a value; results reach the caller only through the
 * BaseObserver it passes in.
 */
package com.lm.zhongzangky.video.mvp.model;

import android.text.TextUtils;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.mine.bean.FocusBean;
import com.lm.zhongzangky.mine.bean.MyVideoInfoBean;
import com.lm.zhongzangky.video.bean.AuthorLikeListBean;
import com.lm.zhongzangky.video.bean.MyVideoInfoFragmentBean;
import com.lm.zhongzangky.video.bean.ShowcaseBean;
import com.lm.zhongzangky.video.bean.VideoBean;
import com.lm.zhongzangky.video.bean.VideoReportBean;

import org.json.JSONObject;

/**
 * Holds no request state, so one shared instance serves all callers, and each call is independent
 * of the ones before it.
 */
public class VideoModel {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static VideoModel videoModel;


    /**
     * Returns the shared instance, creating it only when none exists yet.
     */
    public static VideoModel getInstance() {
        if (videoModel == null) {
            videoModel = new VideoModel();
        }
        return videoModel;
    }

    /**
     * Requests a page of showcase entries for uid from the Shop module. Longitude, latitude and
     * keyword are put only when non-empty, so null or "" leaves those keys out, while sort, page
     * and page_size are always put. For example, keyword "" with page 2 and pageSize 10 gives a
     * body with access_token, uid, sort, page 2 and page_size 10 but no keyword key.
     */
    public void showcase(String uid, String longitude, String latitude, String keyword, int sort, int page, int pageSize, BaseObserver<BaseResponse, ShowcaseBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {

            // Put even when the stored token is empty; on Android's JSONObject, putting a null
            // value removes the key, so a null token or uid is simply absent from the body.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("uid", uid);
            if (!TextUtils.isEmpty(longitude)) {
                jsonObject.put("longitude", longitude);
            }
            if (!TextUtils.isEmpty(latitude)) {
                jsonObject.put("latitude", latitude);
            }
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
            jsonObject.put("sort", sort);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // The returned string, not the JSONObject, is what OkGoBuilder sends, so every field
            // has to be put before this call.
            json = MyApi.getInstance().generateMessage("Shop", "1032", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback is typed BaseObserver<BaseResponse, ShowcaseBean>; BaseResponse is the same
        // class in every method here, and only the observer's second type changes from call to
        // call.
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Fetches a feed page for onlyCode from the Video module, with optional location fields and
     * paging.
     */
    public void showShortVideo(String onlyCode, String longitude, String latitude, int page, int pageSize, BaseObserver<BaseResponse, VideoBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is put only when one is stored, so an empty token leaves the key out
            // instead of sending an empty string.
            if (!TextUtils.isEmpty(App.getModel().getAccess_token())) {
                jsonObject.put("access_token", App.getModel().getAccess_token());
            }

            // Put without a check: a null onlyCode drops the key, while an empty string is sent as
            // it is.
            jsonObject.put("only_code", onlyCode);
            if (!TextUtils.isEmpty(longitude)) {
                jsonObject.put("longitude", longitude);
            }
            if (!TextUtils.isEmpty(latitude)) {
                jsonObject.put("latitude", latitude);
            }
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            json = MyApi.getInstance().generateMessage("Video", "1027", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Same fields and the same conditional rules as showShortVideo, and the same VideoBean result;
     * only the code given to generateMessage differs.
     */
    public void redShortVideo(String onlyCode, String longitude, String latitude, int page, int pageSize, BaseObserver<BaseResponse, VideoBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(App.getModel().getAccess_token())) {
                jsonObject.put("access_token", App.getModel().getAccess_token());
            }
            jsonObject.put("only_code", onlyCode);

            if (!TextUtils.isEmpty(longitude)) {
                jsonObject.put("longitude", longitude);
            }
            if (!TextUtils.isEmpty(latitude)) {
                jsonObject.put("latitude", latitude);
            }
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            json = MyApi.getInstance().generateMessage("Video", "1025", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Like the two feed calls above but with no only_code, and the token is put without a check,
     * so an empty stored token is sent as an empty string.
     */
    public void focusShortVideo(String longitude, String latitude, int page, int pageSize, BaseObserver<BaseResponse, VideoBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            if (!TextUtils.isEmpty(longitude)) {
                jsonObject.put("longitude", longitude);
            }
            if (!TextUtils.isEmpty(latitude)) {
                jsonObject.put("latitude", latitude);
            }
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            json = MyApi.getInstance().generateMessage("Video", "1026", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }
    /**
     * Request keyed only by look_uid, with no paging, answered with a MyVideoInfoBean.
     */
    public void myVideoInfo(String look_uid, BaseObserver<BaseResponse, MyVideoInfoBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            json = MyApi.getInstance().generateMessage("Video", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }
    /**
     * Paged list for look_uid; the parameters go straight into keys of the same name, so page 1
     * with page_size 20 gives a body of access_token, look_uid, page 1 and page_size 20.
     */
    public void myVideoMine(String look_uid,int page,int page_size, BaseObserver<BaseResponse, MyVideoInfoFragmentBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Video", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }
    /**
     * Sends the token and one item id; the observer is typed Object, so no specific bean type is
     * declared for the reply.
     */
    public void videoDelete(String id, BaseObserver<BaseResponse, Object> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", id);
            json = MyApi.getInstance().generateMessage("Video", "1037", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }
    /**
     * Same body layout and the same MyVideoInfoFragmentBean result as myVideoMine; only the code
     * given to generateMessage differs.
     */
    public void myVideoLike(String look_uid,int page,int page_size, BaseObserver<BaseResponse, MyVideoInfoFragmentBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Video", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Paged list for look_uid answered with an AuthorLikeListBean; shares its body layout with
     * authorFans, which differs only in the code.
     */
    public void authorFocus(String look_uid,int page,int page_size, BaseObserver<BaseResponse, AuthorLikeListBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Video", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Same fields and result type as authorFocus, sent with a different code.
     */
    public void authorFans(String look_uid,int page,int page_size, BaseObserver<BaseResponse, AuthorLikeListBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Video", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Sends the token and look_uid only; cancelFocus builds the identical body with a different
     * code, and both are answered with a FocusBean.
     */
    public void focus(String look_uid, BaseObserver<BaseResponse, FocusBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            json = MyApi.getInstance().generateMessage("Video", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Mirror of focus: same body and FocusBean result, different code.
     */
    public void cancelFocus(String look_uid, BaseObserver<BaseResponse, FocusBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("look_uid", look_uid);
            json = MyApi.getInstance().generateMessage("Video", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * Sends the token alone, with no id or paging, and receives a VideoReportBean.
     */
    public void reportReason(BaseObserver<BaseResponse, VideoReportBean> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Video", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }

    /**
     * id and reason_id are put as strings without checks, so a null in either removes that key
     * from the body; the reply is typed Object like videoDelete.
     */
    public void report(String id, String reason_id, BaseObserver<BaseResponse, Object> callback) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", id);
            jsonObject.put("reason_id", reason_id);
            json = MyApi.getInstance().generateMessage("Video", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(json)
                .callback(callback)
                .build();
    }
}
