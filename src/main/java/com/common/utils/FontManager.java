/*
 * One process-wide instance caches Typefaces by asset path. applyFont reads the customFont
 * attribute from the view's attributes and returns early when it is absent. Otherwise it loads the
 * font from assets on the first request for that path and reuses it afterwards.
 */
package com.common.utils;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.R;

import java.util.HashMap;

/**
 * Sets the font that a widget's customFont attribute names (an asset path such as
 * "fonts/DejaVuSans-Bold.ttf"); each font is loaded from assets once.
 */
public class FontManager {

    private static FontManager mInstance;
    private HashMap<String, Typeface> mFonts = new HashMap<>();

    public static FontManager getInstance() {
        if (mInstance == null) {
            mInstance = new FontManager();
        }
        return mInstance;
    }

    public void applyFont(TextView view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.CustomFont);
        String path = a.getString(R.styleable.CustomFont_customFont);
        // Recycled right after the read, since only the path string is needed and the TypedArray
        // must be handed back.
        a.recycle();
        if (path == null) {
            return;
        }
        Typeface typeface = mFonts.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), path);
            mFonts.put(path, typeface);
        }
        view.setTypeface(typeface);
    }
}
