/*
 * Stand-in for the Alipay face-check SDK: see ZIMFacade.
 */
package com.alipay.face.api;

/**
 * The outcome of a face check: code 1000 when it passed.
 */
public class ZIMResponse {

    public int code;
    public String reason;
    public String msg;
}
