/*
 * Empty interface that adds no methods to implementers.
 */
package app.ui.action;

public interface Marker {
}
