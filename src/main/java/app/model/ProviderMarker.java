/*
 * Member-less supertype that ProviderInfo2 extends; it declares no methods.
 */
package app.model;

public interface ProviderMarker {}
