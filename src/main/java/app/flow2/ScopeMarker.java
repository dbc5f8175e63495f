/*
 * Marker interface with no members; implementing it adds no methods to a type.
 */
package app.flow2;

public interface ScopeMarker {
}
