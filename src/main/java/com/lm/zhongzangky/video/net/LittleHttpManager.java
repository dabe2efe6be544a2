/*
 * Sends the short-video feature's server calls and reports every outcome to a
 * HttpEngine.HttpResponseResultCallback as a success flag, a message and an optional
 * LittleHttpResponse subtype. Two request paths exist. A few methods build okhttp Request objects,
 * either a GET whose query comes from urlAppend or a POST form, and hand them to the shared
 * mHttpEngine together with the class to parse into. Most methods instead put the access token
 * from App.getModel() and their own fields into a JSONObject, and wrap it with
 * MyApi.generateMessage under group "Video" and a per-call action code. They POST the result as
 * JSON to HttpApi.BASEURL through OkGo, then decrypt the reply envelope and map result_data onto
 * beans with Gson. init must run before the calls that send PACKAGE_NAME, and getStsInfo also
 * writes the received credentials back into the shared App model.
 */
package com.lm.zhongzangky.video.net;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.RedVideoReceiveBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.okgo.HttpApi;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.video.bean.PublishResultBean;
import com.lm.zhongzangky.video.bean.StsAuthBean;
import com.lm.zhongzangky.video.bean.UploadImageAuthBean;
import com.lm.zhongzangky.video.bean.UploadVideoAuthBean;
import com.lm.zhongzangky.video.bean.VideoInfoBean;
import com.lm.zhongzangky.video.net.data.LittleHttpResponse;
import com.lm.zhongzangky.video.net.data.LittleImageUploadAuthInfo;
import com.lm.zhongzangky.video.net.data.LittleMineVideoInfo;
import com.lm.zhongzangky.video.net.data.LittleVideoUploadAuthInfo;
import com.lm.zhongzangky.video.sts.StsTokenInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * 网络层
 */
public class LittleHttpManager {

    /**
     * Application package name sent as PACKAGE_NAME by newGuest, requestChangeNickName,
     * requestMineVideoList, requestLiveVideoList and requestDeleteVideo. Only init assigns it, so
     * it stays null until init has been called.
     */
    private String mPackageName;
    /**
     * Single shared instance, created lazily by getInstance on first use and then returned to
     * every caller.
     */
    private static LittleHttpManager mInstance;
    /**
     * Engine used only by the methods that build okhttp Request objects, and by cancelRequest. The
     * encrypted calls go through OkGo directly and never pass through it.
     */
    private HttpEngine mHttpEngine = new HttpEngine();

