/*
 * Cancellation callback whose action depends on kind. Kind 0 calls e and then f with m0_2.b on the
 * d field of a q1_2 target, and any other kind cancels an e2_2 target with a null cause.
 */
package app.ui.textfield;

import android.os.CancellationSignal;

import app.coroutines.e2_2;

import s0.b1_2;

import textselection.q1_2;

import text.ranges.m0_2;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                q1_2 controller = (q1_2) target;
                // A null target is allowed for kind 0 and makes the callback do nothing.
                if (controller != null) {
                    b1_2 d = controller.d;
                    if (d != null) {
                        d.e(m0_2.b);
                    }
                    // controller.d is read again here, so if e cleared it the call to f is
                    // skipped.
                    b1_2 d1 = controller.d;
                    if (d1 != null) {
                        d1.f(m0_2.b);
                    }
                }
                break;
            // Any kind but 0 lands here, and target must then be an e2_2 or the cast throws
            // ClassCastException.
            default:
                ((e2_2) target).cancel(null);
                break;
        }
    }
}
