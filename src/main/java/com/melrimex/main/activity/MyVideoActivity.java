package com.melrimex.main.activity;

/**
 * The signed-in user's videos: GeXingVideoActivity without a "liveid", which lists the caller's
 * own.
 */
public class MyVideoActivity extends GeXingVideoActivity {
}
