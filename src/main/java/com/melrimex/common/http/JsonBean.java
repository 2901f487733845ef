/*
 * Fastjson fills this class through its setters for every HttpClient reply: the outer ret and msg
 * describe how the call was handled, and data holds the call's result. HttpClient accepts only ret
 * 200 with non-null data, then passes data.code, data.msg and each info element as JSON text to
 * HttpCallback.onSuccess.
 */
package com.melrimex.common.http;

import com.alibaba.fastjson.JSONArray;

/**
 * The server's reply: {"ret":200,"msg":"","data":{"code":0,"msg":"...","info":[...]}}. ret is the
 * transport's status (200 when the call was handled), data the call's own result.
 */
public class JsonBean {

    private int ret;
    private String msg;
    private Data data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int code;
        private String msg;
        /**
         * Kept as a raw JSONArray so that each caller parses the info elements into its own types.
         */
        private JSONArray info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public JSONArray getInfo() {
            return info;
        }

        public void setInfo(JSONArray info) {
            this.info = info;
        }
    }
}
