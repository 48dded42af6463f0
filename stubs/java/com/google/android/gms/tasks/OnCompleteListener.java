// Stand-in for Google Play services' tasks OnCompleteListener: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnCompleteListener<T> {
    void onComplete(@NonNull Task<T> task);
}
