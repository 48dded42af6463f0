package ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;

import com.common.utils.DialogUtils;
import com.common.utils.SessionManager;
import com.zalvito.driver.R;

/**
 * Base of the app's screens: the session, the dialog helper and one progress dialog per screen.
 * Screens that override overridePendingTransition get their own animations on open and close.
 */
public class BaseActivity extends AppCompatActivity {

    protected SessionManager session;
    protected DialogUtils mDailogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, where a recreated screen's fragments are restored and attached
        // and take the dialog helper.
        session = new SessionManager(this);
        mDailogs = new DialogUtils(this);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void showProgress() {
        showProgress(getString(R.string.please_wait));
    }

    public void showProgress(String message) {
        mDailogs.showProgress(message);
    }

    /**
     * Safe to call when no progress is showing.
     */
    public void stopProgress() {
        mDailogs.stopProgress();
    }

    /**
     * Opens this app's page in the system settings, where a denied permission can be granted.
     */
    public void openAppPermissionSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }
}
