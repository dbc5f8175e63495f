/*
 * Two-argument suspending lambda with no effect: it ignores its flow argument and completes with
 * Unit.
 */
package app.paging2;

public final class NoOpSignal extends tn.i_2 implements co.o_2 {
    public NoOpSignal(int i, rn.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        // The first argument is dropped, so a new instance only needs the continuation.
        return new NoOpSignal(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpSignal signal = (NoOpSignal) create((ro.m_2) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        // The body's return value is discarded and invoke returns Unit.
        signal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        return mn.b0_2.a;
    }
}
