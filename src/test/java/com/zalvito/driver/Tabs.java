package com.zalvito.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvito.driver.ui.activity.MainScreenActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user sees and taps on the main screen's tabs and their lists.
 */
final class Tabs {

    /** Taps a bottom-navigation tab and returns the binding of the screen it shows. */
    static <T extends ViewDataBinding> T open(MainScreenActivity main, int tab) {
        main.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        return shown(main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutNavigationScreen));
    }

    static <T extends ViewDataBinding> T shown(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** The list's row at position, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent the app started a service with, as the system would get it. */
    static Intent started(Class<?> service) {
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName()))
                .findFirst().orElse(null);
    }

    static boolean shown(Activity activity, String text) {
        return !all(activity.getWindow().getDecorView(), TextView.class, text).isEmpty();
    }

    /** The views of a type under root, only those showing text when it is given. */
    static <T extends View> List<T> all(View root, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type, text));
            }
        }
        return found;
    }
}
