/*
 * A TextureView-based counterpart to SurfaceViewImpl behind the same VideoSurface interface. It is
 * its own SurfaceTextureListener and passes texture availability and destruction to a strongly
 * held listener. Size changes and frame updates are ignored, and getHolder returns null here,
 * unlike in SurfaceViewImpl.
 */
package ui.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

public final class TextureSurfaceView extends TextureView implements TextureView.SurfaceTextureListener, VideoSurface {

    public JXs listener;

    public TextureSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setSize(int width, int height) {
        // Requires existing layout params, as in SurfaceViewImpl; a view without them throws here.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        params.width = width;
        setLayoutParams(params);
    }

    /**
     * Unlike SurfaceViewImpl, the listener is held strongly. Texture callbacks start only once
     * this registers the view as its own listener.
     */
    @Override
    public final void setListener(JXs listener) {
        this.listener = listener;
        setSurfaceTextureListener(this);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any throwable from the superclass detach is caught and discarded, so detaching never
        // propagates an error.
        try{
            super.onDetachedFromWindow();
        }catch (Throwable ignored){}
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // Null until setListener runs; without a listener, availability events are dropped.
        SurfaceEventListener listener = this.listener;
        if(null != listener) {
            listener.onTextureAvailable(surfaceTexture, i, i2);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) { }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        SurfaceEventListener listener = this.listener;
        if(null != listener) {
            // The listener's answer tells TextureView whether to release the texture itself.
            // Without a listener, false is returned, so the view does not release it.
            return listener.onTextureDestroyed(surfaceTexture);
        }
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) { }

    public void setWindowVisibilityChangedListener(WindowVisibilityListener visibilityListener) { }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
    }

    @Override
    public SurfaceHolder getHolder() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }
}
