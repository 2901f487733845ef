/*
 * Carries a single vxCode string with a plain getter and setter.
 */
package com.melrimex.main.bean;

public class ContactBean {

    private String vxCode;

    public String getVxCode() {
        return vxCode;
    }

    public void setVxCode(String vxCode) {
        this.vxCode = vxCode;
    }
}
