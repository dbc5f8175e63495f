/*
 * Wraps a single ZoomController reference and has no behaviour of its own.
 */
package app.zoom;

public final class OffsetStateHolder {
    public final ZoomController state;

    public OffsetStateHolder(ZoomController zoomController) {
        this.state = zoomController;
    }
}
