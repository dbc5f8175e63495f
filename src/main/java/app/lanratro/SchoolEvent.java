/*
 * Declares SchoolEvent as an empty interface that serves only as a shared type.
 */
package app.lanratro;

public interface SchoolEvent {}
