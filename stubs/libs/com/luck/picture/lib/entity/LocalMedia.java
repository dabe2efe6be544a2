// Stand-in for PictureSelector 2.x (not served here): one picked or previewed picture.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;
    public int position;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Dropped here; PictureSelector keeps the cut path.
     */
    public void setCutPath(String cutPath) {
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
