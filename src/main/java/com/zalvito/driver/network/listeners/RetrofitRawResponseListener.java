/*
 * Same three callbacks as APIResponseListener, except that success delivers the body as a raw
 * String.
 */
package com.zalvito.driver.network.listeners;

public interface RetrofitRawResponseListener {

    void onPreExecute();
    void onSuccess(int code, String s);
    void onError(int code, String message);
}
