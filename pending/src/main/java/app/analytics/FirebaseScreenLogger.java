/*
 * Sends a ScreenViewEvent to Firebase Analytics as one screen_view event, with a Bundle filled
 * from the event's extras.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import lo.n_2;

public final class FirebaseScreenLogger implements ScreenLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseScreenLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void logScreen(ScreenViewEvent event) {
        Bundle bundle = new Bundle();
        Iterator it = event.extras.iterator();
        // Every extra writes the same screen_class key, so only the last extra's value stays in
        // the Bundle; an empty list sends an empty Bundle.
        while (it.hasNext()) {
            // Throws ClassCastException if an extra is not a ScreenClassParam.
            ScreenClassParam param = (ScreenClassParam) it.next();
            // Throws NullPointerException on a null element.
            param.getClass();
            bundle.putString(n_2.v0(40, "screen_class"), n_2.v0(100, param.screenClass));
        }
        this.firebaseAnalytics.a.zzy("screen_view", bundle);
    }
}
