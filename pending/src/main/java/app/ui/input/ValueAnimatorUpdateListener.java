/*
 * Applies animator frames to the clear-text end icon: mode 0 writes the value to both scale axes,
 * and any other mode writes it to alpha. The value is cast to Float, so this listener only works
 * with float animators such as those built by ValueAnimator.ofFloat in setUp.
 */
package app.ui.input;

import android.animation.ValueAnimator;
import android.view.View;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ClearTextEndIconDelegate owner;

    public ValueAnimatorUpdateListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int i) {
        this.mode = i;
        this.owner = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        EndIconDelegate endIconDelegate = this.owner;
        switch (i) {
            case 0: {
                // Scale the end icon
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                View endIconView = endIconDelegate.endIconView;
                endIconView.setScaleX(floatValue);
                // Both axes take the same value, so the icon keeps its proportions while it grows.
                endIconView.setScaleY(floatValue);
                return;
            }
            default: {
                // Fade the end icon
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                endIconDelegate.endIconView.setAlpha(floatValue);
                return;
            }
        }
    }
}
