/*
 * Entry screen where the driver chooses between registering as a new driver and logging in as an
 * existing one. onCreate fades in the logo, text and both buttons one after another. Each button
 * opens its screen and finishes this one, so Back does not return here.
 */
package com.zalvito.driver.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityUserSelectionBinding;

import ui.BaseActivity;

/**
 * Activity to show User selection whether Existing or New Driver
 */
public class UserSelectionActivity extends BaseActivity {
    ActivityUserSelectionBinding mBindings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_user_selection);
        initViews();
        mBindings.btnNewDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSelectionActivity.this, RegistrationActivity.class);
                startActivity(intent);
                finish();
            }
        });

        mBindings.btnExistingDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserSelectionActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Whatever animations are passed in, the slide-in-right and slide-out-left pair is always
     * applied.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void initViews() {
        // All four views start fully transparent so the staggered fade below reveals them in
        // order.
        ViewCompat.setAlpha(mBindings.ivLogo, 0);
        ViewCompat.setAlpha(mBindings.tvPickupText, 0);
        ViewCompat.setAlpha(mBindings.btnExistingDriver, 0);
        ViewCompat.setAlpha(mBindings.btnNewDriver, 0);

        // Each fade lasts 500 ms and starts 500 ms after the one before, so the last ends 2000 ms
        // after the first starts (1500 delay plus 500).
        ViewCompat.animate(mBindings.ivLogo).alpha(1).setDuration(500).start();
        ViewCompat.animate(mBindings.tvPickupText).alpha(1).setDuration(500).setStartDelay(500).start();
        ViewCompat.animate(mBindings.btnExistingDriver).alpha(1).setDuration(500).setStartDelay(1000).start();
        ViewCompat.animate(mBindings.btnNewDriver).alpha(1).setDuration(500).setStartDelay(1500).start();
    }
}
