/*
 * When the popup is dismissed, stops and detaches any animation on the frame layout at self.e.d,
 * calls the balloon's f, then runs the callback's action if one is set.
 */
package app.listener;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissListener implements PopupWindow.OnDismissListener {

    public final Balloon balloon;

    public final DismissCallback callback;

    public BalloonDismissListener(Balloon balloon, DismissCallback callback) {
        this.balloon = balloon;
        this.callback = callback;
    }

    @Override
    public final void onDismiss() {
        final Balloon self = balloon;
        FrameLayout mState = (FrameLayout) self.e.d;
        Animation animation = mState.getAnimation();
        // Cancel and reset stop and rewind a running animation before clearAnimation detaches it.
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        mState.clearAnimation();
        self.f();
        final DismissCallback dismissCallback = callback;
        // Any non-null callback must be a LambdaDismissCallback, since it is cast to reach its
        // action.
        if (dismissCallback != null) {
            ((LambdaDismissCallback) dismissCallback).action.invoke();
        }
    }
}
