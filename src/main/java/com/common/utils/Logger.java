/*
 * Sends error messages to the platform log under one fixed tag.
 */
package com.common.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "Driver";

    public static void Error(String message) {
        Log.e(TAG, message);
    }
}
