package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whole trip/detail reply: the ride with its times, fare and route, the rider and the vehicle.
 * Passed between screens as an extra, so every part is Serializable.
 */
public class RideDetailAPIModel extends RideWithUser<RideDetailAPIModel.Ride, Passenger> {

    @SerializedName("Vehicle")
    @Expose
    private VehicleModel vehicle;

    public VehicleModel getVehicle() {
        return vehicle;
    }

    /**
     * The trip's Ride with what the detail adds: times in epoch seconds (end time 0 while not
     * finished), status, distance in km and payment mode (1 = cash).
     */
    public static class Ride extends com.zalvito.driver.ui.models.Ride {

        @SerializedName("start_time")
        @Expose
        private Long startTime;
        @SerializedName("end_time")
        @Expose
        private Long endTime;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("distance")
        @Expose
        private Double distance;
        @SerializedName("payment_mode")
        @Expose
        private Integer paymentMode;

        public Long getRequestTime() {
            return getRequest_time();
        }

        public Long getStartTime() {
            return startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public Integer getStatus() {
            return status;
        }

        public Double getDistance() {
            return distance;
        }

        public Integer getPaymentMode() {
            return paymentMode;
        }
    }
}
