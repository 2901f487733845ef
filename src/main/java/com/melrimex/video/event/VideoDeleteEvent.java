package com.melrimex.video.event;

/**
 * Posted when a video was deleted: the lists that show videos load again.
 */
public class VideoDeleteEvent {
}
