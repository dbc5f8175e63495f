package app.ui.lambdas;

public final class ResultSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public ResultSuspendLambda(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call builds a fresh instance through create and runs it with kotlin.Unit.INSTANCE. The receiver
        // is cast but not kept.
        return ((ResultSuspendLambda) create((k1.z_2) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResultSuspendLambda(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to eu.a_2.r1 before the method returns kotlin.Unit.INSTANCE.
        eu.a_2.r1(result);
        return kotlin.Unit.INSTANCE;
    }
}
