/*
 * Paused state of VoteRepository.fetchHistory, saving a DateTime target and a store across
 * suspension and re-entering fetchHistory on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;
import app.time.DateTime;

public final class TargetContinuation extends Continuation3 {
    public Object result;
    public final VoteRepository owner;
    public int label;
    public DateTime target;
    public VoteRepository store;

    public TargetContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The method is called with a null argument and this continuation; the suspend marker is
        // returned as is, and anything else is boxed in Result.
        object = this.owner.fetchHistory(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
