/*
 * Edit text whose only constructor, after the superclass handles the XML attributes, passes itself
 * and those attributes to the shared FontManager's applyFont.
 */
package com.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.common.utils.FontManager;

/**
 * Custom EditText to apply custom Font to EditText
 */
@SuppressLint("Recycle")
public class CustomEditText extends AppCompatEditText {

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontManager.getInstance().applyFont(this, attrs);
	}

}
