/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.webview;

public interface UiMarker {
}
