/*
 * Two separate IdleState constants, idle and reset; with no equals override they compare by
 * identity.
 */
package app.actions;

public final class IdleState implements PhoneVerificationState, ActiveState {
    public static final IdleState idle = new IdleState();
    public static final IdleState reset = new IdleState();
}
