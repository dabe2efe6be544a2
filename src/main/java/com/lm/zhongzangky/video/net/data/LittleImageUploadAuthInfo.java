/*
 * A plain bean that Gson fills by reflection. Its capitalized fields must keep their exact
 * spelling, because a renamed field is left null after parsing and no error is raised.
 */
package com.lm.zhongzangky.video.net.data;

/**
 * Upload credentials for a cover image; the field names are the keys of the VOD reply (Video/1035).
 */
public class LittleImageUploadAuthInfo {

    private String ImageId;
    private String ImageURL;
    private String UploadAddress;
    private String UploadAuth;

    public String getImageId() {
        return ImageId;
    }

    public void setImageId(String ImageId) {
        this.ImageId = ImageId;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    public String getUploadAddress() {
        return UploadAddress;
    }

    public void setUploadAddress(String UploadAddress) {
        this.UploadAddress = UploadAddress;
    }

    public String getUploadAuth() {
        return UploadAuth;
    }

    public void setUploadAuth(String UploadAuth) {
        this.UploadAuth = UploadAuth;
    }
}
