/*
 * Auto-complete text view whose only constructor, after normal inflation from XML attributes,
 * passes itself and those attributes to the shared FontManager's applyFont.
 */
package com.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.common.utils.FontManager;

@SuppressLint("Recycle")
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

	public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontManager.getInstance().applyFont(this, attrs);
	}

}
