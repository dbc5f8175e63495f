/*
 * Resume hook for VoteRepository.fetchSettings with only the resume value and state label as
 * fields.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class NoParamContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public NoParamContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flagging the top bit separates a resume from a first call; e.g. label 1 reads back as
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.fetchSettings(null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
