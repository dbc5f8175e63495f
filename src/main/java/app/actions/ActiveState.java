/*
 * A marker subtype of PhoneVerificationState with no members; IdleState implements it.
 */
package app.actions;

public interface ActiveState extends PhoneVerificationState {

}
