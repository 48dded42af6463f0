/*
 * Carries a fare breakdown read by Gson from JSON, with each amount held as a nullable Double
 * under its SerializedName key. Nothing in this class adds the parts together to form the total.
 */
package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideFare implements Serializable {

    @SerializedName("trip_fare")
    @Expose
    private Double tripFare;
    @SerializedName("cabe_fare")
    @Expose
    private Double cabeFare;
    @SerializedName("service_tax")
    @Expose
    private Double serviceTax;
    @SerializedName("total_fare")
    @Expose
    private Double totalFare;
    /**
     * Unlike the other amounts, discount has no setter and keeps whatever value was parsed.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;

    public Double getTripFare() {
        return tripFare;
    }

    public void setTripFare(Double tripFare) {
        this.tripFare = tripFare;
    }

    public Double getCabeFare() {
        return cabeFare;
    }

    public void setCabeFare(Double cabeFare) {
        this.cabeFare = cabeFare;
    }

    public Double getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(Double serviceTax) {
        this.serviceTax = serviceTax;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getDiscount() {
        return discount;
    }
}
