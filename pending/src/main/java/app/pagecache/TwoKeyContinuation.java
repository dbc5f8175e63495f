/*
 * Paused state of VoteRepository.refreshCandidate, saving two string keys and a store across
 * suspension, although the method is re-entered with three arguments plus this continuation.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class TwoKeyContinuation extends Continuation3 {
    public String firstKey;
    public Object result;
    public String secondKey;
    public VoteRepository store;
    public int label;
    public final VoteRepository owner;

    public TwoKeyContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.refreshCandidate(null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // The value is boxed in Result only when refreshCandidate returns without suspending.
        return new Result(object);
    }
}
