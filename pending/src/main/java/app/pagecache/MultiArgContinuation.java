/*
 * Resume hook for VoteRepository.sendVote that holds only the resume value and label.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class MultiArgContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public MultiArgContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // sendVote is re-entered with this continuation; a suspend marker goes back unchanged, and
        // anything else is boxed in Result.
        if ((object = this.owner.sendVote(null, null, 0L, null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
