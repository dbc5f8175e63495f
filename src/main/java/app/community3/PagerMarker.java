/*
 * Declares an empty marker interface with no members, so implementing it adds no behavior.
 */
package app.community3;

public interface PagerMarker {
}
