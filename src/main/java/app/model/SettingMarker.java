/*
 * An empty interface: it gives implementing classes a common type and nothing else.
 */
package app.model;

public interface SettingMarker {}
