/*
 * One no-argument callback, onNoInternet, for reacting when no connection is available.
 */
package com.zalvito.driver.network.listeners;

public interface NoInternetListner {
    void onNoInternet();
}
