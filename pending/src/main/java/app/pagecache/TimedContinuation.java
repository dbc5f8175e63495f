/*
 * Paused state of VoteRepository.fetchVoteCount, saving a key, name, two values, a store and a
 * long timestamp across suspension, re-entered through owner on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class TimedContinuation extends Continuation3 {
    public Object firstValue;
    public String key;
    public Object result;
    public Object secondValue;
    public String name;
    public VoteRepository store;
    public long timestamp;
    public int label;
    public final VoteRepository owner;

    public TimedContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The four nulls go with this flagged continuation; if fetchVoteCount suspends again its
        // marker is returned, otherwise the value is wrapped in Result.
        if ((object = this.owner.fetchVoteCount(null, null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
