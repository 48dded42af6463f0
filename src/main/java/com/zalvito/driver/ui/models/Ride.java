package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A trip as sent under "Ride" (trip accept/start, booking start, upcoming list); stored in the
 * session and passed between screens. Latitude and longitude stay Strings as sent.
 */
public class Ride implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("request_time")
    @Expose
    private Long request_time;
    /**
     * "y" when a booked trip is past its time.
     */
    @SerializedName("is_overdue")
    @Expose
    private String is_overdue;
    @SerializedName("Fare")
    @Expose
    private RideFare fare;
    @SerializedName("location")
    @Expose
    private Location location;

    public Integer getId() {
        return id;
    }

    public Long getRequest_time() {
        return request_time;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public RideFare getFare() {
        return fare;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Pickup and drop-off points; the destination may be missing or have no address. The map
     * image is sent only with a trip's detail, and is empty otherwise.
     */
    public static class Location implements Serializable {

        @SerializedName("origin")
        @Expose
        private Point origin;
        @SerializedName("destination")
        @Expose
        private Point destination;
        @SerializedName("image")
        @Expose
        private String image;

        public Point getOrigin() {
            return origin;
        }

        public Point getDestination() {
            return destination;
        }

        public String getImage() {
            return image;
        }
    }

    public static class Point implements Serializable {

        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;

        public String getLocation() {
            return location;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
