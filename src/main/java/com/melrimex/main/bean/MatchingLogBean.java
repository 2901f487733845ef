package com.melrimex.main.bean;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class MatchingLogBean {
}
