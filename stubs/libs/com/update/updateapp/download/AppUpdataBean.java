// Stand-in for the app updater com.update.updateapp (not served here): only the members the app calls.
package com.update.updateapp.download;

public class AppUpdataBean {

    private String desc;
    private String version;
    private String url;

    public void setCode(int code) {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
