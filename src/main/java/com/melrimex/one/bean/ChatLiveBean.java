/*
 * Holds one recommended user as fastjson parses it. The JSONField names map the server's keys onto
 * these fields, and the plain getters and setters let fastjson fill them and write them back.
 * Prices arrive as strings and the call switches as ints, so isOpenVideo and isOpenVoice turn the
 * switches into booleans. Those two are kept out of serialization, so writing the bean out adds no
 * extra keys. Photos come as a list of ThumbBean, each holding a single thumb string.
 */
package com.melrimex.one.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A user as the home tab's recommend list shows one (Main.getHot's list): who, their prices and
 * switches for calls, their tag and their photos.
 */
public class ChatLiveBean {

    /**
     * Kept as a string, as the server sends it.
     */
    private String uid;
    /**
     * Read from the user_nickname key.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private String avatar;
    private String thumb;
    private String signature;
    /**
     * Age is text, not a number, so it is shown as given.
     */
    private String age;
    private int sex;
    /**
     * Read from level_anchor.
     */
    @JSONField(name = "level_anchor")
    private int levelAnchor;
    /**
     * Read from the online key; the int is kept raw with no helper to interpret it.
     */
    @JSONField(name = "online")
    private int onLineStatus;
    /**
     * Both auth flags stay as strings, with no boolean helpers.
     */
    private String isauth;
    private String isauthor_auth;
    private String label;
    /**
     * Read from video_value and kept as text, so no number parsing happens here.
     */
    @JSONField(name = "video_value")
    private String priceVideo;
    /**
     * Read from voice_value, also kept as text.
     */
    @JSONField(name = "voice_value")
    private String priceVoice;
    /**
     * From isvideo; isOpenVideo treats only 1 as open.
     */
    @JSONField(name = "isvideo")
    private int openVideo;
    /**
     * From isvoice; isOpenVoice treats only 1 as open.
     */
    @JSONField(name = "isvoice")
    private int openVoice;
    /**
     * From isdisturb; unlike video and voice, it has no boolean helper.
     */
    @JSONField(name = "isdisturb")
    private int openDisturb;
    /**
     * Stays null when the key is absent; fastjson fills each element as a ThumbBean.
     */
    private List<ThumbBean> photo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public String getIsauthor_auth() {
        return isauthor_auth;
    }

    public void setIsauthor_auth(String isauthor_auth) {
        this.isauthor_auth = isauthor_auth;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPriceVideo() {
        return priceVideo;
    }

    public void setPriceVideo(String priceVideo) {
        this.priceVideo = priceVideo;
    }

    public String getPriceVoice() {
        return priceVoice;
    }

    public void setPriceVoice(String priceVoice) {
        this.priceVoice = priceVoice;
    }

    public int getOpenVideo() {
        return openVideo;
    }

    public void setOpenVideo(int openVideo) {
        this.openVideo = openVideo;
    }

    public int getOpenVoice() {
        return openVoice;
    }

    public void setOpenVoice(int openVoice) {
        this.openVoice = openVoice;
    }

    public int getOpenDisturb() {
        return openDisturb;
    }

    public void setOpenDisturb(int openDisturb) {
        this.openDisturb = openDisturb;
    }

    @JSONField(serialize = false)
    public boolean isOpenVideo() {
        // Only exactly 1 counts as open, so 0, 2 or a missing key (default 0) all give false.
        return openVideo == 1;
    }

    @JSONField(serialize = false)
    public boolean isOpenVoice() {
        return openVoice == 1;
    }

    public List<ThumbBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<ThumbBean> photo) {
        this.photo = photo;
    }

    /**
     * One of the user's photos.
     */
    public static class ThumbBean {

        /**
         * The photo's thumb string, the only field of each photo entry.
         */
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
