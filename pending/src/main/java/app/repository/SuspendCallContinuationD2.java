/*
 * Suspension frame for NewsRepository.fetchNewsDetail; resuming keeps the value, sets label's sign
 * bit and re-enters fetchNewsDetail, boxing a completed value as kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationD2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final NewsRepository owner;

    public SuspendCallContinuationD2(NewsRepository newsRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // 0L is a placeholder; only the frame carries state.
        obj = this.owner.fetchNewsDetail(0L, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
