// Stand-in for Google Play services' ConnectionResult: the real client only talks to the Play services app, a host program that isn't here.
// The stand-in client always connects, so none is ever made; the type is what the callbacks take.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
