/*
 * Keeps login, company, vehicle, auth token, push token and trip state across app restarts in six
 * separate SecurePreferences stores, all opened in the constructor. Each setter puts its value and
 * commits straight away, so callers need no separate save step. Getters return a fixed default
 * when nothing is stored. Values are mostly raw JSON or plain strings for callers to parse, and
 * only getToken decodes JSON here. clearSession wipes every store but carries the push token over.
 */
package com.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.common.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {

    public static final String KEY_TOKEN = "Token";
    public static final String KEY_COMPANY = "Company";
    public static final String KEY_USER = "User";
    public static final String KEY_VEHICLE = "Vehicle";

    public static final String KEY_FIREBASE_TOKEN = "token_fcm";
    public static final String KEY_FIREBASE_TOKEN_UPDATED = "token_sent_server";
    public static final String KEY_TRIP_ID = "trip_id";

    /**
     * General store named after the app_name string resource; it backs the getDataByKey,
     * storeDataByKey and clearDataByKey methods and is wiped by clearSession.
     */
    private SecurePreferences pref;
    private SecurePreferences prefUser;
    private SecurePreferences prefCompany;
    private SecurePreferences prefVehicle;
    private SecurePreferences prefToken;
    private SecurePreferences prefTrip;

    public SessionManager(Context context) {
        pref = SecurePreferences.getInstance(context,
                context.getResources().getString(R.string.app_name));
        prefUser = SecurePreferences.getInstance(context, "UserPref");
        prefCompany = SecurePreferences.getInstance(context, "CompanyPref");
        prefVehicle = SecurePreferences.getInstance(context, "VehiclePref");
        prefToken = SecurePreferences.getInstance(context, "TokenPref");
        prefTrip = SecurePreferences.getInstance(context, "TripPref");
    }

    /**
     * The object must be non-null, since toString is called on it directly. A nested "Company"
     * object is also written to the company store; when it is absent, optJSONObject yields null
     * and the company entry becomes an empty string. The company store is committed inside
     * setCompany, before the user store is committed.
     */
    public void setUser(JSONObject json) {
        prefUser.putString(KEY_USER, json.toString());
        setCompany(json.optJSONObject(KEY_COMPANY));
        prefUser.commit();
    }

    public String getUser() {
        return prefUser.getString(KEY_USER, "");
    }

    public void setFCMToken(String token) {
        prefUser.putString(KEY_FIREBASE_TOKEN, token);
        prefUser.commit();
    }

    public String getFCMToken() {
        return prefUser.getString(KEY_FIREBASE_TOKEN, "");
    }

    public boolean isTokenUpdatedToServer() {
        return prefUser.getBoolean(KEY_FIREBASE_TOKEN_UPDATED, false);
    }

    /**
     * Records whether the token under KEY_FIREBASE_TOKEN has reached the server; after
     * clearSession this reads false again because only the token itself is restored.
     */
    public void tokenUpdatedToserver(boolean value) {
        prefUser.putBoolean(KEY_FIREBASE_TOKEN_UPDATED, value);
        prefUser.commit();
    }

    /**
     * A null object stores an empty string rather than removing the key, so getCompany returns ""
     * in both cases.
     */
    public void setCompany(JSONObject json) {
        prefCompany.putString(KEY_COMPANY, json == null ? "" : json.toString());
        prefCompany.commit();
    }

    public String getCompany() {
        return prefCompany.getString(KEY_COMPANY, "");
    }

    public void setVehicle(JSONObject json) {
        if (json != null) {
            prefVehicle.putString(KEY_VEHICLE, json.toString());
        } else {
            prefVehicle.putString(KEY_VEHICLE, "");
        }
        prefVehicle.commit();
    }

    public String getVehicle() {
        return prefVehicle.getString(KEY_VEHICLE, "");
    }

    public void setToken(JSONObject json) {
        prefToken.putString(KEY_TOKEN, json.toString());
        prefToken.commit();
    }

    /**
     * Joins the stored "type" and "token" fields with a space, e.g.
     * {"type":"Bearer","token":"abc"} gives "Bearer abc". A missing field reads as empty, so
     * {"token":"abc"} gives " abc"; no stored value or unparseable JSON gives "".
     */
    public String getToken() {
        String token = "";
        if (!TextUtils.isEmpty(prefToken.getString(KEY_TOKEN, ""))) {
            try {
                JSONObject obj = new JSONObject(prefToken.getString(KEY_TOKEN, ""));
                token = obj.optString("type") + " " + obj.optString("token");
            } catch (JSONException e) {
                token = "";
                e.printStackTrace();
            }
        }
        return token;
    }

    public String getDataByKey(String key) {
        return getDataByKey(key, "");
    }

    /**
     * Every getDataByKey overload checks containsKey first and returns the caller's default
     * without reading when the key is absent; this one returns a boxed Boolean.
     */
    public Boolean getDataByKey(String key, boolean defValue) {

        return pref.containsKey(key) ? pref.getBoolean(key, defValue) : defValue;
    }

    public String getDataByKey(String key, String defValue) {
        return pref.containsKey(key) ? pref.getString(key, defValue) : defValue;

    }

    public int getDataByKey(String key, int value) {
        return pref.containsKey(key) ? pref.getInt(key, value) : value;
    }

    public void storeDataByKey(String key, int value) {
        pref.putInt(key, value);
        pref.commit();

    }

    public void storeDataByKey(String key, String value) {
        pref.putString(key, value);
        pref.commit();
    }

    public void storeDataByKey(String key, boolean defValue) {
        pref.putBoolean(key, defValue);
        pref.commit();
    }

    public void clearDataByKey(String key) {
        pref.removeValue(key);
    }

    /**
     * Reads the push token before wiping, then writes it back into the emptied user store, so it
     * survives while everything else is cleared.
     */
    public void clearSession() {
        String token = getFCMToken();
        pref.clear();
        pref.commit();
        prefUser.clear();
        prefUser.commit();
        prefCompany.clear();
        prefCompany.commit();
        prefVehicle.clear();
        prefVehicle.commit();
        prefToken.clear();
        prefToken.commit();
        prefTrip.clear();
        prefTrip.commit();
        setFCMToken(token);
    }

    /**
     * Removes only the saved screen step; fare, ride, passenger and new-request data and the
     * payment flag stay until clearSession.
     */
    public void clearTrip() {
        prefTrip.removeValue("trip_screen");
        prefTrip.commit();
    }

    public void saveTripScreen(int page) {
        prefTrip.putInt("trip_screen", page);
        prefTrip.commit();
    }

    /**
     * Returns -1 when no screen step has been saved.
     */
    public int getTripScreen() {
        return prefTrip.getInt("trip_screen", -1);
    }

    public void saveCurrentFareData(String data) {
        prefTrip.putString("fare_data", data);
        prefTrip.commit();
    }

    public String getCurrentFareData() {
        return prefTrip.getString("fare_data", "");
    }

    public void saveCurrentTripData(String data) {
        prefTrip.putString("ride_data", data);
        prefTrip.commit();
    }

    public void saveCurrentPassengerData(String data) {
        prefTrip.putString("passenger_data", data);
        prefTrip.commit();
    }

    public String getRideDetail() {
        return prefTrip.getString("ride_data", "");
    }

    public String getPassengerDetail() {
        return prefTrip.getString("passenger_data", "");
    }

    public void setOnlineStatus(boolean isOnline) {
        prefUser.putBoolean("online_status", isOnline);
        prefUser.commit();
    }

    /**
     * Defaults to true, so a fresh or cleared session reports online until setOnlineStatus(false)
     * is called.
     */
    public boolean isOnline() {
        return prefUser.getBoolean("online_status", true);
    }

    public void setNewRequestScreen(boolean isNewRequestScreen) {
        prefUser.putBoolean("isNewRequestScreen", isNewRequestScreen);
        prefUser.commit();
    }

    public boolean isNewRequestScreen() {
        return prefUser.getBoolean("isNewRequestScreen", false);
    }

    public void saveNewRequestData(String data) {
        prefTrip.putString("new_request_data", data);
        prefTrip.commit();
    }

    public String getNewRequestData() {
        return prefTrip.getString("new_request_data", "");
    }

    public void setIsOnPaymentScreen(boolean isOnPaymentScreen) {
        prefTrip.putBoolean("isOnPaymentScreen", isOnPaymentScreen);
        prefTrip.commit();
    }

    public boolean isOnPaymentScreen() {
        return prefTrip.getBoolean("isOnPaymentScreen", false);
    }

    /**
     * Defaults to true, so the first read after install or clearSession reports a first run.
     */
    public boolean isForFirstTime() {
        return prefUser.getBoolean("isForFirstTime", true);
    }

    public void setIsForFirstTime(boolean isForFirstTime) {
        prefUser.putBoolean("isForFirstTime", isForFirstTime);
        prefUser.commit();
    }

    public void saveNewRequestStart(long timeInMilliSeconds) {
        prefTrip.putLong("new_request_start_time", timeInMilliSeconds);
        prefTrip.commit();
    }

    /**
     * Returns 0 when saveNewRequestStart has not stored a time.
     */
    public long getRequestStartTime() {
        return prefTrip.getLong("new_request_start_time", 0);
    }
}
