/*
 * Memberless marker type for user states, which SuccessState wraps.
 */
package app.ui2;

public interface UserState {
}
