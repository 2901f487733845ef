/*
 * Gives callers typed, direct references to the views of the item_main_home_live_left layout so
 * item code can fill them in without repeated lookups. A caller either uses inflate, which builds
 * the layout from its resource and hands the new root to bind, or calls bind on a root it already
 * inflated. bind resolves sixteen child views in a fixed order and builds an instance only when
 * every one is found, so no public field is ever null. The fields are final and set once in the
 * private constructor, and the class keeps no other state.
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
import com.melrimex.main.R;

public final class ItemMainHomeLiveLeftBinding implements ViewBinding
{
    /**
     * The layout's outermost view; kept private and reached through getRoot, whose return type is
     * narrowed from View to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnCommend;
    @NonNull
    public final ImageView certification;
    @NonNull
    public final RoundedImageView cover;
    /**
     * img1, img2 and img3 are each found by their own id rather than through imggroup, so all
     * three must exist somewhere under the root for bind to succeed.
     */
    @NonNull
    public final RoundedImageView img1;
    @NonNull
    public final RoundedImageView img2;
    @NonNull
    public final RoundedImageView img3;
    @NonNull
    public final LinearLayout imggroup;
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
    public final TextView tvDistance;
    @NonNull
    public final ImageView video;
    @NonNull
    public final ImageView voice;
    
    /**
     * Private so instances come only from bind, which has already checked that each argument is
     * non-null and cast it to its declared type.
     */
    private ItemMainHomeLiveLeftBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView btnCommend, @NonNull final ImageView certification, @NonNull final RoundedImageView cover, @NonNull final RoundedImageView img1, @NonNull final RoundedImageView img2, @NonNull final RoundedImageView img3, @NonNull final LinearLayout imggroup, @NonNull final ImageView level, @NonNull final TextView name, @NonNull final ImageView onLine, @NonNull final TextView price, @NonNull final LinearLayout priceGroup, @NonNull final ImageView priceIcon, @NonNull final TextView tvDistance, @NonNull final ImageView video, @NonNull final ImageView voice) {
        this.rootView = rootView;
        this.btnCommend = btnCommend;
        this.certification = certification;
        this.cover = cover;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imggroup = imggroup;
        this.level = level;
        this.name = name;
        this.onLine = onLine;
        this.price = price;
        this.priceGroup = priceGroup;
        this.priceIcon = priceIcon;
        this.tvDistance = tvDistance;
        this.video = video;
        this.voice = voice;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to turn them
     * into layout parameters, and the view stays detached.
     */
    @NonNull
    public static ItemMainHomeLiveLeftBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The parent is handed to the inflater only so it can create layout parameters for the root.
     * Attachment is always refused there and done here by addView instead, so passing true for
     * attachToParent requires a non-null parent.
     */
    @NonNull
    public static ItemMainHomeLiveLeftBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_main_home_live_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }
    
    @NonNull
    public static ItemMainHomeLiveLeftBinding bind(@NonNull final View rootView) {
        int id = R.id.btn_commend;
        final ImageView btnCommend = (ImageView)rootView.findViewById(id);
        if (btnCommend != null) {
            id = R.id.certification;
            final ImageView certification = (ImageView)rootView.findViewById(id);
            if (certification != null) {
                id = R.id.cover;
                final RoundedImageView cover = (RoundedImageView)rootView.findViewById(id);
                if (cover != null) {
                    id = R.id.img1;
                    final RoundedImageView img1 = (RoundedImageView)rootView.findViewById(id);
                    if (img1 != null) {
                        id = R.id.img2;
                        final RoundedImageView img2 = (RoundedImageView)rootView.findViewById(id);
                        if (img2 != null) {
                            id = R.id.img3;
                            final RoundedImageView img3 = (RoundedImageView)rootView.findViewById(id);
                            if (img3 != null) {
                                id = R.id.imggroup;
                                final LinearLayout imggroup = (LinearLayout)rootView.findViewById(id);
                                if (imggroup != null) {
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
                                                            id = R.id.tv_distance;
                                                            final TextView tvDistance = (TextView)rootView.findViewById(id);
                                                            if (tvDistance != null) {
                                                                id = R.id.video;
                                                                final ImageView video = (ImageView)rootView.findViewById(id);
                                                                if (video != null) {
                                                                    id = R.id.voice;
                                                                    final ImageView voice = (ImageView)rootView.findViewById(id);
                                                                    if (voice != null) {
                                                                        // Reached only after all sixteen lookups succeed;
                                                                        // rootView itself must be a LinearLayout or this
                                                                        // cast throws ClassCastException.
                                                                        return new ItemMainHomeLiveLeftBinding((LinearLayout)rootView, btnCommend, certification, cover, img1, img2, img3, imggroup, level, name, onLine, price, priceGroup, priceIcon, tvDistance, video, voice);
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
        // getResourceName converts the numeric id into its full name in the package:id/entry form,
        // so the message names the view instead of printing a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
