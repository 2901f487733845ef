/*
 * Gives callers typed, direct references to the views of the item_main_home_live_right layout,
 * whose root is a RelativeLayout. inflate builds the layout from its resource, optionally attaches
 * it, and passes the root to bind; callers that already hold an inflated root call bind directly.
 * bind resolves twenty child views in a fixed order and builds an instance only when all are
 * found, so every public field is non-null. Each field is final and set once by the private
 * constructor, and the class keeps no other state.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

public final class ItemMainHomeLiveRightBinding implements ViewBinding
{
    /**
     * Outer view of the layout, exposed through getRoot with the narrower RelativeLayout type so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView beckoning;
    @NonNull
    public final ImageView certification;
    @NonNull
    public final TextView content;
    @NonNull
    public final RoundedImageView cover;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView level;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llOnline;
    @NonNull
    public final TextView name;
    /**
     * The on_line id is typed as a TextView here, while the other item bindings here type their
     * on_line views as ImageView, so the element behind this id must be a text view in this
     * layout.
     */
    @NonNull
    public final TextView onLine;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout priceGroup;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final ImageView sex;
    /**
     * Holds the view with id tv_future; the constructor receives it through the parameter
     * year_sex, and bind finds it under that same local name.
     */
    @NonNull
    public final TextView tvFuture;
    @NonNull
    public final ImageView video;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final TextView year;

    /**
     * Private so instances come only from bind; argument order matches field order, with year_sex
     * landing in tvFuture.
     */
    private ItemMainHomeLiveRightBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView beckoning, @NonNull final ImageView certification, @NonNull final TextView content, @NonNull final RoundedImageView cover, @NonNull final FrameLayout frame, @NonNull final ImageView ivAuth, @NonNull final ImageView ivOnline, @NonNull final ImageView level, @NonNull final LinearLayout llBtn, @NonNull final LinearLayout llOnline, @NonNull final TextView name, @NonNull final TextView onLine, @NonNull final TextView price, @NonNull final LinearLayout priceGroup, @NonNull final ImageView priceIcon, @NonNull final ImageView sex, @NonNull final TextView year_sex, @NonNull final ImageView video, @NonNull final ImageView voice, @NonNull final TextView year) {
        this.rootView = rootView;
        this.beckoning = beckoning;
        this.certification = certification;
        this.content = content;
        this.cover = cover;
        this.frame = frame;
        this.ivAuth = ivAuth;
        this.ivOnline = ivOnline;
        this.level = level;
        this.llBtn = llBtn;
        this.llOnline = llOnline;
        this.name = name;
        this.onLine = onLine;
        this.price = price;
        this.priceGroup = priceGroup;
        this.priceIcon = priceIcon;
        this.sex = sex;
        this.tvFuture = year_sex;
        this.video = video;
        this.voice = voice;
        this.year = year;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent, leaving the root detached and without layout parameters produced by
     * a container.
     */
    @NonNull
    public static ItemMainHomeLiveRightBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent is passed to the inflater only to generate layout parameters for the root. Attachment
     * is always declined there and done here by addView when attachToParent is true, which
     * therefore needs a non-null parent.
     */
    @NonNull
    public static ItemMainHomeLiveRightBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_main_home_live_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view throws while the root is already a
        // child of parent.
        return bind(root);
    }
    
    @NonNull
    public static ItemMainHomeLiveRightBinding bind(@NonNull final View rootView) {
        // The order of lookups decides which id is reported when several are missing; when all
        // exist, the order has no effect on the result.
        int id = R.id.beckoning;
        final ImageView beckoning = (ImageView)rootView.findViewById(id);
        if (beckoning != null) {
            id = R.id.certification;
            final ImageView certification = (ImageView)rootView.findViewById(id);
            if (certification != null) {
                id = R.id.content;
                final TextView content = (TextView)rootView.findViewById(id);
                if (content != null) {
                    id = R.id.cover;
                    final RoundedImageView cover = (RoundedImageView)rootView.findViewById(id);
                    if (cover != null) {
                        id = R.id.frame;
                        // frame is bound as a FrameLayout, so the element carrying this id must be
                        // that class or a subclass of it.
                        final FrameLayout frame = (FrameLayout)rootView.findViewById(id);
                        if (frame != null) {
                            id = R.id.iv_auth;
                            final ImageView ivAuth = (ImageView)rootView.findViewById(id);
                            if (ivAuth != null) {
                                id = R.id.iv_online;
                                final ImageView ivOnline = (ImageView)rootView.findViewById(id);
                                if (ivOnline != null) {
                                    id = R.id.level;
                                    final ImageView level = (ImageView)rootView.findViewById(id);
                                    if (level != null) {
                                        id = R.id.ll_btn;
                                        final LinearLayout llBtn = (LinearLayout)rootView.findViewById(id);
                                        if (llBtn != null) {
                                            id = R.id.ll_online;
                                            final LinearLayout llOnline = (LinearLayout)rootView.findViewById(id);
                                            // ll_online and iv_online are separate ids from
                                            // on_line, and all three must be present for bind to
                                            // succeed.
                                            if (llOnline != null) {
                                                id = R.id.name;
                                                final TextView name = (TextView)rootView.findViewById(id);
                                                if (name != null) {
                                                    id = R.id.on_line;
                                                    final TextView onLine = (TextView)rootView.findViewById(id);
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
                                                                    id = R.id.sex;
                                                                    final ImageView sex = (ImageView)rootView.findViewById(id);
                                                                    if (sex != null) {
                                                                        id = R.id.tv_future;
                                                                        final TextView year_sex = (TextView)rootView.findViewById(id);
                                                                        if (year_sex != null) {
                                                                            id = R.id.video;
                                                                            final ImageView video = (ImageView)rootView.findViewById(id);
                                                                            if (video != null) {
                                                                                id = R.id.voice;
                                                                                final ImageView voice = (ImageView)rootView.findViewById(id);
                                                                                if (voice != null) {
                                                                                    id = R.id.year;
                                                                                    final TextView year = (TextView)rootView.findViewById(id);
                                                                                    if (year != null) {
                                                                                        // Reached only after all twenty lookups succeed;
                                                                                        // rootView must itself be a RelativeLayout or this
                                                                                        // cast throws ClassCastException.
                                                                                        return new ItemMainHomeLiveRightBinding((RelativeLayout)rootView, beckoning, certification, content, cover, frame, ivAuth, ivOnline, level, llBtn, llOnline, name, onLine, price, priceGroup, priceIcon, sex, year_sex, video, voice, year);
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
        // getResourceName turns the numeric id into its package:id/entry name, so the message
        // identifies which required view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
