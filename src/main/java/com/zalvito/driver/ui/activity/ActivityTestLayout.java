/*
 * Shows the on-ride layout on its own, with no data bound and no behaviour attached.
 */
package com.zalvito.driver.ui.activity;

import android.os.Bundle;

import com.zalvito.driver.R;

import ui.BaseActivity;

public class ActivityTestLayout extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_ride);
    }
}
