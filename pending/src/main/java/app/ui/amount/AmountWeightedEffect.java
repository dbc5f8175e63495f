package app.ui.amount;

import mn.b0_2;

import app.coroutines.d0_2;

public final class AmountWeightedEffect extends tn.i_2 implements co.o_2 {
    public final boolean suppress;
    public final u1.i_2 sink;

    public AmountWeightedEffect(boolean suppress, u1.i_2 sink, rn.c_2 continuation) {
        // Both fields are assigned before the super call so they are set before the base
        // constructor runs.
        this.suppress = suppress;
        this.sink = sink;
        super(2, continuation);
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        // create ignores its value argument, so this effect never keeps the scope.
        return new AmountWeightedEffect(this.suppress, this.sink, continuation);
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        AmountWeightedEffect amountWeightedEffect = (AmountWeightedEffect) this.create((d0_2) scopeValue, (rn.c_2) continuationValue);
        b0_2 unit = b0_2.a;
        amountWeightedEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // When suppress is true nothing happens. Otherwise sink is handed on once per start.
        if (!this.suppress) {
            p9.i_2.a(this.sink);
        }
        return b0_2.a;
    }
}
