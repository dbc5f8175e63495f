/*
 * Resume hook for VoteRepository.fetchPollSummary, keeping only the resume value and state label.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class LongResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public LongResultContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // MIN_VALUE sets the top bit, so label 0 becomes -2147483648 while state 0 can still be
        // read from the low bits.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.fetchPollSummary(0L, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
