/*
 * Abstract SurfaceView base that SurfaceViewImpl extends; it adds only a context constructor.
 */
package ui.surface;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }
}
