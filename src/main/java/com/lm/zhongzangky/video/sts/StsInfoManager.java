package com.lm.zhongzangky.video.sts;

import android.os.Parcel;
import android.text.TextUtils;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.base.AppModel;
import com.lm.zhongzangky.video.net.HttpEngine;
import com.lm.zhongzangky.video.net.LittleHttpManager;
import com.lm.zhongzangky.video.net.data.LittleHttpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps the STS credentials of the video player fresh. LittleHttpManager.getStsInfo stores each new
 * token in the App model, which is where the current token is read from.
 */
public class StsInfoManager {

    private static StsInfoManager mInstance;

    public static StsInfoManager getInstance() {
        if (mInstance == null) {
            synchronized (StsInfoManager.class) {
                if (mInstance == null) {
                    mInstance = new StsInfoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fetches a new token in the background, with nobody waiting for it.
     */
    public void appRefreshSts() {
        // With a null listener the new token is only stored in the App model, and nobody is told.
        refreshStsToken((OnStsResultListener) null);
    }

    /**
     * True while a token is held and its expiration time has not passed; otherwise a new token is
     * requested and false is returned.
     */
    public boolean isStsUseAble() {
        String expiration = App.getModel().getExpiration();
        if (!TextUtils.isEmpty(expiration) && !TextUtils.isEmpty(App.getModel().getSecurityToken())) {
            // A new format on each call because SimpleDateFormat is not thread-safe. The Z is a
            // quoted literal and sets no zone, so UTC is set here; otherwise the time would be
            // read in the device zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                if (format.parse(expiration).getTime() > System.currentTimeMillis()) {
                    return true;
                }
            } catch (ParseException e) {
                // An expiration that does not parse counts as unusable and falls through to a
                // refresh.
                e.printStackTrace();
            }
        }
        // Every call that reaches this line starts another request, even while one is still
        // pending.
        appRefreshSts();
        return false;
    }

    /**
     * The token held now; a new one is requested when it is missing or expired.
     */
    public StsTokenInfo getStsToken() {
        // The refresh is asynchronous, so this still returns the old values, which may be expired
        // or empty.
        isStsUseAble();
        return heldToken();
    }

    /**
     * Requests a new token; the listener, if any, hears the result on the main thread.
     */
    public void refreshStsToken(final OnStsResultListener listener) {
        LittleHttpManager.getInstance().getStsInfo(new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleStsInfoResponse>() {
            @Override
            public void onResponse(boolean success, String msg, LittleHttpResponse.LittleStsInfoResponse result) {
                // Without a listener the reply is ignored here.
                if (listener == null) {
                    return;
                }
                if (success && result != null) {
                    // data is passed on without a check and may be null.
                    listener.onSuccess(result.data);
                } else {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Starts a refresh and returns the token held until the new one arrives.
     */
    public StsTokenInfo refreshStsToken() {
        appRefreshSts();
        return heldToken();
    }

    private StsTokenInfo heldToken() {
        AppModel model = App.getModel();
        // The parcel only serves the constructor; every field is set from the model right after.
        // Each call builds a new snapshot, so a later refresh does not update a token already
        // handed out.
        StsTokenInfo info = new StsTokenInfo(Parcel.obtain());
        info.setAccessKeyId(model.getAccessKeyId());
        info.setAccessKeySecret(model.getAccessKeySecret());
        info.setSecurityToken(model.getSecurityToken());
        info.setExpiration(model.getExpiration());
        return info;
    }
}
