/*
 * Resume hook for VoteRepository.fetchRound: it records the resume value, flags label and calls
 * fetchRound again with this object.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class LongPairResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public LongPairResultContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The suspend marker is passed through as is; a finished value comes back wrapped in
        // Result.
        if ((object = this.owner.fetchRound(0L, 0L, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
