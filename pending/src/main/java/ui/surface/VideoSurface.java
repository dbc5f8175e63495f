/*
 * Common interface that lets callers size, show and listen to either video surface variant and
 * reach its View.
 */
package ui.surface;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

public interface VideoSurface {
    void setListener(JXs listener);
    void setSize(int width, int height);
    void setVisibility(int visibility);
    SurfaceHolder getHolder();
    View getView();
}
