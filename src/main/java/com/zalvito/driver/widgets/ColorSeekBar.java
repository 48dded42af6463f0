package com.zalvito.driver.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * A colour slider: the track shows the hues and the thumb's place picks one.
 */
public class ColorSeekBar extends AppCompatSeekBar {

    private static final int MAX_HUE = 360;

    public interface OnInitDoneListener {
        void done();
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = hueToColor(i * MAX_HUE / (colors.length - 1));
        }
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        setMax(MAX_HUE);
    }

    /**
     * The bar is ready once built, so the listener is told at once.
     */
    public void setOnInitDoneListener(OnInitDoneListener listener) {
        listener.done();
    }

    public int getColor() {
        return hueToColor(getProgress());
    }

    private static int hueToColor(float hue) {
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }
}
