/*
 * Plain bean for one tag: the id is what checked tags are matched on, and the name is the text
 * shown.
 */
package com.melrimex.one.bean;

/**
 * An impression tag: a label, a dating aim or a feeling that a user is tagged with.
 */
public class ImpressBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
