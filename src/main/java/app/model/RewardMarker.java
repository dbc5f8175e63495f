/*
 * Declares no members; a class implements it only to take this type.
 */
package app.model;

public interface RewardMarker {}
