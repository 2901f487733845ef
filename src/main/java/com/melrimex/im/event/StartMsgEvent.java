package com.melrimex.im.event;

/**
 * Someone liked the user.
 */
public class StartMsgEvent {
}
