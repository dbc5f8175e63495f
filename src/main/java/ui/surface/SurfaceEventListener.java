/*
 * Receives surface and texture lifecycle events from both surface views. The result of
 * onTextureDestroyed is handed back to TextureView to decide who releases the texture.
 */
package ui.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {
    void onSurfaceDestroyed(SurfaceHolder holder);
    void onTextureAvailable(SurfaceTexture surface, int width, int height);
    void onSurfaceCreated(SurfaceHolder holder);
    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);
    boolean onTextureDestroyed(SurfaceTexture surface);
}
