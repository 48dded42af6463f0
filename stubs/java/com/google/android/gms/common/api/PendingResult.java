// Stand-in for Google Play services' PendingResult: the real client only talks to the Play services app, a host program that isn't here.
// The stand-in APIs work out their result when called, so it is ready from the start.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Blocking form, for a worker thread (an adapter's filter); the result is already there. */
    public R await(long time, TimeUnit unit) {
        return result;
    }

    /** Hands the result to the callback on the main thread, as the real one does. */
    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
