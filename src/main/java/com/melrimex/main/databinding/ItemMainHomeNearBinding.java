/*
 * Gives callers typed references to the ten child views of the item_main_home_near layout, whose
 * root must be a MyRelativeLayout1. inflate builds the layout from its resource and passes the
 * root to bind, and bind can also be called on a root inflated elsewhere. An instance exists only
 * when every lookup in bind succeeded, so each public field is non-null. All fields are final and
 * set once in the private constructor.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.custom.MyRelativeLayout1;
import com.melrimex.main.R;

public final class ItemMainHomeNearBinding implements ViewBinding
{
    /**
     * Kept private and returned by getRoot typed as MyRelativeLayout1, so callers get that class
     * without a cast.
     */
    @NonNull
    private final MyRelativeLayout1 rootView;
    @NonNull
    public final RoundedImageView cover;
    @NonNull
    public final TextView distance;
    @NonNull
    public final ImageView level;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView onLine;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout priceGroup;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final ImageView video;
    @NonNull
    public final ImageView voice;
    
    private ItemMainHomeNearBinding(@NonNull final MyRelativeLayout1 rootView, @NonNull final RoundedImageView cover, @NonNull final TextView distance, @NonNull final ImageView level, @NonNull final TextView name, @NonNull final ImageView onLine, @NonNull final TextView price, @NonNull final LinearLayout priceGroup, @NonNull final ImageView priceIcon, @NonNull final ImageView video, @NonNull final ImageView voice) {
        this.rootView = rootView;
        this.cover = cover;
        this.distance = distance;
        this.level = level;
        this.name = name;
        this.onLine = onLine;
        this.price = price;
        this.priceGroup = priceGroup;
        this.priceIcon = priceIcon;
        this.video = video;
        this.voice = voice;
    }
    
    @NonNull
    @Override
    public MyRelativeLayout1 getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent, so the root has no container to build layout parameters from and
     * stays detached.
     */
    @NonNull
    public static ItemMainHomeNearBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The inflater gets parent only to create layout parameters and is told not to attach. addView
     * attaches when attachToParent is true, which then requires a non-null parent. bind runs
     * afterwards, so a missing view throws with the root already attached.
     */
    @NonNull
    public static ItemMainHomeNearBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_main_home_near, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemMainHomeNearBinding bind(@NonNull final View rootView) {
        int id = R.id.cover;
        final RoundedImageView cover = (RoundedImageView)rootView.findViewById(id);
        if (cover != null) {
            id = R.id.distance;
            final TextView distance = (TextView)rootView.findViewById(id);
            if (distance != null) {
                id = R.id.level;
                final ImageView level = (ImageView)rootView.findViewById(id);
                if (level != null) {
                    id = R.id.name;
                    final TextView name = (TextView)rootView.findViewById(id);
                    if (name != null) {
                        id = R.id.on_line;
                        final ImageView onLine = (ImageView)rootView.findViewById(id);
                        if (onLine != null) {
                            id = R.id.price;
                            final TextView price = (TextView)rootView.findViewById(id);
                            if (price != null) {
                                id = R.id.price_group;
                                final LinearLayout priceGroup = (LinearLayout)rootView.findViewById(id);
                                if (priceGroup != null) {
                                    id = R.id.price_icon;
                                    final ImageView priceIcon = (ImageView)rootView.findViewById(id);
                                    if (priceIcon != null) {
                                        id = R.id.video;
                                        final ImageView video = (ImageView)rootView.findViewById(id);
                                        if (video != null) {
                                            id = R.id.voice;
                                            final ImageView voice = (ImageView)rootView.findViewById(id);
                                            if (voice != null) {
                                                // Reached only after all ten lookups succeed;
                                                // rootView must be a MyRelativeLayout1 or this cast
                                                // throws ClassCastException.
                                                return new ItemMainHomeNearBinding((MyRelativeLayout1)rootView, cover, distance, level, name, onLine, price, priceGroup, priceIcon, video, voice);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into its package:id/entry name for the
        // exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
