/*
 * Marker interface with no members; TopUp implements it.
 */
package app.model;

public interface Action {
}
