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
    private String is_last = "Y";
    @SerializedName("History")
    @Expose
    private ArrayList<History> history;

    public String getIs_last() {
        return is_last;
    }

    public ArrayList<History> getHistory() {
        return history;
    }

    public static class History implements Serializable {

        @SerializedName("Ride")
        @Expose
        private Ride ride;
        @SerializedName("User")
        @Expose
        private Passenger user;

        public Ride getRide() {
            return ride;
        }

        public Passenger getUser() {
            return user;
        }

        public static class Ride extends RideDetailAPIModel.Ride {
        }
    }
}
