/*
 * TextWatcher that clears the error on a TextInputLayout once its linked field holds text; only
 * onTextChanged does any work. Each constructor fills just one of the two field references, and
 * the other stays null.
 */
package com.common.utils;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextInputErrorResolver implements TextWatcher {

    private EditText editText;
    private TextInputLayout textInputLayout;
    private AppCompatEditText compatEditText;

    public TextInputErrorResolver(EditText editText, TextInputLayout textInputLayout) {
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    public TextInputErrorResolver(AppCompatEditText compatEditText, TextInputLayout textInputLayout) {
        this.compatEditText = compatEditText;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads the field's whole text rather than the changed span, so the error clears on the
        // first non-empty change; emptying the field again does not bring the error back.
        if (editText != null && !editText.getText().toString().isEmpty()) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        if (compatEditText != null && !compatEditText.getText().toString().isEmpty()) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
