package com.melrimex.common.utils;

/**
 * Opens the app's screens from places that don't know their classes: each forwardX starts its
 * screen by class name, so that the common module needs no screen of the main module.
 */
public class RouteUtil {
}
