/*
 * Callbacks for one request: a start hook, a JSON body on success, or an error message.
 */
package com.zalvito.driver.network.listeners;

import org.json.JSONObject;

public interface APIResponseListener {

    void onPreExecute();

    /**
     * @param jsonElement From server
     */
    void onSuccess(int code, JSONObject jsonElement);

    void onError(int code, String message);
}
