/*
 * Shares a remote image to WeChat. On a background thread it loads the image with Glide as a
 * bitmap, wraps it with a 150 by 150 PNG thumbnail in a WXMediaMessage, and sends it through the
 * WeChat open SDK to the scene the caller passes. The two public helpers turn a bitmap into PNG
 * bytes and build a time-stamped transaction id.
 */
package com.lm.zhongzangky.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * @Description: 分享图片到微信
 */
public class ShareImgUtils {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * 分享图片
     */
    public static void getShareSuccess(String imgUrl, int SHARE_SCENE) {
        // A separate thread is needed because FutureTarget.get blocks until the image loads, and
        // Glide does not allow that on the main thread. Any failure is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    //通过glide解析成bitmap
                    FutureTarget<Bitmap> target = Glide.with(BaseApplication.getInstance()).
                            asBitmap().
                            load(imgUrl).
                            submit(660, 1050);
                    Bitmap urlBitmap = target.get();
                    IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), WX_APP_ID, true);
                    // The SDK API object is created and registered with the app id on every share.
                    api.registerApp(WX_APP_ID);
                    WXImageObject imageObject = new WXImageObject(urlBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    //这里是设置缩略图
                    Bitmap thumb = Bitmap.createScaledBitmap(urlBitmap, 150, 150, true);
                    msg.thumbData = bmpToByteArray(thumb);
                    Glide.with(BaseApplication.getInstance()).clear(target);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("imgshareappdata");
                    req.message = msg;
                    // SHARE_SCENE is passed through unchecked as the request's scene value.
                    req.scene = SHARE_SCENE;
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public static byte[] bmpToByteArray(final Bitmap bmp) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The quality value 100 has no effect for PNG, which is lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        return output.toByteArray();
    }

    public static String buildTransaction(final String type) {

        // Appends the current time in milliseconds to the type, for example imgshareappdata
        // followed by that number. A null type yields only the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
