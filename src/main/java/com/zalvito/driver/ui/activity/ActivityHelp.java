/*
 * Lets the driver send a help or contact message: an optional "title" extra fills in and locks the
 * subject, and the submit button posts the trimmed subject and message to the "user/contactus"
 * endpoint. An empty or whitespace-only message is rejected with a snackbar before any request is
 * made. A success reply shows a thanks toast and closes the screen, while an error shows its
 * message and keeps the screen open with the text intact.
 */
package com.zalvito.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityHelpBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class ActivityHelp extends BaseActivity {

    ActivityHelpBinding mBinding;
    String title = "";

    /**
     * Starts the screen with a subject, which getIntentData reads back under the same "title" key.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ActivityHelp.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        setUpToolBar();
        // This must come after setContentView, because getIntentData writes into the bound subject
        // view.
        getIntentData();

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.etMessage.getText().toString().trim().isEmpty()) {
                    mDailogs.showSnackBar(mBinding.getRoot(), getString(R.string.str_please_enter_description));
                } else {
                    API_SUBMIT_DATA();
                }
            }
        });
    }

    /**
     * Without the extra, the subject field stays empty and editable; with it, the subject is
     * filled in and disabled so the user cannot change it.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("title")) {
            title = getIntent().getExtras().getString("title");
            mBinding.tvSubject.setText(title);
            mBinding.tvSubject.setEnabled(false);
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(mBinding.included.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * NetworkHelper handles the request and the response: onPreExecute shows the progress
     * indicator, and both outcomes stop it.
     */
    private void API_SUBMIT_DATA() {
        NetworkHelper mNetworkHelper = new NetworkHelper(this, "user/contactus");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int request_code, JSONObject response) {
                stopProgress();
                mDailogs.showToast(getString(R.string.thanks_feedback));
                finish();
            }

            @Override
            public void onError(int request_code, String errorMsg) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBinding.getRoot(), errorMsg);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        // The subject is read back from the view rather than from the title field, so a subject
        // the user typed is sent when no extra was given.
        params.put("title", mBinding.tvSubject.getText().toString().trim());
        params.put("message", mBinding.etMessage.getText().toString().trim());

        mNetworkHelper.executeRequest(params);

    }

}
