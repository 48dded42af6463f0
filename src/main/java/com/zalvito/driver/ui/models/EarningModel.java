/*
 * Holds an earnings response parsed by Gson: a list of trips, one earnings summary and a success
 * flag, each read from the JSON key named in its SerializedName. Trip and Earning are inner
 * classes, so each instance keeps a hidden reference to an enclosing EarningModel, and Java
 * serialization of either one also writes that outer object. Every field is a boxed type, so a key
 * missing from the JSON leaves null rather than zero or false.
 */
package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EarningModel implements Serializable
{

/**
 * Starts as null rather than an empty list, so callers must check it before iterating when the
 * response has no Trips key.
 */
@SerializedName("Trips")
@Expose
private List<Trip> trips = null;
@SerializedName("Earning")
@Expose
private Earning earning;
@SerializedName("success")
@Expose
private Boolean success;

public List<Trip> getTrips() {
return trips;
}

public void setTrips(List<Trip> trips) {
this.trips = trips;
}

public Earning getEarning() {
return earning;
}

public void setEarning(Earning earning) {
this.earning = earning;
}

public Boolean getSuccess() {
return success;
}

public void setSuccess(Boolean success) {
this.success = success;
}
    /**
     * One entry in the trip list, with count, amount, request time and payment mode kept exactly
     * as sent and not converted.
     */
    public class Trip implements Serializable
{

@SerializedName("count")
@Expose
private Integer count;
@SerializedName("request_time")
@Expose
private Long requestTime;
@SerializedName("final_amount")
@Expose
private Double finalAmount;
@SerializedName("id")
@Expose
private Integer id;

    @SerializedName("payment_mode")
    @Expose
    private Integer payment_mode;

public Integer getCount() {
return count;
}

public void setCount(Integer count) {
this.count = count;
}

public Long getRequestTime() {
return requestTime;
}

public void setRequestTime(Long requestTime) {
this.requestTime = requestTime;
}

public Double getFinalAmount() {
return finalAmount;
}

public void setFinalAmount(Double finalAmount) {
this.finalAmount = finalAmount;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

    public Integer getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(Integer payment_mode) {
        this.payment_mode = payment_mode;
    }
}

    /**
     * Summary totals, where total is stored as received and is not computed here from cash and
     * bankDeposit.
     */
    public class Earning implements Serializable
{

@SerializedName("cash")
@Expose
private Double cash;
@SerializedName("bank_deposit")
@Expose
private Double bankDeposit;
@SerializedName("total")
@Expose
private Double total;
@SerializedName("completed_rides")
@Expose
private Integer completedRides;

public Double getCash() {
return cash;
}

public void setCash(Double cash) {
this.cash = cash;
}

public Double getBankDeposit() {
return bankDeposit;
}

public void setBankDeposit(Double bankDeposit) {
this.bankDeposit = bankDeposit;
}

public Double getTotal() {
return total;
}

public void setTotal(Double total) {
this.total = total;
}

public Integer getCompletedRides() {
return completedRides;
}

public void setCompletedRides(Integer completedRides) {
this.completedRides = completedRides;
}

}
}
