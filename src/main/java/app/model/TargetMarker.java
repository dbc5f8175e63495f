/*
 * Return type of ProviderInfo2.getTarget; it declares no members of its own.
 */
package app.model;

public interface TargetMarker {}
