/*
 * A SurfaceView-based video surface that forwards surface lifecycle events to a listener held only
 * weakly. It registers with its holder through a WeakSurfaceCallback wrapper, kept in a static
 * list shared by all instances, so the holder reaches the view only through a weak reference. Each
 * setListener call first prunes wrappers whose view has been collected, then registers this view's
 * wrapper. Created, changed and destroyed events are passed on only while the listener is still
 * reachable.
 */
package ui.surface;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class SurfaceViewImpl extends BaseSurfaceView implements SurfaceHolder.Callback, VideoSurface {

    /**
     * Static and shared by all instances; it keeps the wrappers reachable while their views can
     * still be collected. Stale entries are removed only during setListener.
     */
    public static final ArrayList activeCallbacks;
    /**
     * Created once per view and reused, so repeated setListener calls add at most one entry to
     * activeCallbacks.
     */
    public WeakSurfaceCallback callback;
    public WeakReference listenerRef;

    public SurfaceViewImpl(Context context) {
        super(context);
    }

    /**
     * Requires the view to already have layout params; otherwise getLayoutParams returns null and
     * the assignment throws.
     */
    @Override
    public final void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        params.width = width;
        setLayoutParams(params);
    }

    @Override
    public final void setListener(JXs listener) {
        // Held weakly. The object must also be a SurfaceEventListener, because the surface
        // callbacks cast it to that type.
        this.listenerRef = new WeakReference(listener);

        SurfaceHolder holder = getHolder();
        holder.setFormat(-3);

        // Drop callbacks whose target view has already been collected
        Iterator iterator = activeCallbacks.iterator();
        while(iterator.hasNext()) {
            WeakSurfaceCallback weakSurfaceCallback = (WeakSurfaceCallback)iterator.next();
            // Null entries are skipped, not removed. An entry leaves both the holder and the list
            // only when its view has been collected.
            if((null != weakSurfaceCallback) && null == (SurfaceHolder.Callback)weakSurfaceCallback.callbackRef.get()) {
                holder.removeCallback(weakSurfaceCallback);
                iterator.remove();
            }
        }

        if (callback == null) {
            callback = new WeakSurfaceCallback(this);
            activeCallbacks.add(callback);
        }
        holder.addCallback(callback);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setWindowVisibilityChangedListener(WindowVisibilityListener visibilityListener) { }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Reference reference = this.listenerRef;
        // Both the reference and its target are checked: before setListener the reference is null,
        // and later the listener may have been collected.
        if((null != reference) && (null != reference.get())){
            ((SurfaceEventListener)this.listenerRef.get()).onSurfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Reference reference = this.listenerRef;
        if((null != reference) && (null != reference.get())){
            ((SurfaceEventListener)this.listenerRef.get()).onSurfaceDestroyed(holder);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Reference reference = listenerRef;
        if((null != reference) && (null != reference.get())){
            ((SurfaceEventListener)this.listenerRef.get()).onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    static {
        // One list for the whole process, created at class load.
        activeCallbacks = new ArrayList();
    }
}
