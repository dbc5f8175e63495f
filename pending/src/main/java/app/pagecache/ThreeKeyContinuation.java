/*
 * Paused state of VoteRepository.confirmVote, saving three string keys and a store across
 * suspension and re-entering confirmVote on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class ThreeKeyContinuation extends Continuation3 {
    public String firstKey;
    public Object result;
    public String secondKey;
    public VoteRepository store;
    public String thirdKey;
    public int label;
    public final VoteRepository owner;

    public ThreeKeyContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit marks a resume while the lower bits keep the state number, e.g.
        // label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.confirmVote(null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Only non-suspended results are wrapped in Result.
        return new Result(object);
    }
}
