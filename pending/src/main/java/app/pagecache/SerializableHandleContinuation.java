/*
 * Resume hook for VoteRepository.mapStatuses: it stores the resume value, flags label and calls
 * mapStatuses again with this object.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class SerializableHandleContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public SerializableHandleContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For example, label 2 becomes -2147483646, and the low bits still hold state 2.
        this.label |= Integer.MIN_VALUE;
        object = this.owner.mapStatuses(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Finished values are boxed in Result.
        return new Result(object);
    }
}
