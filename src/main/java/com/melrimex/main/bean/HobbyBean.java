/*
 * Groups the choosable hobbies into five lists, one per kind, each holding HobbyItemBean rows of
 * id and name; the same item type also carries industries. Every list is null until set, and the
 * getters hand back the lists themselves, so a caller that edits one edits this bean.
 */
package com.melrimex.main.bean;

import java.util.List;

/**
 * The hobbies to choose from (getHobbyList), by kind.
 */
public class HobbyBean {

    /**
     * Each kind is a field of its own, so a new kind needs a new field with its getter and setter.
     */
    private List<HobbyItemBean> sports;
    private List<HobbyItemBean> music;
    private List<HobbyItemBean> food;
    private List<HobbyItemBean> movie;
    private List<HobbyItemBean> book;

    public List<HobbyItemBean> getSports() {
        return sports;
    }

    public void setSports(List<HobbyItemBean> sports) {
        this.sports = sports;
    }

    public List<HobbyItemBean> getMusic() {
        return music;
    }

    public void setMusic(List<HobbyItemBean> music) {
        this.music = music;
    }

    public List<HobbyItemBean> getFood() {
        return food;
    }

    public void setFood(List<HobbyItemBean> food) {
        this.food = food;
    }

    public List<HobbyItemBean> getMovie() {
        return movie;
    }

    public void setMovie(List<HobbyItemBean> movie) {
        this.movie = movie;
    }

    public List<HobbyItemBean> getBook() {
        return book;
    }

    public void setBook(List<HobbyItemBean> book) {
        this.book = book;
    }

    /**
     * One hobby, or one industry (getIndustry).
     */
    public static class HobbyItemBean {

        /**
         * Both id and name are strings and the class defines no equals, so two items are matched
         * by comparing ids.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
