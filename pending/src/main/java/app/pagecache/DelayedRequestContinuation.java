/*
 * Paused state of VoteRepository.fetchCandidateResult, with the saved request, key, name and
 * delay, re-entered through owner on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;
import app.model.RalveNo2;

public final class DelayedRequestContinuation extends Continuation3 {
    public long delay;
    public String key;
    public String name;
    public Object result;
    public RalveNo2 request;
    public int label;
    public final VoteRepository owner;

    public DelayedRequestContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resume without disturbing the state number in the lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.fetchCandidateResult(null, null, null, 0L, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // A finished value is boxed in Result; the suspend marker passes through unwrapped.
        return new Result(object);
    }
}
