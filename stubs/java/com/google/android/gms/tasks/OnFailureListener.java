// Stand-in for Google Play services' tasks OnFailureListener: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
