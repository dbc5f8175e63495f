/*
 * Empty marker interface that declares no members.
 */
package app.pages;

public interface PageMarker {}
