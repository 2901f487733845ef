/*
 * Holds one report reason's name and a checked flag. The flag is plain, so keeping only one reason
 * chosen is up to whatever sets it.
 */
package com.melrimex.dynamic.bean;

/**
 * A reason for reporting a dynamic (or a user: LiveReportBean), as the server lists them; checked
 * while the user has it chosen.
 */
public class DynamicReportBean {

    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
