/*
 * Lets an implementing type report whether it is currently active.
 */
package app.model;

public interface Activatable {
    boolean isActive();
}
