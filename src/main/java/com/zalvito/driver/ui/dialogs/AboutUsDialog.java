/*
 * Shows an about dialog whose version and build lines are filled from format strings when the
 * dialog is created.
 */
package com.zalvito.driver.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zalvito.driver.R;

public class AboutUsDialog extends Dialog {
    public AboutUsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about_us);
        setTitle(R.string.about_us);

        TextView tvVersion = findViewById(R.id.tvVersion);
        TextView tvBuild = findViewById(R.id.tvBuild);

        // The version argument is passed as an integer and the build as text, so each format
        // string must accept that argument type.
        tvVersion.setText(getContext().getString(R.string.application_version_s, 25));
        tvBuild.setText(getContext().getString(R.string.application_build_s, "1.2.19"));
    }
}
