package com.zalvito.driver.utils;

import android.text.TextUtils;

import com.common.utils.SessionManager;
import com.google.gson.Gson;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.UserModel;
import com.zalvito.driver.ui.models.VehicleModel;

/**
 * Reads the JSON kept by SessionManager as model objects.
 */
public class AppSession {

    private static final Gson gson = new Gson();

    /**
     * Only a stored token counts: the language picker stores a partial user before login.
     */
    public static boolean isUserLoggedIn(SessionManager session) {
        return !TextUtils.isEmpty(session.getToken());
    }

    /**
     * Never null; an empty user when none is stored.
     */
    public static UserModel getUser(SessionManager session) {
        String json = session.getUser();
        return TextUtils.isEmpty(json) ? new UserModel() : gson.fromJson(json, UserModel.class);
    }

    /**
     * Never null; an empty vehicle when none is stored.
     */
    public static VehicleModel getVehicle(SessionManager session) {
        String json = session.getVehicle();
        return TextUtils.isEmpty(json) ? new VehicleModel() : gson.fromJson(json, VehicleModel.class);
    }

    /**
     * @return the ride of the current trip, or null when none is stored
     */
    public static Ride getCurrentRide(SessionManager session) {
        String json = session.getRideDetail();
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, Ride.class);
    }

    /**
     * @return the rider of the current trip, or null when none is stored
     */
    public static Passenger getCurrentPassenger(SessionManager session) {
        String json = session.getPassengerDetail();
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, Passenger.class);
    }
}
