/*
 * Empty marker interface; implementing it adds a type and no behaviour.
 */
package app.model3;

public interface UnlockState {
}
