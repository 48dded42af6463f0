/*
 * Signs a driver in with email and password. The Go button runs validateFields, which reports only
 * the first failing field and focuses it. Only when all checks pass does API_LOGIN post the
 * credentials, a push token, the device type and the language to "driver/login". A response with
 * success true stores the user, vehicle and token in the session and opens the main screen.
 * Success false shows the server's message in an alert, and a request error shows a snackbar. A
 * separate button opens a web page in the browser, and focus changes swap each field's icon.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityLoginBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.common.utils.TextInputErrorResolver;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class LoginActivity extends BaseActivity implements View.OnFocusChangeListener {
    private ActivityLoginBinding mBindings;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_login);
        populateViews();
    }

    private void populateViews() {
        mBindings.etEmail.addTextChangedListener(new TextInputErrorResolver(mBindings.etEmail, mBindings.tilEmail));
        mBindings.etPassword.addTextChangedListener(new TextInputErrorResolver(mBindings.etPassword, mBindings.tilPassword));

        // The activity handles focus for both fields itself; onFocusChange tells them apart by
        // view id.
        mBindings.etEmail.setOnFocusChangeListener(this);
        mBindings.etPassword.setOnFocusChangeListener(this);

        mBindings.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateFields();
            }
        });

        mBindings.btnBecomeDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the address to whichever installed app handles web links, so
                // the page opens outside this app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.ridehailer.example/"));
                startActivity(intent);
            }
        });
    }

    /**
     * The passed animation ids are ignored: every call on this activity uses slide-in-right and
     * slide-out-left instead.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void validateFields() {
        // Checks run in order: empty email, malformed email, empty password. The first failure
        // sets its error and stops, so a later field is checked only after the earlier ones pass.
        if (mBindings.etEmail.getText().toString().trim().isEmpty()) {
            mBindings.tilEmail.setError(getString(R.string.validation_email));
            mBindings.etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBindings.etEmail.getText().toString().trim()).matches()) {
            mBindings.tilEmail.setError(getString(R.string.validation_invalid_email));
            mBindings.etEmail.requestFocus();
        } else if (mBindings.etPassword.getText().toString().trim().isEmpty()) {
            mBindings.tilPassword.setError(getString(R.string.validation_password));
            mBindings.etPassword.requestFocus();
        } else {
            API_LOGIN();
        }
    }

    private void API_LOGIN() {
        NetworkHelper networkHelper = new NetworkHelper(this, "driver/login");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress(getString(R.string.str_logging_in));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // optBoolean yields false when the key is missing, so a response without the flag
                // is treated as a failed login.
                if (response.optBoolean("success")) {
                    session.setUser(response.optJSONObject("User"));
                    session.setVehicle(response.optJSONObject("Vehicle"));
                    session.setToken(response.optJSONObject("Token"));
                    // The push token went out as device_id in this very request, so the session
                    // records that the server already has it.
                    session.tokenUpdatedToserver(true);
                    MainScreenActivity.launch(LoginActivity.this);
                    // Finishing removes the login screen from the back stack, so back from the
                    // main screen does not return here.
                    finish();
                } else {
                    mDailogs.showErrorAlertDialog(response.optString("message"));
                }
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.btnGo, errorMsg);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("email", mBindings.etEmail.getText().toString().trim());
        params.put("password", mBindings.etPassword.getText().toString().trim());

        // A token is fetched from FirebaseInstanceId only when the session has none cached;
        // getToken can return null before one is available, and that null is what gets stored and
        // sent.
        if (TextUtils.isEmpty(session.getFCMToken())) {
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            session.setFCMToken(fcmToken);
        }

        params.put("device_id", session.getFCMToken());
        params.put("device_type", "A");
        // Falls back to "1" when no language_id has been stored in the session.
        params.put("language", session.getDataByKey("language_id", "1"));
        networkHelper.executeRequest(params);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etEmail:
                if (hasFocus) {
                    mBindings.ivEmail.setImageResource(R.drawable.ic_email_active);
                } else {
                    // The tick is shown only when the email is non-empty and matches the pattern;
                    // otherwise all compound drawables are cleared, which removes a tick left from
                    // an earlier visit.
                    if (!mBindings.etEmail.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(mBindings.etEmail.getText().toString().trim()).matches()) {
                        mBindings.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick, 0);
                    } else {
                        mBindings.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    mBindings.ivEmail.setImageResource(R.drawable.ic_email);
                }
                break;
            case R.id.etPassword:
                // The password field only swaps its icon; unlike the email field it shows no tick.
                if (hasFocus) {
                    mBindings.ivPassword.setImageResource(R.drawable.ic_pass_active);
                } else {
                    mBindings.ivPassword.setImageResource(R.drawable.ic_pass);
                }
                break;
        }
    }
}
