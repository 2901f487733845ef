/*
 * Holds one snapshot of level data as strings and nested level entries, in two parallel groups:
 * level, level_up, next_level and level_list, and the anchor-named counterparts level_anchor,
 * anchor_level_up, next_anchor and anchor_list. Nothing is parsed or checked here, so any numeric
 * comparison is left to callers.
 */
package com.melrimex.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and LevelListBean are Serializable, so Java serialization succeeds only if the
 * List instances passed to the setters are serializable too.
 */
public class MineLevelBean implements Serializable {

    private String level;
    private String level_anchor;
    private String level_up;
    private String anchor_level_up;
    /**
     * Two standalone totals outside the paired groups, also kept as raw strings.
     */
    private String votestotal;
    private String consumption;
    /**
     * Single entries for the next step of each group; they stay null unless a setter fills them.
     */
    private LevelListBean next_level;
    private LevelListBean next_anchor;
    /**
     * Full tables of level entries for each group. The getters hand out the stored lists
     * themselves, so a caller that changes a returned list changes this bean.
     */
    private List<LevelListBean> level_list;
    private List<LevelListBean> anchor_list;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_up() {
        return level_up;
    }

    public void setLevel_up(String level_up) {
        this.level_up = level_up;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getLevel_anchor() {
        return level_anchor;
    }

    public void setLevel_anchor(String level_anchor) {
        this.level_anchor = level_anchor;
    }

    public String getAnchor_level_up() {
        return anchor_level_up;
    }

    public void setAnchor_level_up(String anchor_level_up) {
        this.anchor_level_up = anchor_level_up;
    }

    public String getVotestotal() {
        return votestotal;
    }

    public void setVotestotal(String votestotal) {
        this.votestotal = votestotal;
    }

    public LevelListBean getNext_level() {
        return next_level;
    }

    public void setNext_level(LevelListBean next_level) {
        this.next_level = next_level;
    }

    public LevelListBean getNext_anchor() {
        return next_anchor;
    }

    public void setNext_anchor(LevelListBean next_anchor) {
        this.next_anchor = next_anchor;
    }

    public List<LevelListBean> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<LevelListBean> level_list) {
        this.level_list = level_list;
    }

    public List<LevelListBean> getAnchor_list() {
        return anchor_list;
    }

    public void setAnchor_list(List<LevelListBean> anchor_list) {
        this.anchor_list = anchor_list;
    }

    /**
     * One row of a level table: id, level number, name, level_up value and thumb string, all
     * unparsed.
     */
    public static class LevelListBean implements Serializable{

        private String id;
        private String level;
        private String levelname;
        private String level_up;
        private String thumb;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getLevel_up() {
            return level_up;
        }

        public void setLevel_up(String level_up) {
            this.level_up = level_up;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

}
