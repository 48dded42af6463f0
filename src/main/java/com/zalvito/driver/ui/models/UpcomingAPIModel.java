package com.zalvito.driver.ui.models;

import java.io.Serializable;

/**
 * booking/upcomming reply; its "Upcomming" array is parsed item by item into Upcomming.
 */
public class UpcomingAPIModel implements Serializable {

    public static class Upcomming extends RideWithUser<Ride, Upcomming.User> {

        public static class User extends Passenger {
        }
    }
}
