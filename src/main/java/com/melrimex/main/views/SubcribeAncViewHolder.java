/*
 * Same booking list as SubcribeAudViewHolder, switched by isSubcribeMe to those who booked the
 * user, with the other empty layout.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The users who booked a call with the user, page by page; a tap opens the chat with one.
 */
public class SubcribeAncViewHolder extends SubcribeAudViewHolder {

    public SubcribeAncViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected boolean isSubcribeMe() {
        return true;
    }
}
