/*
 * Text view whose only constructor, after the superclass handles the XML attributes, passes itself
 * and those attributes to the shared FontManager's applyFont.
 */
package com.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.common.utils.FontManager;

/**
 * Custom TextView to apply custom Font to TextView
 */
@SuppressLint("Recycle")
public class CustomTextView extends AppCompatTextView {

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontManager.getInstance().applyFont(this, attrs);
	}

}
