/*
 * Two-argument suspending lambda that, on each invocation, hands the value 0 to the controller's
 * pageRequests and returns Unit; the flow argument is ignored.
 */
package app.paging2;

public final class PageRequestSignal extends tn.i_2 implements co.o_2 {
    public final PagingController controller;

    public PageRequestSignal(PagingController pagingController, rn.c_2 continuation) {
        super(2, continuation);
        this.controller = pagingController;
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        // The flow argument is not kept; only the controller carries over.
        return new PageRequestSignal(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageRequestSignal signal = (PageRequestSignal) create((ro.m_2) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        signal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // Each call pushes a freshly boxed 0 rather than a shared Integer instance.
        this.controller.pageRequests.e(new Integer(0));
        return mn.b0_2.a;
    }
}
