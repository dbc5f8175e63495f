/*
 * Two-argument suspending lambda that keeps a SignalOwner and runs against it once per call,
 * ignoring the flow argument; invoke returns Unit whatever the body yields.
 */
package app.paging2;

public final class PageCloseSignal extends tn.i_2 implements co.o_2 {
    public final SignalOwner owner;

    public PageCloseSignal(SignalOwner signalOwner, rn.c_2 continuation) {
        super(2, continuation);
        this.owner = signalOwner;
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        // Each call reuses the same owner in a new instance.
        return new PageCloseSignal(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageCloseSignal signal = (PageCloseSignal) create((ro.m_2) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        signal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // The body's only step is owner.getClass(), which throws NullPointerException when owner
        // is null.
        this.owner.getClass();
        return mn.b0_2.a;
    }
}
