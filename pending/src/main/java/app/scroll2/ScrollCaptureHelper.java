/*
 * Static wrappers for three Android graphics and view calls: creating an offset RenderEffect,
 * building a ScrollCaptureTarget, and setting a RenderEffect on a RenderNode.
 */
package app.scroll2;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import app.ui.view.u_2;

/**
 * RenderEffect, ScrollCaptureTarget and RenderNode.setRenderEffect are all API 31 on Android, so
 * callers need to check the SDK level before using these methods.
 */
public abstract class ScrollCaptureHelper {
    public static RenderEffect createOffsetRenderEffect() {
        // An offset of 0 by 0 leaves the content where it was drawn.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(u_2 view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        // Passes the view, the rect, the position and the callback through unchanged to the
        // platform constructor.
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        // Per the platform API, passing null clears any effect set before.
        renderNode.setRenderEffect(renderEffect);
    }
}
