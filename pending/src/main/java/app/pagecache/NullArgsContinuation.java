/*
 * Resume hook for VoteRepository.fetchEvents; it stores the incoming value, flags label and
 * re-enters fetchEvents with this object.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class NullArgsContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public NullArgsContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.fetchEvents(null, null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Only a non-suspended result is wrapped in Result; the suspend marker passes through.
        return new Result(object);
    }
}
