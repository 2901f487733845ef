/*
 * Serves both as the JSON form of a profile and as a Parcelable. fastjson maps plain fields by
 * name and the annotated ones to the server's keys, such as video_value into videoPrice.
 * writeToParcel reuses that same JSON, so a field crosses an Intent only if fastjson writes it.
 * CommonAppConfig saves the signed-in user's bean with SpUtil in this JSON form too. The int flags
 * read by the is* helpers count as yes only when exactly 1; other values, such as 0 or 2, read as
 * no.
 */
package com.melrimex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user as the server describes one (its field names in @JSONField where they differ). The
 * signed-in user's own bean is kept by CommonAppConfig. Parcelled as its JSON text.
 */
public class UserBean implements Parcelable {
    private String id;
    /**
     * Reading and writing both use "user_nickname", so the Java name never shows in the JSON.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private String avatar;
    /**
     * avatar_thumb is a separate key from avatar; nothing here derives one from the other.
     */
    @JSONField(name = "avatar_thumb")
    private String avatarThumb;
    private String mobile;
    /**
     * sex and age arrive as ints, and their codes are not interpreted in this class.
     */
    private int sex;
    private int age;
    /**
     * level picks a badge through CommonAppConfig.getLevel and levelAnchor through getAnchorLevel;
     * a level missing from the table gives null there.
     */
    private int level;
    @JSONField(name = "level_anchor")
    private int levelAnchor;
    /**
     * isauthor_auth and isauth are separate keys, each held as a raw int.
     */
    @JSONField(name = "isauthor_auth")
    private int isAuthorAuth;
    @JSONField(name = "isauth")
    private int auth;
    /**
     * attent feeds isFollowing; attent2 is a separate key with no helper here.
     */
    private int attent;
    private int attent2;
    private int isblack;
    /**
     * Read from the "online" key as an int.
     */
    @JSONField(name = "online")
    private int onLineStatus;
    private String remark;
    private int is_personrecomment;
    private int is_recognize;
    private int is_adolescent;
    /**
     * The balances and counts below are strings as the server sends them, so nothing here does
     * arithmetic on them; jb and votes land in cashJb and cashVote.
     */
    private String coin;
    @JSONField(name = "jb")
    private String cashJb;
    @JSONField(name = "votes")
    private String cashVote;
    private String video_sp;
    private String ds;
    private String chat;
    /**
     * follows through lookme_count keep the server's keys as their Java names, underscores
     * included, which shapes their getter names.
     */
    private String follows;
    private String fans_num;
    private String close_friend;
    private String look_me_num;
    private String lookme_count;
    private String fans;
    private int isvip;
    private String industry_name;
    private String signature;
    /**
     * CommonAppConfig.getProvince, getCity and getDistrict return these for the signed-in user: ""
     * only when there is no bean, and null when the bean lacks the key.
     */
    private String province;
    private String city;
    private String district;
    /**
     * isvideo and isvoice are raw ints with no helper here.
     */
    private int isvideo;
    private int isvoice;
    /**
     * Prices kept as strings, from the video_value and voice_value keys.
     */
    @JSONField(name = "video_value")
    private String videoPrice;
    @JSONField(name = "voice_value")
    private String voicePrice;

    /**
     * The public no-argument constructor lets fastjson, and CREATOR through it, create an empty
     * bean before the setters fill it.
     */
    public UserBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    /**
     * CommonAppConfig.getMobile treats a null or "" value here as a phone still to be bound.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public int getIsAuthorAuth() {
        return isAuthorAuth;
    }

    public void setIsAuthorAuth(int isAuthorAuth) {
        this.isAuthorAuth = isAuthorAuth;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getAttent() {
        return attent;
    }

    public void setAttent(int attent) {
        this.attent = attent;
    }

    public int getAttent2() {
        return attent2;
    }

    public void setAttent2(int attent2) {
        this.attent2 = attent2;
    }

    public int getIsblack() {
        return isblack;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIs_personrecomment() {
        return is_personrecomment;
    }

    public void setIs_personrecomment(int is_personrecomment) {
        this.is_personrecomment = is_personrecomment;
    }

    public int getIs_recognize() {
        return is_recognize;
    }

    public void setIs_recognize(int is_recognize) {
        this.is_recognize = is_recognize;
    }

    public int getIs_adolescent() {
        return is_adolescent;
    }

    public void setIs_adolescent(int is_adolescent) {
        this.is_adolescent = is_adolescent;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCashJb() {
        return cashJb;
    }

    public void setCashJb(String cashJb) {
        this.cashJb = cashJb;
    }

    public String getCashVote() {
        return cashVote;
    }

    public void setCashVote(String cashVote) {
        this.cashVote = cashVote;
    }

    public String getVideo_sp() {
        return video_sp;
    }

    public void setVideo_sp(String video_sp) {
        this.video_sp = video_sp;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getFollows() {
        return follows;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getClose_friend() {
        return close_friend;
    }

    public void setClose_friend(String close_friend) {
        this.close_friend = close_friend;
    }

    public String getLook_me_num() {
        return look_me_num;
    }

    public void setLook_me_num(String look_me_num) {
        this.look_me_num = look_me_num;
    }

    public String getLookme_count() {
        return lookme_count;
    }

    public void setLookme_count(String lookme_count) {
        this.lookme_count = lookme_count;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(int isvideo) {
        this.isvideo = isvideo;
    }

    public int getIsvoice() {
        return isvoice;
    }

    public void setIsvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(String voicePrice) {
        this.voicePrice = voicePrice;
    }

    /**
     * Whether the signed-in user follows this one.
     */
    @JSONField(serialize = false)
    public boolean isFollowing() {
        // serialize = false keeps fastjson from writing a "following" key for this getter, which
        // would otherwise travel with every save and parcel.
        return attent == 1;
    }

    /**
     * Whether the signed-in user has blocked this one.
     */
    @JSONField(serialize = false)
    public boolean isBlacking() {
        return isblack == 1;
    }

    @JSONField(serialize = false)
    public boolean isVip() {
        // The same rule as isFollowing applies: only an isvip of exactly 1 is true.
        return isvip == 1;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel carries only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not used; the whole bean becomes one string, which createFromParcel parses
        // back with the same field mapping.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return JSON.parseObject(in.readString(), UserBean.class);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * One hobby of a user.
     */
    public static class HobbyItemBean {
        /**
         * Being static, it can be created by fastjson without a surrounding UserBean.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
