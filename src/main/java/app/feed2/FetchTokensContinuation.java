/*
 * Declares an empty interface with no members, which types can implement as a marker.
 */
package app.feed2;

public interface FetchTokensContinuation {}
