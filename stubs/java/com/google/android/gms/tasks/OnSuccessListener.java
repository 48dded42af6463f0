// Stand-in for Google Play services' tasks OnSuccessListener: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
