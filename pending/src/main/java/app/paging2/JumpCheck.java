/*
 * Suspending predicate over a PageEvent that decides from its before and after fields whether
 * either distance exceeds the owning PagingFlow's configured jump threshold.
 */
package app.paging2;

public final class JumpCheck extends tn.i_2 implements co.o_2 {
    public Object L$0;
    public final PagingFlow flow;

    public JumpCheck(PagingFlow pagingFlow, rn.c_2 continuation) {
        super(2, continuation);
        this.flow = pagingFlow;
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        // A fresh instance per event keeps each event in its own L$0.
        JumpCheck jumpCheck = new JumpCheck(this.flow, continuation);
        jumpCheck.L$0 = obj;
        return jumpCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JumpCheck) create((PageEvent) obj, (rn.c_2) obj2)).invokeSuspend(mn.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // The fields are negated before comparing, so only negative values can exceed a positive
        // threshold: with jumpThreshold 10, before -15 gives 15 > 10 and returns TRUE, while
        // before -5 with after -3 returns FALSE.
        PageEvent pageEvent = (PageEvent) this.L$0;
        // true once either side lies further away than the jump threshold
        if (pageEvent.before * -1 <= this.flow.config.jumpThreshold) {
            if (pageEvent.after * -1 <= this.flow.config.jumpThreshold) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
