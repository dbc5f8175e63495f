/*
 * Rule for a SlotWaiter that decides whether it can take a slot and which waiting continuations it
 * hands back.
 */
package app.flow7;

import coroutinecontext.Continuation2;

public abstract class SlotState {
    public abstract boolean canTake(SlotWaiter slotWaiter);

    public abstract Continuation2[] takeWaiters(SlotWaiter slotWaiter);
}
