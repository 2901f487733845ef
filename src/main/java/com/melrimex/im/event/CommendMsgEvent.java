package com.melrimex.im.event;

/**
 * Someone commented for the user.
 */
public class CommendMsgEvent {
}
