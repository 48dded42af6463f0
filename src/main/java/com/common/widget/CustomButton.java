package com.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.common.utils.FontManager;

/**
 * Custom Button to apply custom Font to Button
 */
public class CustomButton extends AppCompatButton {

	/**
	 * Only the XML-inflation constructor exists. The font is applied from attrs after the base
	 * button is set up.
	 */
	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontManager.getInstance().applyFont(this, attrs);
	}

}
