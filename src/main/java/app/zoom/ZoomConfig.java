/*
 * Interface with no methods whose constant exposes ZoomDefaults; ZoomChange implements it.
 */
package app.zoom;

public abstract interface ZoomConfig {
    public static final ZoomDefaults Companion = ZoomDefaults.instance;
}
