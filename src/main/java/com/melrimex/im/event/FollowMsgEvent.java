package com.melrimex.im.event;

/**
 * Someone new follows the user.
 */
public class FollowMsgEvent {
}
