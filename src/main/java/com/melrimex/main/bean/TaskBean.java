/*
 * Six strings for one task row with no logic; type, number and status are text, so status is
 * compared with "1" and number must be parsed before any arithmetic.
 */
package com.melrimex.main.bean;

/**
 * A task: its type (what doing it opens), name, description, progress (number) and status ("1"
 * done).
 */
public class TaskBean {

    private String id;
    private String type;
    private String name;
    private String desc;
    private String number;
    /**
     * Null until set, and null is not "1", so a text check reads an unset task as not done.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
