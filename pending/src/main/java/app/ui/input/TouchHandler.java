/*
 * Dispatches touches by mode. Mode 0 toggles a delegate when the finger lifts, mode 1 hands the
 * event to a stored function and returns its answer, and any other mode goes to a static helper on
 * the video view.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;

import com.tnkfactory.ad.rwd.YouTubeVideoView;

import kotlin.jvm.functions.Function2;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                TouchToggleDelegate delegate = (TouchToggleDelegate) obj;
                // Action 1 is MotionEvent.ACTION_UP, so only the finger lift triggers the toggle.
                if (motionEvent.getAction() == 1) {
                    // A touch more than 300 ms after the last toggle resets the recent-toggle flag
                    long elapsed = System.currentTimeMillis() - delegate.lastToggleTime;
                    // A negative gap means the clock moved backwards and is treated as stale.
                    // Example: a last toggle 250 ms ago keeps the flag, while one 400 ms ago
                    // clears it before performClick.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.toggledRecently = false;
                    }
                    delegate.performClick();
                    delegate.toggledRecently = true;
                    delegate.lastToggleTime = System.currentTimeMillis();
                }
                // Returns false, so the event is not consumed and the view still handles it.
                return false;
            }
            case 1: {
                Function2 handler = (Function2) obj;
                return (Boolean) handler.invoke(view, motionEvent);
            }
            default:
                return YouTubeVideoView.a((YouTubeVideoView) obj, view, motionEvent);
        }
    }
}
