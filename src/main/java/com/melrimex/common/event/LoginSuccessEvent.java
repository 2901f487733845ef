package com.melrimex.common.event;

/**
 * Posted once a sign-in has finished, so that the sign-in screens close.
 */
public class LoginSuccessEvent {
}
