package com.melrimex.main.bean;

/**
 * A user who liked the user, and when.
 */
public class PraiseBean extends FollowBean {
}
