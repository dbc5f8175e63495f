/*
 * Singleton holding shared zoom constants, including a default zoom step of 50.
 */
package app.zoom;

public final class ZoomDefaults {
    public static final ZoomDefaults instance = new ZoomDefaults();
    public static final float defaultZoomStep = 50;
}
