/*
 * fastjson creates it from info[0] of the config reply and matches each JSON key to the field of
 * the same name, since no field is renamed. CommonAppConfig caches one instance and reads names,
 * level tables and price lists from it. A key that the server leaves out keeps its field null.
 */
package com.melrimex.common.bean;

import java.util.List;

/**
 * The app's settings from the server (Common.getConfig).
 */
public class ConfigBean {

    private String manSayHello;
    /**
     * Kept as the server's string rather than a boolean; nothing here interprets it.
     */
    private String bonusSwitch;
    private String agentShareTitle;
    private String agentShareDes;
    /**
     * video_example keeps its server key as its Java name, which gives the getter its underscore.
     */
    private String video_example;
    /**
     * CommonAppConfig.getCoinName and getVotesName return these, or "" before the config arrives.
     */
    private String coinName;
    private String votesName;
    /**
     * Both tables are searched by CommonAppConfig.findLevel on LevelBean.level; when two entries
     * share a level, the first one listed wins.
     */
    private List<LevelBean> levelList;
    private List<LevelBean> anchorLevelList;
    /**
     * Handed out unchanged by CommonAppConfig.getVideoPriceList and getVoicePriceList.
     */
    private List<ChatPriceBean> videoPriceList;
    private List<ChatPriceBean> voicePriceList;
    /** The newest version of the app, "" when the server names none. */
    private String version;

    public String getManSayHello() {
        return manSayHello;
    }

    public void setManSayHello(String manSayHello) {
        this.manSayHello = manSayHello;
    }

    public String getBonusSwitch() {
        return bonusSwitch;
    }

    public void setBonusSwitch(String bonusSwitch) {
        this.bonusSwitch = bonusSwitch;
    }

    public String getAgentShareTitle() {
        return agentShareTitle;
    }

    public void setAgentShareTitle(String agentShareTitle) {
        this.agentShareTitle = agentShareTitle;
    }

    public String getAgentShareDes() {
        return agentShareDes;
    }

    public void setAgentShareDes(String agentShareDes) {
        this.agentShareDes = agentShareDes;
    }

    public String getVideo_example() {
        return video_example;
    }

    public void setVideo_example(String video_example) {
        this.video_example = video_example;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getVotesName() {
        return votesName;
    }

    public void setVotesName(String votesName) {
        this.votesName = votesName;
    }

    public List<LevelBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelBean> levelList) {
        this.levelList = levelList;
    }

    public List<LevelBean> getAnchorLevelList() {
        return anchorLevelList;
    }

    public void setAnchorLevelList(List<LevelBean> anchorLevelList) {
        this.anchorLevelList = anchorLevelList;
    }

    public List<ChatPriceBean> getVideoPriceList() {
        return videoPriceList;
    }

    public void setVideoPriceList(List<ChatPriceBean> videoPriceList) {
        this.videoPriceList = videoPriceList;
    }

    public List<ChatPriceBean> getVoicePriceList() {
        return voicePriceList;
    }

    public void setVoicePriceList(List<ChatPriceBean> voicePriceList) {
        this.voicePriceList = voicePriceList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
