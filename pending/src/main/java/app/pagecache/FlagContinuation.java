/*
 * Paused state of VoteRepository.isVoteAllowed, with a key, name, store and boolean saved across
 * suspension, re-entered through owner on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class FlagContinuation extends Continuation3 {
    public String key;
    public String name;
    public Object result;
    public VoteRepository store;
    public boolean value;
    public int label;
    public final VoteRepository owner;

    public FlagContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The call returns either the suspend marker or the finished value.
        object = this.owner.isVoteAllowed(null, null, null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Finished values are boxed in Result before returning.
        return new Result(object);
    }
}
