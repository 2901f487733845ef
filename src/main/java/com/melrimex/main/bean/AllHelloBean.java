/*
 * Holds the parsed greeting data with no logic: one string for the greeting to send and a list of
 * TextBean rows, each wrapping a single text.
 */
package com.melrimex.main.bean;

import java.util.List;

/**
 * The user's greetings (Common.getAllSayHello): the one to send (sayhelloinfo) and the user's own
 * texts.
 */
public class AllHelloBean {

    private String sayhelloinfo;
    /**
     * Null until set; getText returns this list itself rather than a copy, so a caller that edits
     * it edits this bean.
     */
    private List<TextBean> text;

    public String getSayhelloinfo() {
        return sayhelloinfo;
    }

    public void setSayhelloinfo(String sayhelloinfo) {
        this.sayhelloinfo = sayhelloinfo;
    }

    public List<TextBean> getText() {
        return text;
    }

    public void setText(List<TextBean> text) {
        this.text = text;
    }

    /**
     * One greeting text.
     */
    public static class TextBean {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
