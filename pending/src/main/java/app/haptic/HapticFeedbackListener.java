/*
 * Forwards haptic requests to an Android View. performHaptic passes its code to
 * View.performHapticFeedback only when the code is one of twelve accepted values (16, 6, 13, 23,
 * 0, 17, 27, 26, 9, 22, 21, 1), and drops every other code without effect. Both kinds apply the
 * same filter: kind 0 first casts the view to AdViewModel, while any other kind uses it as a plain
 * View. The boolean result of performHapticFeedback is discarded, so callers cannot tell whether
 * feedback played.
 */
package app.haptic;

import android.view.View;
import platform.AdViewModel;

public final class HapticFeedbackListener implements MultiRoleHolder {
    public final int kind;
    /**
     * For kind 0 this must be an AdViewModel, or the cast in performHaptic throws
     * ClassCastException.
     */
    public final View view;

    public HapticFeedbackListener(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void performHaptic(int i) {
        switch (this.kind) {
            case 0:
                // The checks run in a fixed order, and the first match calls performHapticFeedback
                // with that same code and returns. For example, i = 23 triggers
                // performHapticFeedback(23), while i = 2 falls through every test.
                View view = (AdViewModel) this.view;
                if (i == 16) {
                    view.performHapticFeedback(16);
                    return;
                } else if (i == 6) {
                    view.performHapticFeedback(6);
                    return;
                } else if (i == 13) {
                    view.performHapticFeedback(13);
                    return;
                } else if (i == 23) {
                    view.performHapticFeedback(23);
                    return;
                } else if (i == 0) {
                    view.performHapticFeedback(0);
                    return;
                } else if (i == 17) {
                    view.performHapticFeedback(17);
                    return;
                } else if (i == 27) {
                    view.performHapticFeedback(27);
                    return;
                } else if (i == 26) {
                    view.performHapticFeedback(26);
                    return;
                } else if (i == 9) {
                    view.performHapticFeedback(9);
                    return;
                } else if (i == 22) {
                    view.performHapticFeedback(22);
                    return;
                } else if (i == 21) {
                    view.performHapticFeedback(21);
                    return;
                } else {
                    // Codes outside the accepted set end here with no effect, for example i = 5 or
                    // any negative value.
                    if (i != 1) {
                        return;
                    }
                    view.performHapticFeedback(1);
                    return;
                }
            default:
                // The same filter as kind 0, without the AdViewModel cast, so any View works here.
                View view2 = this.view;
                if (i == 16) {
                    view2.performHapticFeedback(16);
                    return;
                } else if (i == 6) {
                    view2.performHapticFeedback(6);
                    return;
                } else if (i == 13) {
                    view2.performHapticFeedback(13);
                    return;
                } else if (i == 23) {
                    view2.performHapticFeedback(23);
                    return;
                } else if (i == 0) {
                    view2.performHapticFeedback(0);
                    return;
                } else if (i == 17) {
                    view2.performHapticFeedback(17);
                    return;
                } else if (i == 27) {
                    view2.performHapticFeedback(27);
                    return;
                } else if (i == 26) {
                    view2.performHapticFeedback(26);
                    return;
                } else if (i == 9) {
                    view2.performHapticFeedback(9);
                    return;
                } else if (i == 22) {
                    view2.performHapticFeedback(22);
                    return;
                } else if (i == 21) {
                    view2.performHapticFeedback(21);
                    return;
                } else {
                    if (i != 1) {
                        return;
                    }
                    view2.performHapticFeedback(1);
                    return;
                }
        }
    }
}
