// Stand-in for Google Play services' ResultCallback: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
