// Stand-in for Google Play services' Result: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
