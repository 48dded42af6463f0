package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rating of the driver from driver/myratings: the stars, the words, when and who gave them.
 */
public class Reviews implements Serializable {

    @SerializedName("rate")
    @Expose
    private Float rate;
    @SerializedName("review")
    @Expose
    private String review;
    /**
     * When the rating was given, in epoch seconds.
     */
    @SerializedName("review_time")
    @Expose
    private Long reviewTime;
    @SerializedName("User")
    @Expose
    private Passenger user;

    public Float getRate() {
        return rate;
    }

    public String getReview() {
        return review;
    }

    public Long getReviewTime() {
        return reviewTime;
    }

    public Passenger getUser() {
        return user;
    }
}
