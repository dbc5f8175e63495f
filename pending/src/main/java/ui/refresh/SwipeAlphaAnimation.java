/*
 * Animates the alpha of the layout's D from startAlpha to endAlpha. On each frame it sets an
 * integer value found by linear interpolation.
 */
package ui.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // With startAlpha 76, endAlpha 255 and time 0.5, this gives 76 + 179 * 0.5 = 165.5, which
        // the cast truncates to 165.
        layout.D.setAlpha((int) (startAlpha + (endAlpha - startAlpha) * interpolatedTime));
    }
}
