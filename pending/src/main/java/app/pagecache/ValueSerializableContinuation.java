/*
 * Resume hook for VoteRepository.fetchLeaderboard that stores the resume value, flags label and
 * re-enters the method.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class ValueSerializableContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public ValueSerializableContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.owner.fetchLeaderboard(null, null, this);
        // The value is compared by identity with the suspend marker: if equal it is passed up,
        // otherwise it is returned wrapped in Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
