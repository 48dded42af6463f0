/*
 * Both loaders send the URL through the caller's RequestManager with the same logo as placeholder,
 * error and fallback image. They differ only in the crop: a circle for profile pictures and a
 * centre crop for car photos. Because the RequestManager comes from the caller, each load follows
 * that caller's lifecycle.
 */
package com.zalvito.driver.utils;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zalvito.driver.R;

/**
 * Image loads with the app's placeholder, also shown when the URL is empty or null.
 */
public class GlideUtils {

    public static void loadProfileImage(RequestManager glide, String url, ImageView imageView) {
        // Placeholder shows while loading, error after a failed load, and fallback for a null URL.
        glide.load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .fallback(R.drawable.ic_logo))
                .into(imageView);
    }

    public static void loadCarImage(RequestManager glide, String url, ImageView imageView) {
        glide.load(url)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .fallback(R.drawable.ic_logo))
                .into(imageView);
    }
}
