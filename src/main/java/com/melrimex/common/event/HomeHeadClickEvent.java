package com.melrimex.common.event;

/**
 * Posted when the head of a user's home page is tapped.
 */
public class HomeHeadClickEvent {
}
