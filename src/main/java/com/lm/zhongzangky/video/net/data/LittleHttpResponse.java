/*
 * A generic envelope whose data field Gson fills from the reply's "data" key, with one concrete
 * subclass for each kind of reply. Each subclass fixes T. Passing that subclass to
 * HttpEngine.request lets Gson resolve the type of data, which a bare generic class cannot supply
 * at run time.
 */
package com.lm.zhongzangky.video.net.data;

import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.RedVideoReceiveBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.video.bean.PublishResultBean;
import com.lm.zhongzangky.video.sts.StsTokenInfo;

/**
 * The replies of LittleHttpManager, each carrying its payload in data.
 */
public class LittleHttpResponse<T> {

    public T data;

    /**
     * With T as Object, Gson fills data with its default shapes: maps, lists, strings and numbers.
     */
    public static class LittleUserInfoResponse extends LittleHttpResponse<Object> {
    }

    public static class LittleLiveListResponse extends LittleHttpResponse<Object> {
    }

    public static class LittleFocusResponse extends LittleHttpResponse<Object> {
    }

    public static class LittleLikeAnUnResponse extends LittleHttpResponse<Object> {
    }

    /**
     * The STS reply that StsInfoManager.refreshStsToken passes on to its listener as result.data.
     */
    public static class LittleStsInfoResponse extends LittleHttpResponse<StsTokenInfo> {
    }

    public static class LittleMyVideoListResponse extends LittleHttpResponse<LittleMineVideoInfo> {
    }

    public static class LittleImageUploadAuthResponse extends LittleHttpResponse<LittleImageUploadAuthInfo> {
    }

    public static class LittleVideoUploadAuthResponse extends LittleHttpResponse<LittleVideoUploadAuthInfo> {
    }

    public static class LittlePublishResultResponse extends LittleHttpResponse<PublishResultBean> {
    }

    public static class LittleShareResponse extends LittleHttpResponse<ShareBean> {
    }

    public static class LittlePosterResponse extends LittleHttpResponse<PosterBean> {
    }

    public static class LittleRedReceiveResponse extends LittleHttpResponse<RedVideoReceiveBean> {
    }
}
