// Stand-in for the Aliyun short-video demo recorder screen (never published): there is no camera recorder here.
// When it ends it does the host's part of a recording: it writes a small file as the recording and a thumbnail
// image of its own, and hands both to the publish screen's route (project_json_path, svideo_thumbnail).
package com.aliyun.svideo.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

import java.io.FileOutputStream;
import java.io.IOException;

public class AlivcSvideoRecordActivity extends Activity {

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        Intent intent = new Intent(context, AlivcSvideoRecordActivity.class);
        intent.putExtra("record_param", param);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = Constants.SDCardConstants.getDir(this) + System.currentTimeMillis();
        try (FileOutputStream recording = new FileOutputStream(name + "_record.json");
             FileOutputStream thumbnail = new FileOutputStream(name + "_thumbnail.png")) {
            recording.write("{}".getBytes());
            Bitmap frame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            frame.compress(Bitmap.CompressFormat.PNG, 100, thumbnail);
            ARouter.getInstance().build("/publish/PublishActivity")
                    .withString("project_json_path", name + "_record.json")
                    .withString("svideo_thumbnail", name + "_thumbnail.png")
                    .navigation();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
