/*
 * Keeps one list entry as mutable fields that are written through the setters and read back
 * through the getters, and adapts it to IVideoSourceModel so the player list can handle it. The
 * interface methods are fixed values, not derived ones: getSourceType reports TYPE_STS,
 * getUrlSource gives null, and getVidStsSource returns a fresh VidSts that none of the fields go
 * into. getUUID and getFirstFrame reuse id and thumb, so setting those two fields also sets the
 * entry's key and its first-frame image.
 */
package com.lm.zhongzangky.video.view;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.lm.zhongzangky.video.view.videolist.IVideoSourceModel;
import com.lm.zhongzangky.video.view.videolist.VideoSourceType;

/**
 * One video of the player list (Video/1028-1032). circle and progress are client state: the
 * red-packet ring of the player and how far it has run. The lists carry no play URL: a video is
 * played by its id with the STS credentials the list screen waits for.
 */
public class BaseVideoSourceModel implements IVideoSourceModel {

    /**
     * Also returned by getUUID, so two entries with the same id get the same UUID.
     */
    private String id;
    private String uid;
    private String nickname;
    private String avatar;
    private String title;
    private String create_time;
    private String address;
    private String url;
    private String alert_img;
    /**
     * Also returned by getFirstFrame.
     */
    private String thumb;
    /**
     * This flag is an int, while is_good and the counts good, comment and share are strings, so
     * any numeric use of those needs parsing.
     */
    private int is_attention;
    private String is_good;
    private String good;
    private String comment;
    private String share;
    private String goods_id;
    private String goods_title;
    /**
     * circle starts false and progress starts at 0 until their setters run.
     */
    private boolean circle;
    private int progress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlert_img() {
        return alert_img;
    }

    public void setAlert_img(String alert_img) {
        this.alert_img = alert_img;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getIs_good() {
        return is_good;
    }

    public void setIs_good(String is_good) {
        this.is_good = is_good;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getShare() {
        return share;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public VideoSourceType getSourceType() {
        return VideoSourceType.TYPE_STS;
    }

    @Override
    public UrlSource getUrlSource() {
        // This is null, not an empty source, so a caller has to go by getSourceType (TYPE_STS) and
        // use getVidStsSource instead of dereferencing this.
        return null;
    }

    @Override
    public VidSts getVidStsSource() {
        // Each call builds a new VidSts, and no field of this model is copied into it.
        return new VidSts();
    }

    @Override
    public String getUUID() {
        // This is the same value as getId, so setId changes this key too.
        return id;
    }

    @Override
    public String getFirstFrame() {
        return thumb;
    }
}
