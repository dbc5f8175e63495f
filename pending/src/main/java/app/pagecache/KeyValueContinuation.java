/*
 * Paused state of VoteRepository.claimReward, saving a key, name, store and value across
 * suspension and re-entering claimReward on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class KeyValueContinuation extends Continuation3 {
    public String key;
    public String name;
    public Object result;
    public VoteRepository store;
    public Object value;
    public int label;
    public final VoteRepository owner;

    public KeyValueContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For example, label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        // The suspend marker is returned unchanged so the caller also suspends; anything else is
        // boxed in Result.
        if ((object = this.owner.claimReward(null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
