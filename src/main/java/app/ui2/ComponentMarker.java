/*
 * Declares no members; it only marks the types that implement it.
 */
package app.ui2;

public interface ComponentMarker {
}
