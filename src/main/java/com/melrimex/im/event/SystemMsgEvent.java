package com.melrimex.im.event;

/**
 * A new system notice came.
 */
public class SystemMsgEvent {
}
