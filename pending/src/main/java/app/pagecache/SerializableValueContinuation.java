/*
 * Resume hook for VoteRepository.fetchCandidates that records the resume value and calls the
 * method again with this object.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class SerializableValueContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public SerializableValueContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks resumption, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        object = this.owner.fetchCandidates(null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Non-suspended values come back boxed in Result.
        return new Result(object);
    }
}
