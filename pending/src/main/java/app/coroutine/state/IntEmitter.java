/*
 * A two-argument suspend lambda that takes an int and passes it, boxed, to the onChange callback.
 * invoke makes a fresh copy through create, which stores the int in value, and runs that copy's
 * body once. The body never suspends, so invoke always returns the unit value b0_2.a itself.
 */
package app.coroutine.state;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

public final class IntEmitter extends tn.i_2 implements co.o_2 {
    public int value;
    public final Function1 onChange;

    public IntEmitter(Function1 onChange, rn.c_2 continuation) {
        super(2, continuation);
        this.onChange = onChange;
    }

    @Override
    public final rn.c_2 create(Object valueArg, rn.c_2 continuation) {
        IntEmitter intEmitter = new IntEmitter(this.onChange, continuation);
        // The argument is cast to Number, so any boxed numeric type is accepted and narrowed by
        // intValue; for example, a Long 5 becomes 5.
        intEmitter.value = ((Number) valueArg).intValue();
        return intEmitter;
    }

    @Override
    public final Object invoke(Object valueArg, Object continuationArg) {
        int intValue = ((Number) valueArg).intValue();
        rn.c_2 continuation = (rn.c_2) continuationArg;
        IntEmitter intEmitter = (IntEmitter) this.create(Integer.valueOf(intValue), continuation);
        b0_2 unit = b0_2.a;
        intEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        int current = this.value;
        // new Integer allocates a separate box on every call instead of taking a cached one.
        Integer boxed = new Integer(current);
        this.onChange.invoke(boxed);
        return b0_2.a;
    }
}
