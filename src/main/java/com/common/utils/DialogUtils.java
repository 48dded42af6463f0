/*
 * Wraps feedback UI for one Activity. Snackbars attach to the view passed in, while toasts, alerts
 * and the progress dialog use the stored Activity. showProgress and stopProgress share one lazily
 * created dialog, so repeated calls reuse it instead of stacking new dialogs.
 */
package com.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.common.R;

/**
 * Snackbars, toasts, alerts and the one progress dialog of a screen.
 */
public class DialogUtils {

    private Activity mActivity;
    private ProgressDialog mProgressDialog;

    public DialogUtils(Activity activity) {
        mActivity = activity;
    }

    public void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackBarForLong(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void showErrorAlertDialog(String message) {
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton(R.string.str_Ok, null)
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress dialog, or changes its message when it is already showing.
     */
    public void showProgress(String message) {
        if (mProgressDialog == null) {
            // Created on first use and then kept. It is made non-cancelable, so the back key
            // cannot close it and only stopProgress does.
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void stopProgress() {
        // Does nothing when showProgress was never called or the dialog is already hidden; the
        // dialog object is kept for the next showProgress.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
