/*
 * Implements Serializable, so it and its subclass MyTextBean can be put whole into a Bundle or an
 * Intent extra.
 */
package com.melrimex.main.bean;

import java.io.Serializable;

/**
 * One of the user's greeting texts (sayHelloTextList); is_default 1 marks the one greetings use.
 */
public class SayHelloBean implements Serializable {

    private String id;
    private String text;
    /**
     * An int flag that reads 0 when unset, so a fresh bean is never the one marked as default.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
