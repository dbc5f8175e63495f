/*
 * Declares no members; implementing it only tags a type.
 */
package app.login;

public interface LoginMarker {
}
