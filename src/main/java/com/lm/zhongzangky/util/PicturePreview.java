/*
 * Opens PictureSelector's external preview over a list of image paths, starting at the first
 * image. The two overloads build the same LocalMedia list and differ only in whether an Activity
 * or a Fragment hosts the preview.
 */
package com.lm.zhongzangky.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lm.zhongzangky.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PicturePreview {
    public static void preview(Activity activity, List<String> pathList) {
        List<LocalMedia> previewList = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            LocalMedia media = new LocalMedia();
            // The path is copied into the plain, compressed and cut path alike, so whichever of
            // these the preview reads, it gets the same file. Position records the item's index in
            // the list.
            media.position = i;
            media.setCompressPath(pathList.get(i));
            media.setPath(pathList.get(i));
            media.setCutPath(pathList.get(i));
            previewList.add(media);
        }
        PictureSelector.create(activity).themeStyle(R.style.picture_theme_style).openExternalPreview(0, previewList);
    }

    /**
     * Same as the Activity overload, for callers hosted in a Fragment.
     */
    public static void preview(Fragment activity, List<String> pathList) {
        List<LocalMedia> previewList = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.position = i;
            media.setCompressPath(pathList.get(i));
            media.setPath(pathList.get(i));
            media.setCutPath(pathList.get(i));
            previewList.add(media);
        }
        PictureSelector.create(activity).themeStyle(R.style.picture_theme_style).openExternalPreview(0, previewList);
    }
}
