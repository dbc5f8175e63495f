/*
 * Marker interface shared by the Default, Auto and Landscape orientation singletons.
 */
package app.news;

public interface WebViewOrientation {
}
