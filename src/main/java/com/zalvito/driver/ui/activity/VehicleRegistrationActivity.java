/*
 * Runs a three-step vehicle registration wizard: three fragments sit in a pager whose steps change
 * through onNextClicked and onBackPressed, while a progress bar follows the current page index.
 * The fragments and this activity share one VehicleRegistrationData, which is saved across
 * recreation. After the last step it is turned into a multipart request to the driver/editprofile
 * endpoint. A successful response replaces the whole task with the thank-you screen; a failure
 * keeps the user on the last step and shows the server message.
 */
package com.zalvito.driver.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityVehicleRegistrationBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.fragments.VRFragment1;
import com.zalvito.driver.ui.fragments.VRFragment2;
import com.zalvito.driver.ui.fragments.VRFragment3;
import com.zalvito.driver.ui.models.VehicleRegistrationData;
import com.common.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class VehicleRegistrationActivity extends BaseActivity {



    ActivityVehicleRegistrationBinding mBindings;
    /**
     * Public so code outside this class can fill it in; the submission reads every uploaded path
     * and every form value from this one object.
     */
    public VehicleRegistrationData registrationData;
    /**
     * Holds the step fragments in page order; the adapter hands out these same instances by
     * position.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the pager so fragments can fill it in as the user moves through the
        // steps; a recreated wizard takes back what its restored steps had filled in.
        registrationData = savedInstanceState == null ? new VehicleRegistrationData()
                : (VehicleRegistrationData) savedInstanceState.getSerializable("registration_data");
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_registration);
        fragments.add(new VRFragment1());
        fragments.add(new VRFragment2());
        fragments.add(new VRFragment3());
        // The maximum equals the step count, 3, while progress is always set to a page index from
        // 0 to 2.
        mBindings.progressBar.setMax(fragments.size());
        mBindings.viewPager.setPagingEnabled(false);
        mBindings.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("registration_data", registrationData);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void onNextClicked() {
        // With three steps, page 0 sets progress to 1 and shows page 1; on page 2, the last index,
        // nothing moves and the form is submitted instead.
        if (mBindings.viewPager.getCurrentItem() != fragments.size() - 1) {
            mBindings.progressBar.setProgress(mBindings.viewPager.getCurrentItem() + 1);
            mBindings.viewPager.setCurrentItem(mBindings.viewPager.getCurrentItem() + 1);
        } else {
            API_VEHICLE_REGISTRATION();
        }
    }

    @Override
    public void onBackPressed() {
        // Back on page 2 sets progress to 1 and shows page 1; only on page 0 does back leave the
        // activity.
        if (mBindings.viewPager.getCurrentItem() != 0) {
            mBindings.progressBar.setProgress(mBindings.viewPager.getCurrentItem() - 1);
            mBindings.viewPager.setCurrentItem(mBindings.viewPager.getCurrentItem() - 1);
        } else
            super.onBackPressed();
    }

    private void API_VEHICLE_REGISTRATION() {
        // Sends all collected answers in one request; the listener drives the progress indicator
        // and decides where the user ends up.
        NetworkHelper helper = new NetworkHelper(this, "driver/editprofile");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                Intent intent = new Intent(VehicleRegistrationActivity.this, ThankYouActivity.class);
                // Clearing the task means back from the thank-you screen cannot return to this
                // wizard or any screen before it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                stopProgress();
                Logger.Error("onError : " + message);
                mDailogs.showSnackBarForLong(mBindings.getRoot(), message);
            }
        });

        // Only documents whose path is set are attached, each under its own form field name, so
        // skipped uploads are left out of the request rather than sent empty.
        HashMap<String, File> files = new HashMap<>();
        if (registrationData.getProfilePic() != null) {
            files.put("image", new File(registrationData.getProfilePic()));
        }
        if (registrationData.getCarImage() != null) {
            files.put("car_image", new File(registrationData.getCarImage()));
        }
        if (registrationData.getDriverLicence() != null) {
            files.put("driver_license", new File(registrationData.getDriverLicence()));
        }
        if (registrationData.getVehicleInsurance() != null) {
            files.put("vehicle_insurance", new File(registrationData.getVehicleInsurance()));
        }
        if (registrationData.getVehiclePermit() != null) {
            files.put("vehicle_permit", new File(registrationData.getVehiclePermit()));
        }
        if (registrationData.getVehicleRegistration() != null) {
            files.put("vehicle_registration", new File(registrationData.getVehicleRegistration()));
        }


        HashMap<String, String> params = new HashMap<>();
        // Ids and answers are turned into strings with String.valueOf, because the request takes
        // only string values.
        params.put("cabtype_id", String.valueOf(registrationData.getVehicleTypes().getId()));
        params.put("taxi_make", String.valueOf(registrationData.getBrandId()));
        params.put("taxi_modal", String.valueOf(registrationData.getModel()));
        params.put("taxi_year", String.valueOf(registrationData.getYear()));
        params.put("taxi_year", String.valueOf(registrationData.getYear()));
        helper.executeRequest(params, files);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
