/*
 * Each method is a thin static wrapper over Glide that starts one request, bound to the lifecycle
 * of the given context, and targets the ImageView, so a later call on the same view replaces the
 * earlier request. The overloads differ only in the source (a URL or a File) and in the
 * RequestOptions they apply: none, an error drawable, or the avatar placeholder used both while
 * loading and on error.
 */
package com.melrimex.common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrimex.common.R;

import java.io.File;

/**
 * Loads pictures into ImageViews through Glide.
 */
public class ImgLoader {

    public static void display(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void display(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * Shows errorRes when url is empty or cannot be loaded.
     */
    public static void displayWithError(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).apply(RequestOptions.errorOf(errorRes)).into(imageView);
    }

    /**
     * A user's avatar, with the avatar placeholder while it loads or when it has none.
     */
    public static void displayAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_avatar_placeholder).error(R.mipmap.icon_avatar_placeholder))
                .into(imageView);
    }
}
