/*
 * Maps one trip/mytrip page for Gson. History fixes RideWithUser's type arguments, so Gson builds
 * each entry's Ride as the detail Ride, with times, status, distance and payment mode, and its
 * User as a Passenger.
 */
package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of trip/mytrip: the trips and "N" in is_last while more pages follow.
 */
public class TripHistoryAPIModel implements Serializable {

    @SerializedName("is_last")
    @Expose
    private String is_last;
    /**
     * Gson leaves this null when the reply has no History key.
     */
    @SerializedName("History")
    @Expose
    private ArrayList<History> history;

    public String getIs_last() {
        return is_last;
    }

    public ArrayList<History> getHistory() {
        return history;
    }

    public static class History extends RideWithUser<History.Ride, Passenger> {

        public static class Ride extends RideDetailAPIModel.Ride {
        }
    }
}
