// Stand-in for PictureSelector 2.x (not served here): only the members the app calls. There is no picker UI:
// the gallery is the system's image chooser (ACTION_GET_CONTENT) and a preview is an ACTION_VIEW of the picture.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 0);
    }

    /** The pictures the chooser returned: file URIs give their path, others their URI text. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            LocalMedia media = new LocalMedia();
            media.position = i;
            media.setPath(path);
            // Cut and compress paths are the source path here; PictureSelector fills them with its
            // cropped and compressed files.
            media.setCutPath(path);
            media.setCompressPath(path);
            result.add(media);
        }
        return result;
    }
}