    /**
     * Double-checked creation. The outer null test lets later calls return without taking the
     * class lock. The inner test, made while holding the lock, stops two threads that both saw
     * null from each building their own instance.
     */
    public static LittleHttpManager getInstance() {
        if (mInstance == null) {
            synchronized (LittleHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new LittleHttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Caches the package name from the given Context so that later requests can send it. Call it
     * once, before any method that sends PACKAGE_NAME.
     */
    public void init(Context context) {
        mPackageName = context.getPackageName();
    }

    /**
     * 获取游客信息
     *
     * @param callback
     */
    public void newGuest(final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleUserInfoResponse> callback) {
        // Query holds a single entry, so urlAppend returns the endpoint followed by
        // "?PACKAGE_NAME=" and the package name, for example "...?PACKAGE_NAME=a.b" when init saw
        // "a.b".
        HashMap<String, String> params = new HashMap<>();
        params.put("PACKAGE_NAME", mPackageName);
        Request request = new Request.Builder().url(urlAppend("https://alivc-demo.aliyuncs.com/user/randomUser", params)).get().build();
        // The engine performs the GET and parses the reply into LittleUserInfoResponse before
        // calling back. Its threading and error reporting are decided inside HttpEngine.
        mHttpEngine.request(request, LittleHttpResponse.LittleUserInfoResponse.class, callback);
    }


    /**
     * 修改用户名
     *
     * @param userId
     * @param nickName
     * @param callback
     */
    public void requestChangeNickName(String userId, String token, String nickName, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleUserInfoResponse> callback) {

        // Form fields are sent as an url-encoded POST body. The userId, token and nickName
        // arguments map one to one onto the userId, token and nickname fields, and the package
        // name is added from init.
        FormBody formBody = new FormBody.Builder()
                .add("PACKAGE_NAME", mPackageName)
                .add("userId", userId)
                .add("token", token)
                .add("nickname", nickName)
                .build();

        Request request = new Request.Builder().url("https://alivc-demo.aliyuncs.com/user/updateUser").post(formBody).build();
        // Reply is parsed by the engine into the same LittleUserInfoResponse type that newGuest
        // uses.
        mHttpEngine.request(request, LittleHttpResponse.LittleUserInfoResponse.class, callback);

    }

    /**
     * 获取临时密钥
     *
     * @param callback
     */
    public void getStsInfo(final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleStsInfoResponse> callback) {
        // Starts empty. If building the message below throws, the exception is only printed and
        // the POST still goes out carrying this initial value.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            // Token is read from the shared App model at call time, so a token replaced between
            // calls is picked up by the next request.
            param.put("access_token", App.getModel().getAccess_token());
            // MyApi wraps the JSON parameters into the posted message string under group "Video"
            // with this call's action code. Every encrypted method in this class follows the same
            // pattern, each with its own code.
            encrypt = MyApi.getInstance().generateMessage("Video", "1012", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // upJson sends the string as a JSON request body. CacheMode.NO_CACHE makes OkGo skip its
        // cache, so every call reaches the server and no stale reply is replayed.
        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Replies come in two layers: an outer JSON object whose "body" string
                            // is passed through MyApi.aesDecrypt, and an inner JSON object read
                            // from the decrypted text. A missing field, bad JSON or a failed
                            // decrypt throws here and ends in the catch block below.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Only "0000" counts as success. Any other code is reported as a
                            // failure with the server's result_info and no data.
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                // Anonymous TypeToken subclass supplies the Type that Gson needs
                                // to build a StsAuthBean.
                                Type type = new TypeToken<StsAuthBean>() {
                                }.getType();
                                // result_data is turned back into a string so that Gson can map it
                                // onto the bean. If result_data is absent, getJSONObject throws
                                // and the caller gets the catch-block failure, even though
                                // result_code was "0000".
                                StsAuthBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);

                                // Parsing happens before this check, so a null callback still
                                // costs a full parse. It also means the App model update below is
                                // skipped entirely when no callback is given.
                                if (callback != null) {
                                    LittleHttpResponse.LittleStsInfoResponse response1 = new LittleHttpResponse.LittleStsInfoResponse();

                                    // Result object is created from a fresh Parcel.obtain() and
                                    // then filled field by field from the bean's credentials.
                                    StsTokenInfo data = new StsTokenInfo(Parcel.obtain());
                                    data.setAccessKeyId(bean.getCredentials().getAccessKeyId());
                                    data.setAccessKeySecret(bean.getCredentials().getAccessKeySecret());
                                    data.setSecurityToken(bean.getCredentials().getSecurityToken());
                                    data.setExpiration(bean.getCredentials().getExpiration());
                                    response1.data = data;

                                    // Same four credential values are copied into the shared App
                                    // model, so other code reading the model afterwards sees this
                                    // latest key, secret, token and expiration.
                                    App.getModel().setAccessKeyId(bean.getCredentials().getAccessKeyId());
                                    App.getModel().setAccessKeySecret(bean.getCredentials().getAccessKeySecret());
                                    App.getModel().setSecurityToken(bean.getCredentials().getSecurityToken());
                                    App.getModel().setExpiration(bean.getCredentials().getExpiration());

                                    // Success carries the server's result_info as the message and
                                    // the filled StsTokenInfo as data.
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in decoding or mapping becomes a failure whose message
                            // is the fixed prefix plus the exception's own message. The log call
                            // sits inside the callback check, so nothing is logged when callback
                            // is null.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Reached on transport or HTTP errors after OkGo's default handling. A new
                        // Throwable carries no message, so the text ends in "null" and holds
                        // nothing from the actual response.
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }


    /**
     * 获取我的视频列表
     *
     * @param userId
     * @param pageSize
     * @param pageNumber
     * @param state
     * @param callback
     */
    public void requestMineVideoList(String userId, int pageSize, int pageNumber, int state, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {
        // Argument and key names cross over: the query key pageIndex takes the pageSize argument
        // and pageSize takes pageNumber. For example, (uid, 1, 20, 0, cb) sends pageIndex=1 and
        // pageSize=20.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", pageSize + "");
        params.put("pageSize", pageNumber + "");
        params.put("PACKAGE_NAME", mPackageName);
        // userId argument is sent under the key token.
        params.put("token", userId);
        // Only a positive state is sent, as id. With 0 or a negative value the key is left out, so
        // state 3 adds id=3 and state 0 adds nothing.
        if (state > 0) {
            params.put("id", state + "");
        }
        // Entry order in the query follows HashMap iteration and is not fixed, so the position of
        // each key in the URL can vary.
        Request request = new Request.Builder().url(urlAppend("https://alivc-demo.aliyuncs.com/vod/getPersonalVideoList", params)).get().build();
        mHttpEngine.request(request, LittleHttpResponse.LittleMyVideoListResponse.class, callback);
    }


    /**
     * 获取附近的视频列表
     */
    public void requestRecommonVideoList(String lng, String lat, String only_code, int page, int page_size, String id, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {
        // Starts empty; if building the message throws, the exception is printed and this value is
        // posted unchanged.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // only_code and id are put without checks. With Android's JSONObject, putting a null
            // value removes the key, so a null argument leaves that field out instead of sending
            // null.
            param.put("only_code", only_code);
            param.put("id", id);

            // TextUtils.isEmpty treats both null and "" as empty, so coordinates are sent only
            // when present. For example lng "" with lat "30.1" sends latitude alone.
            if (!TextUtils.isEmpty(lng)) {
                param.put("longitude", lng);
            }
            if (!TextUtils.isEmpty(lat)) {
                param.put("latitude", lat);
            }
            // Paging values are sent as JSON numbers, unlike the string query values in
            // requestMineVideoList.
            param.put("page", page);
            param.put("page_size", page_size);

            // Uses action code "1030" for this list and the same envelope as the other encrypted
            // calls.
            encrypt = MyApi.getInstance().generateMessage("Video", "1030", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Same two-layer decoding as in getStsInfo: the outer "body" is
                            // decrypted, then result_code is read from the inner JSON.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                // Logs the raw result_data before parsing. A missing result_data
                                // throws at this line and is reported through the catch block.
                                Log.e("aaaaaa", json.getJSONObject("result_data").toString());
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<VideoInfoBean>() {
                                }.getType();
                                // Gson maps result_data onto VideoInfoBean. Its data list must be
                                // present, because the size log that follows calls size() on it.
                                VideoInfoBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                Log.e("aaaaaa", "视频列表--" + bean.getData().size());
                                if (callback != null) {
                                    LittleHttpResponse.LittleMyVideoListResponse response1 = new LittleHttpResponse.LittleMyVideoListResponse();

                                    // Response data is created from an empty Parcel.obtain() and
                                    // then filled through setVideoList.
                                    LittleMineVideoInfo data = new LittleMineVideoInfo(Parcel.obtain());
                                    // addAll copies references, so the flags set in the loop
                                    // change the very item objects that Gson produced.
                                    List<LittleMineVideoInfo.VideoListBean> list = new ArrayList<>();
                                    list.addAll(bean.getData());
                                    // Every item gets circle=true and progress=0 before it reaches
                                    // the caller. For example, a page of three videos arrives with
                                    // all three reset the same way, whatever values the server
                                    // sent.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setCircle(true);
                                        list.get(i).setProgress(0);
                                    }
                                    data.setVideoList(list);
                                    response1.data = data;

                                    // Success message is the server's result_info and the data is
                                    // the rebuilt list wrapper.
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Decode or mapping exceptions become a failure with the fixed prefix
                            // and the exception message, logged only when a callback exists.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures report the fixed prefix followed by the message of a
                        // new Throwable, which is null.
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }


    /**
     * 获取关注的视屏列表
     */
    public void requestFocusVideoList(String lng, String lat, int page, int page_size, String id, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {

        // Starts empty; a failure while building the message leaves it empty and it is posted as
        // is.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            // Unlike requestRecommonVideoList, no only_code is sent. The id is still put
            // unconditionally, so a null id drops the key.
            param.put("access_token", App.getModel().getAccess_token());
            param.put("id", id);

            // Longitude and latitude are each added only when non-empty, so either one can be sent
            // alone.
            if (!TextUtils.isEmpty(lng)) {
                param.put("longitude", lng);
            }
            if (!TextUtils.isEmpty(lat)) {
                param.put("latitude", lat);
            }
            param.put("page", page);
            param.put("page_size", page_size);

            // Action code "1031" selects this list; the rest of the request path matches the other
            // list calls.
            encrypt = MyApi.getInstance().generateMessage("Video", "1031", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Reply decoding matches getStsInfo: the outer body is decrypted into
                            // an inner JSON that holds result_code, result_info and result_data.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                Log.e("aaaaaa", json.getJSONObject("result_data").toString());
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<VideoInfoBean>() {
                                }.getType();
                                // Parsed into the same VideoInfoBean shape as the other list
                                // calls, so they all share one item type.
                                VideoInfoBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                Log.e("aaaaaa", "视频列表--" + bean.getData().size());
                                if (callback != null) {
                                    LittleHttpResponse.LittleMyVideoListResponse response1 = new LittleHttpResponse.LittleMyVideoListResponse();

                                    // Wrapper again comes from an empty Parcel.obtain() and
                                    // receives the rebuilt list below.
                                    LittleMineVideoInfo data = new LittleMineVideoInfo(Parcel.obtain());
                                    List<LittleMineVideoInfo.VideoListBean> list = new ArrayList<>();
                                    list.addAll(bean.getData());
                                    // Items are reset to circle=true and progress=0 exactly as in
                                    // requestRecommonVideoList, so both lists reach callers in the
                                    // same initial state.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setCircle(true);
                                        list.get(i).setProgress(0);
                                    }
                                    data.setVideoList(list);
                                    response1.data = data;

                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions become failures with the fixed prefix plus the exception
                            // message; logging happens only when a callback is set.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP or network errors report the fixed prefix followed by "null", which
                        // is the message of a new Throwable.
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }

    /**
     * 获取短视屏列表
     */
    public void requestShortVideoList(String lng, String lat, String only_code, int page, int page_size, String id, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {

        // Starts empty; if the JSON building throws, the empty value is still posted.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // Takes the same parameter set as requestRecommonVideoList, including only_code; only
            // the action code below differs.
            param.put("only_code", only_code);
            param.put("id", id);

            // Coordinates are optional and are skipped when null or "".
            if (!TextUtils.isEmpty(lng)) {
                param.put("longitude", lng);
            }
            if (!TextUtils.isEmpty(lat)) {
                param.put("latitude", lat);
            }
            param.put("page", page);
            param.put("page_size", page_size);

            // Action code "1032" requests the short-video list.
            encrypt = MyApi.getInstance().generateMessage("Video", "1032", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Same envelope decoding: the body is decrypted, then result_code
                            // decides between the success and failure branches.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                Log.e("aaaaaa", json.getJSONObject("result_data").toString());
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<VideoInfoBean>() {
                                }.getType();
                                // Gson fills VideoInfoBean from result_data, and the data list is
                                // read right after for the size log.
                                VideoInfoBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                Log.e("aaaaaa", "视频列表--" + bean.getData().size());
                                if (callback != null) {
                                    LittleHttpResponse.LittleMyVideoListResponse response1 = new LittleHttpResponse.LittleMyVideoListResponse();

                                    // Wrapper built from a fresh Parcel.obtain(), then given the
                                    // copied list.
                                    LittleMineVideoInfo data = new LittleMineVideoInfo(Parcel.obtain());
                                    List<LittleMineVideoInfo.VideoListBean> list = new ArrayList<>();
                                    list.addAll(bean.getData());
                                    // Flags are reset on every item, so an empty page simply
                                    // produces an empty list and the loop never runs.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setCircle(true);
                                        list.get(i).setProgress(0);
                                    }
                                    data.setVideoList(list);
                                    response1.data = data;

                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Decode failures reach the caller with the fixed prefix and the
                            // exception message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors are reported with the fixed prefix and a null Throwable
                        // message.
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }


    /**
     * 获取单个用户喜欢的视屏列表
     */
    public void requestAuthLikeVideoList(String look_uid, String id, int page, int page_size, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {

        // Starts empty; exceptions while building leave this value to be posted.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // look_uid names the user whose liked videos are listed, and id is put as given. No
            // coordinates are sent for this list.
            param.put("look_uid", look_uid);
            param.put("id", id);
            param.put("page", page);
            param.put("page_size", page_size);

            // Action code "1029" selects the liked-videos list for one user.
            encrypt = MyApi.getInstance().generateMessage("Video", "1029", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Envelope decoding is the same as in the other encrypted calls:
                            // decrypt the body, then read result_code.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                Log.e("aaaaaa", json.getJSONObject("result_data").toString());
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<VideoInfoBean>() {
                                }.getType();
                                // result_data is mapped onto VideoInfoBean, the same shape the
                                // other lists use.
                                VideoInfoBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                Log.e("aaaaaa", "视频列表--" + bean.getData().size());
                                if (callback != null) {
                                    LittleHttpResponse.LittleMyVideoListResponse response1 = new LittleHttpResponse.LittleMyVideoListResponse();

                                    // Response wrapper is built from an empty Parcel.obtain(), as
                                    // in the other list calls.
                                    LittleMineVideoInfo data = new LittleMineVideoInfo(Parcel.obtain());
                                    List<LittleMineVideoInfo.VideoListBean> list = new ArrayList<>();
                                    list.addAll(bean.getData());
                                    // Each returned item is given circle=true and progress=0
                                    // before the callback sees it.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setCircle(true);
                                        list.get(i).setProgress(0);
                                    }
                                    data.setVideoList(list);
                                    response1.data = data;

                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions become a failure with the fixed prefix plus the exception
                            // message, and are logged only when a callback is present.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP or network errors reach the caller as the fixed prefix followed by
                        // "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }

    /**
     * 获取单个用户发布的短视屏列表
     */
    public void requestAuthWorksVideoList(String look_uid, String id, int page, int page_size, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {

        // Starts empty; the value is posted even if building the message failed.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // Sends the same fields as requestAuthLikeVideoList; only the action code differs.
            param.put("look_uid", look_uid);
            param.put("id", id);
            param.put("page", page);
            param.put("page_size", page_size);

            // Action code "1028" selects the videos published by the look_uid user.
            encrypt = MyApi.getInstance().generateMessage("Video", "1028", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Decrypts the outer body and reads result_code from the inner JSON,
                            // like the other calls.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                Log.e("aaaaaa", json.getJSONObject("result_data").toString());
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<VideoInfoBean>() {
                                }.getType();
                                // Maps result_data onto VideoInfoBean, and its list is used for
                                // the size log and the copy below.
                                VideoInfoBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                Log.e("aaaaaa", "视频列表--" + bean.getData().size());
                                if (callback != null) {
                                    LittleHttpResponse.LittleMyVideoListResponse response1 = new LittleHttpResponse.LittleMyVideoListResponse();

                                    // Wrapper comes from an empty Parcel.obtain() and is filled
                                    // with the copied list.
                                    LittleMineVideoInfo data = new LittleMineVideoInfo(Parcel.obtain());
                                    List<LittleMineVideoInfo.VideoListBean> list = new ArrayList<>();
                                    list.addAll(bean.getData());
                                    // Every item is reset to circle=true and progress=0, so items
                                    // match those of the other lists.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setCircle(true);
                                        list.get(i).setProgress(0);
                                    }
                                    data.setVideoList(list);
                                    response1.data = data;

                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Decode exceptions reach the callback as a failure with the fixed
                            // prefix and the exception message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors reach the callback as the fixed prefix plus a null
                        // Throwable message.
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }

    /**
     * 关注视频
     *
     * @param id
     * @param callback
     */
    public void focusVideo(String id, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleFocusResponse> callback) {
        // Starts empty; it is posted unchanged if building the message throws.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // The id argument is sent under look_uid, the same key the per-user list calls use for
            // the target user.
            param.put("look_uid", id);
            // Action code "1007" is used for this follow action.
            encrypt = MyApi.getInstance().generateMessage("Video", "1007", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Only a "0000" result reaches the callback here. For any other result
                            // code the callback is not invoked at all.
                            if ("0000".equals(resultCode)) {
                                // Logging result_data requires it to be present: if it is missing,
                                // this line throws and the caller receives the catch-block failure
                                // despite the "0000" code.
                                Log.e("aaaaaa", json.getJSONObject("result_data").toString());
                                // Response object is sent empty, with no data field set, so
                                // callers can rely only on the success flag and message.
                                LittleHttpResponse.LittleFocusResponse response1 = new LittleHttpResponse.LittleFocusResponse();
                                if (callback != null) {
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }

    /**
     * 点赞取消点赞
     *
     * @param id
     * @param callback
     */
    public void LikeAnUnVideo(String id, boolean isLike, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleLikeAnUnResponse> callback) {
        // Starts empty; if the message cannot be built, the empty value is posted.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            param.put("id", id);
            // isLike chooses the action code, "1017" when true and "1018" when false. The
            // parameters are the same for both.
            if (isLike) {
                encrypt = MyApi.getInstance().generateMessage("Video", "1017", param);
            } else {
                encrypt = MyApi.getInstance().generateMessage("Video", "1018", param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Only "0000" calls back. Other result codes end the handler with no
                            // callback.
                            if ("0000".equals(resultCode)) {
                                LittleHttpResponse.LittleLikeAnUnResponse response1 = new LittleHttpResponse.LittleLikeAnUnResponse();
                                if (callback != null) {
                                    // Success message is fixed text chosen by isLike rather than
                                    // the server's result_info. isLike is captured by the
                                    // anonymous class, which compiles because the parameter is
                                    // never reassigned.
                                    if (isLike) {
                                        callback.onResponse(true, "点赞成功", response1);
                                    } else {
                                        callback.onResponse(true, "取消点赞", response1);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions turn into a failure with the fixed prefix and the
                            // exception message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP errors report the fixed prefix followed by "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 分享
     *
     * @param id
     * @param number
     * @param position
     * @param callback
     */
    public void videoShare(String id, int number, int position, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleShareResponse> callback) {
        // Starts empty; the value is still posted if building the message fails.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            param.put("id", id);
            // The number argument is sent as type and position as tag, both as JSON numbers.
            param.put("type", number);
            param.put("tag", position);
            // Action code "1015" is used for sharing.
            encrypt = MyApi.getInstance().generateMessage("Video", "1015", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Envelope handling is the same as elsewhere: decrypt the body, then
                            // read result_code.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<ShareBean>() {
                                }.getType();
                                // result_data becomes a ShareBean that is passed to the caller
                                // unchanged as data.
                                ShareBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                LittleHttpResponse.LittleShareResponse response1 = new LittleHttpResponse.LittleShareResponse();
                                response1.data = bean;
                                // The response object is built before the null check, so it is
                                // created even when no callback is given.
                                if (callback != null) {
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions reach the caller as the fixed prefix plus the exception
                            // message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors reach the caller as the fixed prefix plus "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }


    /**
     * 分享海报
     *
     * @param videoId
     * @param posterId
     * @param type
     * @param callback
     */
    public void videoPoster(String videoId, String posterId, int type, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittlePosterResponse> callback) {
        // Starts empty; it is posted unchanged if an exception occurs while building the message.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            param.put("id", videoId);
            // posterId goes under poster_id and the int type under tag, while the video is sent as
            // id.
            param.put("poster_id", posterId);
            param.put("tag", type);
            // Action code "1036" is used for the poster request.
            encrypt = MyApi.getInstance().generateMessage("Video", "1036", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Decoding is the same as in the other calls: the decrypted body gives
                            // result_code, result_info and result_data.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<PosterBean>() {
                                }.getType();
                                // result_data becomes a PosterBean that is passed to the caller as
                                // data.
                                PosterBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                LittleHttpResponse.LittlePosterResponse response1 = new LittleHttpResponse.LittlePosterResponse();
                                response1.data = bean;
                                if (callback != null) {
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Decode exceptions become a failure with the fixed prefix and the
                            // exception message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("aaaaaa", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP or network errors become a failure ending in "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }


    /**
     * 视频操作
     *
     * @param videoId
     * @param tag
     */
    public void videoOperate(String videoId, int tag) {
        // Starts empty; if building fails, this value is posted.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            param.put("id", videoId);
            // The tag argument is sent under the key type.
            param.put("type", tag);
            // Action code "1016". This method has no callback parameter, so nothing about the
            // outcome reaches the caller.
            encrypt = MyApi.getInstance().generateMessage("Video", "1016", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The reply is decrypted and its result_code read, but neither outcome
                            // produces any action or callback.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            if ("0000".equals(resultCode)) {

                            }
                        } catch (Exception e) {
                            // Failures are only printed to the stack trace.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only OkGo's default error handling runs; there is no callback to notify.
                        super.onError(response);
                    }
                });
    }

    /**
     * 领取小视频红包
     *
     * @param packetId
     * @param callback
     */
    public void redPackVideoReceive(String packetId, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleRedReceiveResponse> callback) {

        // Starts empty; posted unchanged if building the message throws.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // The packet id is sent under the key id.
            param.put("id", packetId);
            // Action code "1034" is used to claim the packet.
            encrypt = MyApi.getInstance().generateMessage("Video", "1034", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Envelope decoding matches the other calls: decrypt body, read
                            // result_code.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<RedVideoReceiveBean>() {
                                }.getType();
                                // result_data becomes a RedVideoReceiveBean that is passed on as
                                // data.
                                RedVideoReceiveBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                LittleHttpResponse.LittleRedReceiveResponse redResponse = new LittleHttpResponse.LittleRedReceiveResponse();
                                redResponse.data = bean;
                                if (callback != null) {
                                    callback.onResponse(true, json.getString("result_info"), redResponse);
                                }
                            } else {
                                // Non-"0000" codes report failure with the server's result_info.
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Unlike most methods here, exceptions are only printed: decode
                            // failures never reach the callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (callback != null) {
                            // Transport errors report the fixed prefix followed by "null".
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }


    /**
     * 获取我的直播列表
     *
     * @param userId
     * @param pageSize
     * @param pageNumber
     * @param callback
     */
    public void requestLiveVideoList(String userId, int pageSize, int pageNumber, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleLiveListResponse> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PACKAGE_NAME", mPackageName);
        // Key mapping matches requestMineVideoList: pageIndex takes pageSize, pageSize takes
        // pageNumber, and the userId argument goes under token. For example, (uid, 2, 10, cb)
        // sends pageIndex=2 and pageSize=10.
        params.put("pageIndex", pageSize + "");
        params.put("pageSize", pageNumber + "");
        params.put("token", userId);
        // The query is built by urlAppend, so key order follows HashMap iteration and values are
        // not URL-encoded.
        Request request = new Request.Builder().url(urlAppend("https://alivc-demo.aliyuncs.com/vod/getRecommendLiveList", params)).get().build();
        // The engine parses the reply into LittleLiveListResponse and calls back.
        mHttpEngine.request(request, LittleHttpResponse.LittleLiveListResponse.class, callback);
    }

    /**
     * 获取上传视频的凭证
     *
     * @param token
     * @param fileName
     * @param callback
     */
    public void requestVideoUploadAuth(String token, String fileName, String position, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleVideoUploadAuthResponse> callback) {

        // Starts empty; if building fails, this value is posted.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // Mapping from arguments to keys: fileName goes to FileName, the token argument to
            // Title, and position to CoverURL. CoverURL is added only when position is non-empty.
            param.put("FileName", fileName);
            param.put("Title", token);
            if (!TextUtils.isEmpty(position)) {
                param.put("CoverURL", position);
            }
            // Action code "1002" requests the upload credentials.
            encrypt = MyApi.getInstance().generateMessage("Video", "1002", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Decrypts the outer body and checks result_code, like the other
                            // calls.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<UploadVideoAuthBean>() {
                                }.getType();
                                // Gson maps result_data onto UploadVideoAuthBean, whose three
                                // fields are copied into the response below.
                                UploadVideoAuthBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                if (callback != null) {
                                    LittleHttpResponse.LittleVideoUploadAuthResponse response1 = new LittleHttpResponse.LittleVideoUploadAuthResponse();

                                    // Only the upload address, the upload auth and the video id
                                    // are carried over into LittleVideoUploadAuthInfo.
                                    LittleVideoUploadAuthInfo data = new LittleVideoUploadAuthInfo();
                                    data.setUploadAddress(bean.getUploadAddress());
                                    data.setUploadAuth(bean.getUploadAuth());
                                    data.setVideoId(bean.getVideoId());
                                    response1.data = data;
                                    Log.e("bbbbbb", "上传视频凭证----" + data.getVideoId());
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions reach the callback with the fixed prefix and the
                            // exception message, and are logged under a separate tag.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                                Log.e("bbbbbb", e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors reach the callback as the fixed prefix plus "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 刷新上传视频的凭证
     *
     * @param videoId
     * @param callback
     */
    public void refreshVideoUploadAuth(String videoId, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleVideoUploadAuthResponse> callback) {

        // Starts empty; posted unchanged if building the message throws.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // The id of a video whose upload credentials were issued earlier is sent under
            // VideoId.
            param.put("VideoId", videoId);

            // Action code "1003" renews the credentials for that video.
            encrypt = MyApi.getInstance().generateMessage("Video", "1003", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Same decryption and result_code check as the other calls.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<UploadVideoAuthBean>() {
                                }.getType();
                                // The reply has the same shape as requestVideoUploadAuth and is
                                // parsed into UploadVideoAuthBean.
                                UploadVideoAuthBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                if (callback != null) {
                                    LittleHttpResponse.LittleVideoUploadAuthResponse response1 = new LittleHttpResponse.LittleVideoUploadAuthResponse();

                                    // Copies the same three fields as requestVideoUploadAuth, so
                                    // callers can treat first-time and renewed credentials the
                                    // same way.
                                    LittleVideoUploadAuthInfo data = new LittleVideoUploadAuthInfo();
                                    data.setUploadAddress(bean.getUploadAddress());
                                    data.setUploadAuth(bean.getUploadAuth());
                                    data.setVideoId(bean.getVideoId());
                                    response1.data = data;
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions report failure with the fixed prefix and the exception
                            // message, without logging.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors report the fixed prefix and "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 获取上传图片的凭证
     *
     * @param token
     * @param callback
     */
    public void requestImageUploadAuth(String token, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleImageUploadAuthResponse> callback) {
        // Starts empty; if building fails, the empty value is posted.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // ImageType "cover" and ImageExt "jpg" are fixed. Title is added only when the token
            // argument is non-empty.
            param.put("ImageType", "cover");
            if (!TextUtils.isEmpty(token)) {
                param.put("Title", token);
            }
            param.put("ImageExt", "jpg");
            // Action code "1035" requests the image upload credentials.
            encrypt = MyApi.getInstance().generateMessage("Video", "1035", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Envelope decoding matches the other calls.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<UploadImageAuthBean>() {
                                }.getType();
                                // result_data is mapped onto UploadImageAuthBean.
                                UploadImageAuthBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                if (callback != null) {
                                    LittleHttpResponse.LittleImageUploadAuthResponse response1 = new LittleHttpResponse.LittleImageUploadAuthResponse();

                                    // The image id, the image URL, the upload address and the
                                    // upload auth are copied into LittleImageUploadAuthInfo for
                                    // the caller.
                                    LittleImageUploadAuthInfo data = new LittleImageUploadAuthInfo();
                                    data.setImageId(bean.getImageId());
                                    data.setImageURL(bean.getImageURL());
                                    data.setUploadAddress(bean.getUploadAddress());
                                    data.setUploadAuth(bean.getUploadAuth());
                                    response1.data = data;
                                    Log.e("bbbbbb","上传图片凭证----"+data.getImageURL());
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions become a failure with the fixed prefix plus the exception
                            // message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors become a failure ending in "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });
    }


    /**
     * 发布视频
     *
     * @param videoId
     * @param token
     * @param callback
     */
    public void videoPublish(String videoId, String token, String imgUrl, String adress, String lng, String lat, String goodsId, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittlePublishResultResponse> callback) {

        // Starts empty; this value is posted if building the message fails.
        String encrypt = "";

        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            // The videoId, token and imgUrl arguments are always sent, as ali_video_id, title and
            // thumb. A null among them drops its key, because Android's JSONObject.put removes a
            // key when given null.
            param.put("ali_video_id", videoId);
            param.put("title", token);
            param.put("thumb", imgUrl);

            // Address, longitude, latitude and goods_id are each optional and are added only when
            // non-empty. For example, a publish with no location sends none of the three location
            // keys.
            if (!TextUtils.isEmpty(adress)) {
                param.put("address", adress);
            }

            if (!TextUtils.isEmpty(lng)) {
                param.put("longitude", lng);
            }

            if (!TextUtils.isEmpty(lat)) {
                param.put("latitude", lat);
            }

            if (!TextUtils.isEmpty(goodsId)) {
                param.put("goods_id", goodsId);
            }

            // Action code "1024" publishes the video.
            encrypt = MyApi.getInstance().generateMessage("Video", "1024", param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<String>post(HttpApi.BASEURL)
                .upJson(encrypt)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Decrypts the body and reads result_code as in the other calls.
                            JSONObject obj = new JSONObject(response.body());
                            String body = obj.getString("body");
                            String decrypt = MyApi.getInstance().aesDecrypt(body);
                            JSONObject json = new JSONObject(decrypt);
                            String resultCode = json.getString("result_code");
                            // Any other code reaches the caller as a failure with the server's
                            // result_info and no data.
                            if ("0000".equals(resultCode)) {
                                // Logs result_data first. If result_data is missing, this throws
                                // and the caller gets the catch-block failure.
                                Log.e("bbbbbb",json.getJSONObject("result_data").toString());
                                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                                Type type = new TypeToken<PublishResultBean>() {
                                }.getType();
                                // result_data becomes a PublishResultBean that is handed to the
                                // caller as data.
                                PublishResultBean bean = builder.create().fromJson(json.getJSONObject("result_data").toString(), type);
                                if (callback != null) {
                                    LittleHttpResponse.LittlePublishResultResponse response1 = new LittleHttpResponse.LittlePublishResultResponse();
                                    response1.data = bean;
                                    callback.onResponse(true, json.getString("result_info"), response1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, json.getString("result_info"), null);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions reach the caller with the fixed prefix and the exception
                            // message.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(false, "request failure, error message : " + e.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP or network errors reach the caller as the fixed prefix plus "null".
                        super.onError(response);
                        if (callback != null) {
                            callback.onResponse(false, "request failure, error message : " + new Throwable().getMessage(), null);
                        }
                    }
                });

    }

    /**
     * 删除视频
     *
     * @param token
     * @param id
     * @param videoId
     * @param callback
     */
    public void requestDeleteVideo(String token, String id, String videoId, final HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {
        // Form POST: the id argument is sent as userId, and token and videoId are sent as given,
        // together with the package name from init.
        FormBody formBody = new FormBody.Builder()
                .add("PACKAGE_NAME", mPackageName)
                .add("userId", id)
                .add("token", token)
                .add("videoId", videoId)
                .build();
        Request request = new Request.Builder().url("https://alivc-demo.aliyuncs.com/vod/deleteVideoById").post(formBody).build();
        // The engine parses the reply as LittleMyVideoListResponse, the same type used by the list
        // requests.
        mHttpEngine.request(request, LittleHttpResponse.LittleMyVideoListResponse.class, callback);

    }

    // 把参数拼接到 url 后面，参数为空时返回空串
    private String urlAppend(String url, HashMap<String, String> params) {
        // Builds the URL only once the first entry is seen. The counter i tells the first entry,
        // which adds url and "?", apart from the later ones, which add "&".
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        if (params != null && params.size() > 0) {
            // Keys and values are concatenated without URL encoding, and a null value becomes the
            // text "null". With entries {a=1, b=2}, the result is url?a=1&b=2 or url?b=2&a=1,
            // depending on HashMap iteration order.
            for (Map.Entry<String, String> m : params.entrySet()) {
                if (i == 0) {
                    stringBuffer.append(url);
                    stringBuffer.append("?" + m.getKey() + "=" + m.getValue());
                    i++;
                } else {
                    stringBuffer.append("&" + m.getKey() + "=" + m.getValue());
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Forwards the key to the shared HttpEngine. Which requests a key matches is decided inside
     * the engine.
     */
    public void cancelRequest(String key) {
        mHttpEngine.cancel(key);
    }
}
