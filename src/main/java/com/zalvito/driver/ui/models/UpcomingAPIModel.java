package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * booking/upcomming reply; its "Upcomming" array is parsed item by item into Upcomming.
 */
public class UpcomingAPIModel implements Serializable {

    public static class Upcomming implements Serializable {

        @SerializedName("Ride")
        @Expose
        private Ride ride;
        @SerializedName("User")
        @Expose
        private User user;

        public Ride getRide() {
            return ride;
        }

        public User getUser() {
            return user;
        }

        public static class User extends Passenger {
        }
    }
}
