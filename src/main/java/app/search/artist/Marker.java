/*
 * Declares an empty interface with no methods or constants.
 */
package app.search.artist;

public interface Marker {
}
