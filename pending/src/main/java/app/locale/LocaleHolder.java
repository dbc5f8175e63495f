/*
 * Picks one LocaleProvider when the class first loads, based on Build.VERSION.SDK_INT: API 24 and
 * above gets one adapter and lower levels another. Every reader of locale shares that single
 * instance.
 */
package app.locale;

import android.os.Build;

import app.util.adapters.SharedAdapter;

public abstract class LocaleHolder {
    public static final LocaleProvider locale;
    static {
        LocaleProvider localeProvider;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            localeProvider = new com.fyber.MultiAdapter(22); // Android N+ (API 24+)
        } else {
            localeProvider = new SharedAdapter(9); // Older devices
        }
        locale = localeProvider;
    }
}
