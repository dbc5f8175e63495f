/*
 * An empty marker interface with no members; types take part only by implementing it.
 */
package app.compose.start;

public interface ScreenMarker {}
