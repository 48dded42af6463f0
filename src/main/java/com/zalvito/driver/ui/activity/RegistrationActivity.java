/*
 * Collects a new driver's name, email, phone, city and password, checks them in a fixed order, and
 * posts them to the "driver/register" endpoint. onCreate connects a GoogleApiClient first, then
 * builds the layout binding, wires the field watchers and the Go button, and hands that client to
 * the city autocomplete adapter. Picking a city suggestion stores it in predictionFrom, which
 * validateFields later compares with the field text. A successful response saves the user and
 * token into the session and replaces this screen with vehicle registration. An error shows the
 * server message in a snackbar.
 */
package com.zalvito.driver.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityRegistrationBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.adapter.PlaceAutocompleteAdapter;
import com.common.utils.Logger;
import com.common.utils.TextInputErrorResolver;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class RegistrationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set only when the user picks a suggestion; validation treats a null value, or one whose text
     * the field no longer holds, as a city that was typed but never chosen from the list.
     */
    AutocompletePrediction predictionFrom;
    PlaceAutocompleteAdapter placeAutocompleteAdapter;
    GoogleApiClient mGoogleApiClient;
    ActivityRegistrationBinding mBindings;

    /**
     * The client must exist before seUpAutoCompleteViewForCity, because that method passes
     * mGoogleApiClient into the adapter. The binding must exist before populateViews and
     * setUpToolBar, which both read mBindings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildGoogleApiClient();
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        populateViews();
        seUpAutoCompleteViewForCity();
        setUpToolBar();
    }

    /**
     * Ignores the animation ids passed in and always applies the slide-in-right and slide-out-left
     * pair, so every transition call on this activity uses them.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Pairs each input with its TextInputLayout through a TextInputErrorResolver and links the
     * phone field to the country picker. Go runs validation instead of sending the request
     * directly.
     */
    private void populateViews() {

        mBindings.etFirstName.addTextChangedListener((new TextInputErrorResolver(mBindings.etFirstName,
                mBindings.tilFirstName)));

        mBindings.etLastName.addTextChangedListener((new TextInputErrorResolver(mBindings.etLastName,
                mBindings.tilLastName)));

        mBindings.etEmail.addTextChangedListener((new TextInputErrorResolver(mBindings.etEmail,
                mBindings.tilEmail)));

        mBindings.etPhone.addTextChangedListener((new TextInputErrorResolver(mBindings.etPhone,
                mBindings.tilPhone)));

        mBindings.etAutoCity.addTextChangedListener((new TextInputErrorResolver(mBindings.etAutoCity,
                mBindings.tilAutoCity)));

        mBindings.etPassword.addTextChangedListener((new TextInputErrorResolver(mBindings.etPassword,
                mBindings.tilPassword)));

        // Registering the field lets the picker combine its selected country code with the typed
        // digits; API_REGISTER reads the result through getFullNumberWithPlus.
        mBindings.codePicker.registerCarrierNumberEditText(mBindings.etPhone);

        mBindings.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateFields();
            }
        });
    }

    /**
     * Hides the title and shows the back icon. A navigation tap goes through onBackPressed, so it
     * behaves like the hardware back key.
     */
    private void setUpToolBar() {

        setSupportActionBar(mBindings.included.toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBindings.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Restricts suggestions to cities with TYPE_FILTER_CITIES and shows them through an adapter
     * that queries with the shared GoogleApiClient.
     */
    private void seUpAutoCompleteViewForCity() {
        AutocompleteFilter typeFilter =
                new AutocompleteFilter.Builder().setTypeFilter(
                        AutocompleteFilter.TYPE_FILTER_CITIES).build();
        placeAutocompleteAdapter = new PlaceAutocompleteAdapter(this, mGoogleApiClient,
                null, typeFilter);
        mBindings.etAutoCity.setAdapter(placeAutocompleteAdapter);
        // Android applies a threshold of 1 to values of 0 or below, so suggestions are requested
        // from the first typed character.
        mBindings.etAutoCity.setThreshold(0);
        mBindings.etAutoCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Records the chosen prediction and replaces the field text with its primary text,
                // so the field matches exactly what validateFields compares against. Focus then
                // moves on to the password field.
                predictionFrom = placeAutocompleteAdapter.getItem(i);
                mBindings.etAutoCity.setText(predictionFrom.getPrimaryText(null).toString());
                mBindings.etPassword.requestFocus();
            }
        });
    }

    /**
     * Builds a client with the Places geo data and location APIs and registers this activity for
     * its connection callbacks. It starts connecting at once; onDestroy disconnects it.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, setting one error and
     * focusing that field. API_REGISTER runs only when every check passes. Example: with an empty
     * last name and an invalid email, only the last-name error appears.
     */
    private void validateFields() {

        if (mBindings.etFirstName.getText().toString().trim().isEmpty()) {
            mBindings.tilFirstName.setError(getString(R.string.validation_firstname));
            mBindings.etFirstName.requestFocus();
        } else if (mBindings.etLastName.getText().toString().trim().isEmpty()) {
            mBindings.tilLastName.setError(getString(R.string.validation_lastname));
            mBindings.etLastName.requestFocus();
        } else if (mBindings.etEmail.getText().toString().trim().isEmpty()) {
            mBindings.tilEmail.setError(getString(R.string.validation_email));
            mBindings.etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBindings.etEmail.getText().toString().trim()).matches()) {
            mBindings.tilEmail.setError(getString(R.string.validation_invalid_email));
            mBindings.etEmail.requestFocus();
        } else if (mBindings.etPhone.getText().toString().trim().isEmpty()) {
            mBindings.tilPhone.setError(getString(R.string.validation_phone));
            mBindings.etPhone.requestFocus();
        } else if (mBindings.etPhone.getText().toString().trim().length() < 10) {
            mBindings.tilPhone.setError(getString(R.string.validation_invalid_phone));
            mBindings.etPhone.requestFocus();
        } else if (mBindings.etAutoCity.getText().toString().trim().isEmpty()) {
            mBindings.tilAutoCity.setError(getString(R.string.validation_city));
            mBindings.etAutoCity.requestFocus();
        } else if (predictionFrom == null || !predictionFrom.getPrimaryText(null).toString()
                .equals(mBindings.etAutoCity.getText().toString().trim())) {
            mBindings.tilAutoCity.setError(getString(R.string.validation_invalid_city));
            mBindings.etAutoCity.requestFocus();
        } else if (mBindings.etPassword.getText().toString().trim().isEmpty()) {
            mBindings.tilPassword.setError(getString(R.string.validation_password));
            mBindings.etPassword.requestFocus();
        } else if (mBindings.etPassword.getText().toString().trim().length() < 6) {
            mBindings.etPassword.setError(getString(R.string.validation_invalid_password));
            mBindings.etPassword.requestFocus();
        } else {

            API_REGISTER();
        }
    }

    /**
     * The listener is set before executeRequest so that onPreExecute can show progress. Body
     * values come from the trimmed inputs, except phone_no, which is the picker's full number with
     * a leading plus.
     */
    private void API_REGISTER() {

        NetworkHelper helper = new NetworkHelper(this, "driver/register");
        helper.setResponseListener(new APIResponseListener() {

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // optJSONObject returns null instead of throwing when a key is missing or is not
                // an object, so a response without "User" or "Token" stores null. finish() then
                // keeps back navigation from vehicle registration from returning here.
                session.setUser(response.optJSONObject("User"));
                session.setToken(response.optJSONObject("Token"));
                session.tokenUpdatedToserver(true);
                startActivity(new Intent(RegistrationActivity.this, VehicleRegistrationActivity.class));
                finish();
            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.btnGo, message);

            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", "6");
        map.put("first_name", mBindings.etFirstName.getText().toString().trim());
        map.put("last_name", mBindings.etLastName.getText().toString().trim());
        map.put("email", mBindings.etEmail.getText().toString().trim());
        map.put("password", mBindings.etPassword.getText().toString().trim());
        map.put("city", mBindings.etAutoCity.getText().toString().trim());
        map.put("phone_no", mBindings.codePicker.getFullNumberWithPlus());

        // The FCM token is fetched from Firebase only when the session holds none, and it is then
        // cached. Later calls send the stored value as device_id.
        if (TextUtils.isEmpty(session.getFCMToken())) {
            String token = FirebaseInstanceId.getInstance().getToken();
            session.setFCMToken(token);
        }
        map.put("device_id", session.getFCMToken());
        map.put("device_type", "A");

        helper.executeRequest(map);
    }

    @Override
    protected void onDestroy() {
        // Pairs with connect() in buildGoogleApiClient and runs before super.onDestroy.
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * All three connection callbacks only log. Connection state is not passed on to the
     * autocomplete adapter from here.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Logger.Error("Google API client connected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.Error("Google API client suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.Error("onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }
}
