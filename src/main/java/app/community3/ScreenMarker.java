/*
 * Declares no members, so a type that implements it gains a shared type and no behaviour.
 */
package app.community3;

public interface ScreenMarker {
}
