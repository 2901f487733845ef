/*
 * Inherits all binding and tap handling from TaskAdapter unchanged; only the type differs.
 */
package com.melrimex.main.adapter;

import android.content.Context;

/**
 * The daily tasks of TaskActivity, shown as TaskAdapter shows the novice ones.
 */
public class TaskBottomAdapter extends TaskAdapter {

    public TaskBottomAdapter(Context context) {
        super(context);
    }
}
