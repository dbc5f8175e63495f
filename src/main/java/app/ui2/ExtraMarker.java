/*
 * Marker interface with no members; it only adds a type that implementing classes share.
 */
package app.ui2;

public interface ExtraMarker {}
