package com.zalvito.driver;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.common.utils.SessionManager;
import com.zalvito.driver.utils.AppSession;

import java.util.Locale;

/**
 * The application: applies the chosen language at start and tracks whether a screen that
 * reports itself (activityResumed / activityPaused) is in front.
 */
public class BindApp extends Application {

    private static BindApp mInstance;
    private static boolean activityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        initLanguage();
    }

    public static BindApp getInstance() {
        return mInstance;
    }

    /**
     * Applies the language the user chose to the app's configuration. The stored user carries
     * its name after login; before login only the picker's general "language" entry has it. The
     * name is matched against the locales' language names (in English or in their own language)
     * or codes; an unknown name leaves the configuration as it is.
     */
    public void initLanguage() {
        SessionManager session = new SessionManager(this);
        String name = AppSession.getUser(session).getLanguage_name();
        if (TextUtils.isEmpty(name)) {
            name = session.getDataByKey("language");
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        for (Locale locale : Locale.getAvailableLocales()) {
            if (name.equalsIgnoreCase(locale.getLanguage())
                    || name.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH))
                    || name.equalsIgnoreCase(locale.getDisplayLanguage(locale))) {
                Locale chosen = new Locale(locale.getLanguage());
                Locale.setDefault(chosen);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                config.setLocale(chosen);
                resources.updateConfiguration(config, resources.getDisplayMetrics());
                return;
            }
        }
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
