package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zalvito.driver.ui.models.Models;

import java.util.ArrayList;

/**
 * Single-choice list of a brand's car models for a dialog; each row shows the model's title.
 */
public class ModelDropdownAdapter extends ArrayAdapter<Models> {

    public ModelDropdownAdapter(Context context, ArrayList<Models> list) {
        super(context, android.R.layout.select_dialog_singlechoice, list);
    }
}
