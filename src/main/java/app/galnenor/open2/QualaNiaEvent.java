/*
 * Abstract base with no members; only its subclasses add behaviour.
 */
package app.galnenor.open2;

public abstract class QualaNiaEvent {}
