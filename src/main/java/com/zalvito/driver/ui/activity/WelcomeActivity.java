/*
 * Shows the welcome layout and, when its continue button is tapped, opens the language selection
 * screen and closes itself.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityWelcomeBinding;

import ui.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    private ActivityWelcomeBinding mBinding;


    /**
     * Starts this screen from any activity; it takes no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        mBinding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLanguageActivity.launch(WelcomeActivity.this);
                // Finishing removes the welcome screen from the back stack, so back from language
                // selection does not return here.
                finish();
            }
        });
    }

}
