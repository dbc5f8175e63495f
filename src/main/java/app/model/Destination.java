/*
 * Marker interface with no members, implemented by AppDestination, BrowserDestination and
 * WebDestination.
 */
package app.model;

public interface Destination {
}
