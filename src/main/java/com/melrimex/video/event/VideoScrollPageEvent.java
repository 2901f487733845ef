package com.melrimex.video.event;

/**
 * Posted when the video player pages to another video of a list.
 */
public class VideoScrollPageEvent {
}
