/*
 * Checks a transfer amount against a balance as a three-argument suspend call. invoke copies the
 * arguments into a new instance and runs invokeSuspend at once, which returns a Boolean and never
 * suspends.
 */
package app.transfer;

import app.coroutines2.Continuation2;
import core.UnitValue;
import coroutine.SuspendBlock;
import functions.TriFunction;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import suspension.SuspendMarker;

public final class AmountRangeCheck extends SuspendBlock implements TriFunction {
    public Long amount;
    public long balance;

    public AmountRangeCheck(Continuation2 continuation) {
        super(3, continuation);
    }

    /**
     * Arguments arrive as the amount (Long), the balance (any Number, read as long) and the
     * continuation. Another type fails at its cast with ClassCastException.
     */
    @Override  // TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        Long value = (Long) first;
        long longValue = ((Number) second).longValue();
        Continuation2 continuation = (Continuation2) third;
        AmountRangeCheck check = new AmountRangeCheck(continuation);
        check.amount = value;
        check.balance = longValue;
        return check.invokeSuspend(UnitValue.instance);
    }

    // The amount is valid when it is at least 100 and does not exceed the balance.
    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        Long amount = this.amount;
        long balance = this.balance;
        AddressFormKt.requireNonNull(amount);
        // For example, amount 500 with balance 300 gives false, 500 with 800 gives true, and 99
        // gives false whatever the balance.
        return amount >= 100L && balance >= amount;
    }
}
