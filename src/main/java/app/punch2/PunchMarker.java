/*
 * Declares a marker interface with no members to implement.
 */
package app.punch2;

public interface PunchMarker {}
