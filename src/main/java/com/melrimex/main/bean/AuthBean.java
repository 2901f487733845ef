/*
 * Carries two separate verification states, with the submitted details in a list and three photo
 * URLs beside them. Every status is kept as a string, so any check against it must compare text,
 * for example "1".equals(status), and not an int. getFirstAuthInfo is the only logic; it spares
 * callers the null and empty checks on auth_info.
 */
package com.melrimex.main.bean;

import java.util.List;

/**
 * The user's real-name check as the server tells it: author_auth_status "-1" not submitted, "0"
 * under review, "1" passed, any other value failed; auth_info holds what was submitted. The
 * anchor check of the three id photos (RealNameActivity), with their URLs, in user_auth_status
 * with the same values.
 */
public class AuthBean {

    /**
     * Null until set; nothing in this class defaults it to "-1".
     */
    private String author_auth_status;
    private List<AuthInfoBean> auth_info;
    private String user_auth_status;
    /**
     * The three photo URLs are set and read independently; nothing here ties them to
     * user_auth_status.
     */
    private String upcard;
    private String downcard;
    private String handcard;

    public String getAuthor_auth_status() {
        return author_auth_status;
    }

    public void setAuthor_auth_status(String author_auth_status) {
        this.author_auth_status = author_auth_status;
    }

    public List<AuthInfoBean> getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(List<AuthInfoBean> auth_info) {
        this.auth_info = auth_info;
    }

    /**
     * The first entry of auth_info, or null when there is none.
     */
    public AuthInfoBean getFirstAuthInfo() {
        // Tests null before isEmpty, so a response without auth_info yields null instead of
        // throwing; with two or more entries only index 0 is returned.
        return auth_info == null || auth_info.isEmpty() ? null : auth_info.get(0);
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public String getUpcard() {
        return upcard;
    }

    public void setUpcard(String upcard) {
        this.upcard = upcard;
    }

    public String getDowncard() {
        return downcard;
    }

    public void setDowncard(String downcard) {
        this.downcard = downcard;
    }

    public String getHandcard() {
        return handcard;
    }

    public void setHandcard(String handcard) {
        this.handcard = handcard;
    }

    /**
     * The submitted name and id card number, with the check's status (as author_auth_status).
     */
    public static class AuthInfoBean {

        /**
         * Plain text as submitted; this bean does no masking or validation of the name or the card
         * number.
         */
        private String real_name;
        private String idcard;
        private String status;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
