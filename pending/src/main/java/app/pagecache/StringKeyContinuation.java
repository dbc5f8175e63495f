/*
 * Paused state of VoteRepository.refreshVote, saving two string keys and a store across suspension
 * and re-entering refreshVote on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class StringKeyContinuation extends Continuation3 {
    public String firstKey;
    public Object result;
    public String secondKey;
    public VoteRepository store;
    public int label;
    public final VoteRepository owner;

    public StringKeyContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For example, label 1 becomes -2147483647, which flags a resume while the low bits keep
        // state 1.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.refreshVote(null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Finished values are boxed in Result.
        return new Result(object);
    }
}
