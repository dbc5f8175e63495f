/*
 * Declares an empty interface; implementing it adds a type tag with no behavior.
 */
package app.home;

public interface UiMarker {
}
