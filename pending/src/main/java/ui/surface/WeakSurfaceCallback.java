/*
 * A SurfaceHolder.Callback that forwards each event to a SurfaceViewImpl held through a
 * WeakReference, so registering it with a holder does not keep the view alive. Once the view is
 * collected, events are silently dropped, and SurfaceViewImpl.setListener later removes the
 * wrapper.
 */
package ui.surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * Set only by the constructor, to a view that is itself a SurfaceHolder.Callback, which is why
     * the casts below hold.
     */
    public final WeakReference callbackRef;

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Read into a local once, so the null check and the call use the same object even if
        // collection happens in between.
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback)this.callbackRef.get();
        if(null != callback) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback)this.callbackRef.get();
        if(null != callback) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback)this.callbackRef.get();
        if(null != callback) {
            callback.surfaceDestroyed(holder);
        }
    }

    public WeakSurfaceCallback(SurfaceViewImpl view) {
        this.callbackRef = new WeakReference(view);
    }
}
