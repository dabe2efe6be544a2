/*
 * Carries one set of STS credentials as four strings and implements Parcelable, so the credentials
 * can travel in a Bundle or an Intent. The Parcel constructor and writeToParcel must keep the same
 * field order, because a Parcel is read back strictly in sequence. StsInfoManager also builds
 * instances through this constructor and then fills them with the setters.
 */
package com.lm.zhongzangky.video.sts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Temporary STS credentials for the video service; the field names are the keys of the
 * "credentials" object of Video/1012. Expiration is an ISO-8601 UTC time.
 */
public class StsTokenInfo implements Parcelable {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;

    /**
     * Reads in the order writeToParcel writes: key id, secret, token, then expiration. Swapping
     * two lines would mix up the values.
     */
    public StsTokenInfo(Parcel in) {
        AccessKeyId = in.readString();
        AccessKeySecret = in.readString();
        SecurityToken = in.readString();
        Expiration = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel and to
     * create arrays of them.
     */
    public static final Creator<StsTokenInfo> CREATOR = new Creator<StsTokenInfo>() {
        @Override
        public StsTokenInfo createFromParcel(Parcel in) {
            return new StsTokenInfo(in);
        }

        @Override
        public StsTokenInfo[] newArray(int size) {
            return new StsTokenInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccessKeyId);
        dest.writeString(AccessKeySecret);
        dest.writeString(SecurityToken);
        dest.writeString(Expiration);
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }
}
