/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package app.community3;

public interface Marker {
}
