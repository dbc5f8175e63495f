/*
 * Declares an empty interface, so implementing it adds a type that can be tested for but no
 * behavior.
 */
package app.ui.compose3;

public interface MarkerInterface {
}
