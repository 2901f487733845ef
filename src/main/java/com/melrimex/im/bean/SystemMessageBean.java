/*
 * Filled by fastjson through its setters from the content and addtime keys of each notice;
 * SystemMessageAdapter shows both as text.
 */
package com.melrimex.im.bean;

/**
 * A notice that the platform sent to the user.
 */
public class SystemMessageBean {

    private String content;
    private String addtime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
