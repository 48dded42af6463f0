package com.zalvito.driver.ui.models;

import java.io.Serializable;

/**
 * A week to pick for the weekly earnings: its title and its first and last moment in epoch
 * seconds.
 */
public class WeekModel implements Serializable {

    private String weekTitle;
    private long startDate;
    private long endDate;

    public WeekModel(String weekTitle, long startDate, long endDate) {
        this.weekTitle = weekTitle;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getWeekTitle() {
        return weekTitle;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
