// Stand-in for com.android.databinding:viewbinding (not served by Maven Central): the one-method
// interface that the 9.5.0 data-binding runtime's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
