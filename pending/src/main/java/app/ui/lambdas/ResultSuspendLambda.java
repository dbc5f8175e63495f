package app.ui.lambdas;

public final class ResultSuspendLambda extends og.h_2 implements ug.n_2 {
    public ResultSuspendLambda(mg.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call builds a fresh instance through create and runs it with ig.z_2.a. The receiver
        // is cast but not kept.
        return ((ResultSuspendLambda) create((k1.z_2) receiver, (mg.d_2) continuation)).invokeSuspend(ig.z_2.a);
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new ResultSuspendLambda(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes to eu.a_2.r1 before the method returns ig.z_2.a.
        eu.a_2.r1(result);
        return ig.z_2.a;
    }
}
