/*
 * An empty marker interface with no members.
 */
package app.session4;

public interface SessionMarker {
}
