package com.zalvito.driver.ui.models;

/**
 * The rider of the current trip: the "User" object of the trip replies, with the same keys as
 * the driver's own UserModel.
 */
public class Passenger extends UserModel {
}
