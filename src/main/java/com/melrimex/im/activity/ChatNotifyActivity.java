/*
 * Finishes itself as soon as it is created, so launching it shows no screen.
 */
package com.melrimex.im.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ChatNotifyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
