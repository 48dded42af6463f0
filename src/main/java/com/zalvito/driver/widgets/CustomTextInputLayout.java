/*
 * Extends the support library's TextInputLayout so that, whenever error display is turned on, the
 * error text is right-aligned. It reaches the parent's private field "mErrorView" through
 * reflection, after the parent has set that view up.
 */
package com.zalvito.driver.widgets;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Custom TextInputLayout to handle placement of error text to right
 */

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        // The super call runs first because enabling errors is what sets up the error view that is
        // realigned below. Disabling needs no change.
        if (!enabled)
            return;

        try {
            Field mErrorViewField = TextInputLayout.class.getDeclaredField("mErrorView");
            mErrorViewField.setAccessible(true);

            TextView mErrorView = (TextView) mErrorViewField.get(this);
            if (mErrorView != null) {
                mErrorView.setGravity(Gravity.RIGHT);
                // Full width lets the view's right gravity move the text to the right edge.
                LinearLayout.LayoutParams mErrorViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mErrorViewParams.gravity = Gravity.END;
                mErrorView.setLayoutParams(mErrorViewParams);
            }

        } catch (Exception e) {
            // If the field is missing or is not a TextView, the exception is printed and the
            // default placement stays.
            e.printStackTrace();
        }
    }
}
