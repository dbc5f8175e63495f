/*
 * Suspension frame for FriendsRepository.updateLastActive; each resume keeps the value, sets
 * label's sign bit and re-enters updateLastActive, boxing a finished value as kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationF1 extends ContinuationImpl {

    public Object result;

    public int label;

    public final FriendsRepository owner;

    public SuspendCallContinuationF1(FriendsRepository friendsRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = friendsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and both 0L values are placeholders; state comes only from this frame.
        obj = this.owner.updateLastActive(null, 0L, 0L, this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
