/*
 * Shows the signed-in driver's profile, lets the driver go online or offline, and links to
 * settings, about, trip history, help, documents and sign-out. onCreateView inflates the binding,
 * wires the clicks and paints the user and vehicle already cached in the session. getProfile then
 * fetches fresh data, stores it in the session and paints again on success. The availability
 * switch writes the session's online flag before changeOnlineStatus posts it, and onResume reads
 * the flag back. Sign-out asks for confirmation first, and only a successful logout call clears
 * the session, unbinds the ping service and opens the language screen.
 */
package com.zalvito.driver.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentMyProfileBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.ActivitySettings;
import com.zalvito.driver.ui.activity.ChangeLanguageActivity;
import com.zalvito.driver.ui.activity.DocumentsActivity;
import com.zalvito.driver.ui.activity.IssueListActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.TripHistoryActivity;
import com.zalvito.driver.ui.dialogs.AboutUsDialog;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.common.utils.SessionManager;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseFragment;

public class FragmentProfile extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is created.
     */
    private FragmentMyProfileBinding mBinding;

    public static FragmentProfile newInstance() {
        return new FragmentProfile();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        // Painting from the session happens before getProfile is sent, so the screen is filled
        // before the request answers.
        initializeView();
        getProfile();
        return mBinding.getRoot();
    }

    private void initializeView() {
        // All six rows share this fragment's onClick, which picks the action by view id.
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvTripHistory.setOnClickListener(this);
        mBinding.tvDocuments.setOnClickListener(this);
        mBinding.tvAbout.setOnClickListener(this);
        mBinding.tvSettings.setOnClickListener(this);
        mBinding.tvSignOut.setOnClickListener(this);
        updateUI();
    }

    private void updateUI() {
        // Every value here is read from the session, so once getProfile stores a fresh User and
        // Vehicle, a second call shows them.
        GlideUtils.loadProfileImage(Glide.with(mContext), AppSession.getUser(session).getImage(), mBinding.ivUserImage);
        // A null car image path is turned into an empty string before it reaches the loader.
        GlideUtils.loadCarImage(Glide.with(mContext), (AppSession.getVehicle(session).getImage() == null) ? "" : AppSession.getVehicle(session).getImage(), mBinding.ivCarImage);
        mBinding.tvCarName.setText(AppSession.getVehicle(session).getManufacturer());
        // The full name is the first and last names joined by one space.
        mBinding.tvName.setText(AppSession.getUser(session).getFirstName() + " " + AppSession.getUser(session).getLastName());
        mBinding.tvPlateNumber.setText(AppSession.getVehicle(session).getNumberPlate());

        // Only the checked state is set here; the status text is set in onResume, which runs after
        // onCreateView.
        mBinding.swAvailability.setChecked(session.isOnline());
        // This is a click listener, not a checked-change listener, so the setChecked calls in
        // onResume and onError neither fire it nor send a request.
        mBinding.swAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the switch has already toggled, so isChecked gives the
                // state the driver just chose.
                if (mBinding.swAvailability.isChecked())
                    mBinding.tvDriverStatus.setText(R.string.online);
                else
                    mBinding.tvDriverStatus.setText(R.string.off_line);
                // The session flag is stored before the request and does not wait for the server;
                // it is put back if the call fails.
                session.setOnlineStatus(mBinding.swAvailability.isChecked());
                changeOnlineStatus(mBinding.swAvailability.isChecked());
            }
        });

    }


    /**
     * Sends "Y" or "N" as is_online and, if it fails, puts the old status back; the same method
     * appears in the reviews and wallet fragments.
     */
    private void changeOnlineStatus(final boolean checked) {
        NetworkHelper networkHelper = new NetworkHelper(mActivity, "driver/changeonlinestatus");
        // Without a network the request fails into onError, like any other failure.
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {

            }

            @Override
            public void onError(int statusCode, String error) {
                // The server keeps the old status, so the session and the switch go back to it.
                session.setOnlineStatus(!checked);
                mBinding.swAvailability.setChecked(!checked);
                // The text follows the restored state: checked true means going online failed, so
                // the text goes back to offline.
                mBinding.tvDriverStatus.setText(checked ? R.string.off_line : R.string.online);
                mDialogs.showToast(error);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Example: turning the switch on sends is_online=Y, and turning it off sends is_online=N.
        params.put("is_online", checked ? "Y" : "N");
        networkHelper.executeRequest(params);
    }

    @Override
    public void onClick(View v) {
        // Each case matches a row wired in initializeView; any other id does nothing.
        switch (v.getId()) {
            case R.id.tvSettings:
                startActivity(new Intent(mContext, ActivitySettings.class));
                break;
            case R.id.tvAbout:
                new AboutUsDialog(mContext).show();
                break;
            case R.id.tvTripHistory:
                TripHistoryActivity.launch(mActivity);
                break;
            case R.id.tvHelp:
                IssueListActivity.launch(mActivity);
                break;
            case R.id.tvDocuments:
                DocumentsActivity.launch(mActivity);
                break;
            case R.id.tvSignOut:
                // Sign-out is confirmed first; Cancel only dismisses the dialog and sends nothing.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mActivity);
                alertBuilder.setTitle(R.string.sign_out)
                        .setMessage(R.string.signout_message)
                        .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        }).create().show();
                break;

        }
    }

    private void logout() {
        NetworkHelper networkHelper = new NetworkHelper(mActivity, "driver/logout");
        // Unlike the status and profile calls, logout lets the helper prompt when there is no
        // network, using prompt type 1 anchored to this fragment's root view.
        networkHelper.setNoInternetPromptType(1, mBinding.getRoot());
        networkHelper.setResponseListener(new APIResponseListener() {

            @Override
            public void onPreExecute() {
                showProgress(getString(R.string.logging_out));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // The local session is cleared only after the server confirms; on error the driver
                // stays signed in and sees a snackbar.
                new SessionManager(mActivity).clearSession();
                ((MainScreenActivity) mActivity).unBindPingService();
                ChangeLanguageActivity.launch(mActivity);
                // Finishing the host takes it off the back stack once the language screen has been
                // launched.
                mActivity.finish();
            }

            @Override
            public void onError(int statusCode, String error) {
                mDialogs.showSnackBar(mBinding.getRoot(), error);
                stopProgress();
            }
        });
        // The logout request carries no parameters of its own.
        networkHelper.executeRequest(new HashMap<String, String>());
    }

    private void getProfile() {
        NetworkHelper networkHelper = new NetworkHelper(mActivity, "driver/getprofile");
        // Together with the empty onError below, a failed refresh shows nothing and leaves the
        // cached session data on screen.
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // A response without success set to true is ignored, and the cached values stay.
                if (response.optBoolean("success")) {
                    // Both objects are stored before updateUI, because updateUI reads them back
                    // from the session rather than from the response.
                    session.setUser(response.optJSONObject("User"));
                    session.setVehicle(response.optJSONObject("Vehicle"));
                    updateUI();
                }
            }

            @Override
            public void onError(int statusCode, String error) {
            }
        });
        networkHelper.executeRequest(new HashMap<String, String>());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This syncs the view from the session each time the screen returns, so a change saved to
        // the session while the screen was hidden shows here.
        mBinding.tvDriverStatus.setText(session.isOnline() ? R.string.online : R.string.off_line);
        mBinding.swAvailability.setChecked(session.isOnline());
    }
}
