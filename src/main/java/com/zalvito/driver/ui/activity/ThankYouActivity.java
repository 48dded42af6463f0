/*
 * Shows a thank-you screen whose single button returns to the main screen. The back key is
 * ignored, so the app moves on only through that button.
 */
package com.zalvito.driver.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityThankYouBinding;

import ui.BaseActivity;

public class ThankYouActivity extends BaseActivity {

    ActivityThankYouBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you);

        mBinding.btnPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // CLEAR_TOP removes any activities above an existing MainScreenActivity in the
                // task, and finish() removes this screen.
                startActivity(new Intent(ThankYouActivity.this, MainScreenActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }


}
