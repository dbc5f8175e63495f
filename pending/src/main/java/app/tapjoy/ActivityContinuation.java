/*
 * Pairs a continuation with an Activity in two final fields, so both travel together as one g8.a_2
 * object.
 */
package app.tapjoy;

import android.app.Activity;

import app.payment.ui.k_2;
import app.payment.ui.l_2;

public final class ActivityContinuation implements g8.a_2 {
    public final k_2 continuation;
    public final Activity activity;

    public ActivityContinuation(l_2 continuation, Activity activity) {
        this.continuation = continuation;
        this.activity = activity;
    }
}
