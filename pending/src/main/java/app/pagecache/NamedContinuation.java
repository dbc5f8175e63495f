/*
 * Paused state of VoteRepository.redeemVote with a saved name, store and value, re-entered through
 * owner on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class NamedContinuation extends Continuation3 {
    public String name;
    public Object result;
    public VoteRepository store;
    public Object value;
    public int label;
    public final VoteRepository owner;

    public NamedContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The suspend marker returns as is so suspension continues upward; other values come back
        // wrapped in Result.
        if ((object = this.owner.redeemVote(null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
