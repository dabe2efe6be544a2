/*
 * Stores the last video and cover credentials in fields and checks them once on the main thread,
 * just after startUpload returns. The outcome goes to the OnUploadCompleteListener, and callers
 * then put the result into the overlay through showSuccess or showFailed. The two refresh methods
 * replace credentials between these calls. startUpload and showResult share the mHide runnable,
 * and each first removes any pending hide, so an older timer cannot hide a newer message.
 */
package com.lm.zhongzangky.publish.view.publish;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lm.zhongzangky.publish.view.video.OnUploadCompleteListener;

/**
 * Shows the progress of a publish over the page while the recorded video and its cover are
 * uploaded with the VOD credentials. The upload service is a stand-in: with credentials present the
 * upload completes and the listener gets the video id and cover URL; without them it fails.
 */
public class AlivcVideoPublishView extends FrameLayout {

    private final TextView mTvStatus;
    /**
     * Bound to the main looper, so the outcome check and the delayed hide run on the UI thread
     * whatever thread called in.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnAuthInfoExpiredListener mOnAuthInfoExpiredListener;
    private OnUploadCompleteListener mOnUploadCompleteListener;
    /**
     * These fields are read when the posted check runs, not when startUpload is called, so the
     * values held at that moment are the ones that decide the outcome.
     */
    private String mVideoUploadAddress;
    private String mVideoUploadAuth;
    private String mImageURL;
    private String mImageUploadAddress;
    private String mImageUploadAuth;

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public AlivcVideoPublishView(Context context) {
        super(context);
        mTvStatus = new TextView(context);
        mTvStatus.setTextColor(Color.WHITE);
        // Black at alpha 0x99, about 60% opaque, behind white text.
        mTvStatus.setBackgroundColor(0x99000000);
        mTvStatus.setPadding(40, 20, 40, 20);
        addView(mTvStatus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden until startUpload or a result message makes it visible.
        setVisibility(GONE);
    }

    public void setOnAuthInfoExpiredListener(OnAuthInfoExpiredListener listener) {
        mOnAuthInfoExpiredListener = listener;
    }

    public void setOnUploadCompleteListener(OnUploadCompleteListener listener) {
        mOnUploadCompleteListener = listener;
    }

    /**
     * The listener gets back videoId, desc, address, longitude, latitude and goods_id unchanged,
     * with the stored cover URL. The stored credentials decide which callback fires.
     */
    public void startUpload(String configPath, String videoPath, final String videoId, String videoUploadAddress, String videoUploadAuth,
                            final String desc, String thumbnailPath, String imageId, String imageURL, String imageUploadAddress, String imageUploadAuth,
                            final String address, final String longitude, final String latitude, final String goods_id) {
        mVideoUploadAddress = videoUploadAddress;
        mVideoUploadAuth = videoUploadAuth;
        // Goes through refreshImageUploadAuthInfo, so both ways in store the cover credentials the
        // same way.
        refreshImageUploadAuthInfo(imageId, imageURL, imageUploadAddress, imageUploadAuth);
        // Cancels a hide left by an earlier result; without this the publishing text could vanish
        // within two seconds.
        mHandler.removeCallbacks(mHide);
        mTvStatus.setText("正在发布...");
        setVisibility(VISIBLE);
        // Posting delays the check until startUpload has returned, so the listener is never called
        // from inside startUpload.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // With no listener nothing is reported, and the overlay keeps the publishing text
                // with no hide timer.
                if (mOnUploadCompleteListener == null) {
                    return;
                }
                // The cover pair is checked first, so when both pairs are null or empty the
                // failure reason names the cover. A video failure is reported only when the cover
                // pair is complete.
                if (TextUtils.isEmpty(mImageUploadAddress) || TextUtils.isEmpty(mImageUploadAuth)) {
                    mOnUploadCompleteListener.onFailure(videoId, "封面上传凭证无效");
                } else if (TextUtils.isEmpty(mVideoUploadAddress) || TextUtils.isEmpty(mVideoUploadAuth)) {
                    mOnUploadCompleteListener.onFailure(videoId, "视频上传凭证无效");
                } else {
                    // mImageURL is not checked, so coverUrl can be null even on success.
                    mOnUploadCompleteListener.onSuccess(videoId, mImageURL, desc, address, longitude, latitude, goods_id);
                }
            }
        });
    }

    public void refreshImageUploadAuthInfo(String imageId, String imageURL, String uploadAddress, String uploadAuth) {
        mImageURL = imageURL;
        mImageUploadAddress = uploadAddress;
        mImageUploadAuth = uploadAuth;
    }

    public void refreshVideoAuth(String uploadAddress, String uploadAuth) {
        mVideoUploadAddress = uploadAddress;
        mVideoUploadAuth = uploadAuth;
    }

    public void showSuccess() {
        showResult("发布成功");
    }

    public void showFailed(String msg) {
        showResult(msg);
    }

    /**
     * Example: showFailed at 0 ms, then showSuccess at 1500 ms. The first hide is removed, so the
     * overlay stays until 3500 ms.
     */
    private void showResult(String text) {
        mTvStatus.setText(text);
        setVisibility(VISIBLE);
        mHandler.removeCallbacks(mHide);
        mHandler.postDelayed(mHide, 2000);
    }
}
