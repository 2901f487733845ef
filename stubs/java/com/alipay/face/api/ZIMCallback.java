/*
 * Stand-in for the Alipay face-check SDK: see ZIMFacade.
 */
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
