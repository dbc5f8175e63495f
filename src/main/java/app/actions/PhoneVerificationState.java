/*
 * Common type for the phone verification states; it declares no members.
 */
package app.actions;

public interface PhoneVerificationState {
}
