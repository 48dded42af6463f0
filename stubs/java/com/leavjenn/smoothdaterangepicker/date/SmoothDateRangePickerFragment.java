// Stand-in for SmoothDateRangePicker's SmoothDateRangePickerFragment (not served from Maven
// Central): a dialog with two date pickers, start and end, that hands the chosen range to its
// listener on OK. The end cannot be set before the start.
package com.leavjenn.smoothdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;

public class SmoothDateRangePickerFragment extends DialogFragment {

    public interface OnDateRangeSetListener {
        void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }

    private OnDateRangeSetListener listener;
    private int accentColor;
    private Calendar maxDate;

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener listener) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    /** Colour of the "Start"/"End" headings. */
    public void setAccentColor(int color) {
        accentColor = color;
    }

    /** Neither date can be after this one. */
    public void setMaxDate(Calendar calendar) {
        maxDate = calendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        final DatePicker start = new DatePicker(context);
        final DatePicker end = new DatePicker(context);
        if (maxDate != null) {
            start.setMaxDate(maxDate.getTimeInMillis());
            end.setMaxDate(maxDate.getTimeInMillis());
        }
        end.setMinDate(dayStart(start));
        start.init(start.getYear(), start.getMonth(), start.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                end.setMinDate(dayStart(view));
            }
        });

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(heading(context, "Start"));
        layout.addView(start);
        layout.addView(heading(context, "End"));
        layout.addView(end);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);

        return new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDateRangeSet(SmoothDateRangePickerFragment.this,
                                start.getYear(), start.getMonth(), start.getDayOfMonth(),
                                end.getYear(), end.getMonth(), end.getDayOfMonth());
                    }
                })
                .create();
    }

    private TextView heading(Context context, String text) {
        TextView heading = new TextView(context);
        heading.setText(text);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        heading.setPadding(padding, padding, padding, 0);
        // A colour of 0 counts as unset and leaves the default text colour. In this stub the
        // accent only tints the two headings, unlike the library, which uses it to colour its
        // whole picker.
        if (accentColor != 0) heading.setTextColor(accentColor);
        return heading;
    }

    private static long dayStart(DatePicker picker) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return day.getTimeInMillis();
    }
}
