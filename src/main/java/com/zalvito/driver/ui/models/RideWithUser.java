package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply's "Ride" with its "User"; the trip detail, history and upcoming models name the classes
 * Gson builds for them.
 */
public class RideWithUser<R extends Ride, U extends Passenger> implements Serializable {

    @SerializedName("Ride")
    @Expose
    private R ride;
    @SerializedName("User")
    @Expose
    private U user;

    public R getRide() {
        return ride;
    }

    public U getUser() {
        return user;
    }
}
