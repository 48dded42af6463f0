// Stand-in for CountryCodePicker (com.hbb20:ccp): the served versions need AndroidX, which cannot
// sit beside the support library this app uses. A country calling code chosen from a short list,
// joined to the digits typed in the registered number field.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class CountryCodePicker extends LinearLayout {
    private static final String[] CODES = {"1", "44", "61", "91", "234", "971"};

    private final Spinner spinner;
    private EditText carrierNumberEditText;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = new String[CODES.length];
        for (int i = 0; i < CODES.length; i++) {
            labels[i] = "+" + CODES[i];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner = new Spinner(context);
        spinner.setAdapter(adapter);
        addView(spinner);
    }

    public void registerCarrierNumberEditText(EditText editText) {
        carrierNumberEditText = editText;
    }

    /** "+", the chosen code, then the digits of the registered field. */
    public String getFullNumberWithPlus() {
        String digits = carrierNumberEditText == null ? ""
                : carrierNumberEditText.getText().toString().replaceAll("[^0-9]", "");
        return "+" + CODES[spinner.getSelectedItemPosition()] + digits;
    }
}
