/*
 * Excludes, as one rectangle from the view's top-left corner, the whole given width by height area
 * from system gestures.
 */
package app.window2;

import android.graphics.Rect;

import app.ui5.ArrayUtils;

public final class SystemGestureExclusionImpl extends AdViewModel {
    @Override
    public final void setExclusionRects(Badge view, int width, int height) {
        view.setSystemGestureExclusionRects(ArrayUtils.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
