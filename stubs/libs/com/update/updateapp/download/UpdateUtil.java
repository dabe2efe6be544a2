// Stand-in for the app updater com.update.updateapp (not served here): only the members the app calls.
// Shows the update dialog; the download is handed to the system DownloadManager.
package com.update.updateapp.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public final class UpdateUtil {

    public static final UpdateUtil INSTANCE = new UpdateUtil();

    private UpdateUtil() {
    }

    public void showUpdateDioalog(final Activity activity, final AppUpdataBean bean) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + bean.getVersion())
                .setMessage(bean.getDesc())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bean.getUrl()))
                                .setTitle("下载新版本 " + bean.getVersion())
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                        manager.enqueue(request);
                    }
                })
                .show();
    }
}
