/*
 * Resume hook for VoteRepository.fetchProfile; it stores the value it is resumed with and
 * re-enters fetchProfile.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

public final class SingleArgContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public SingleArgContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.fetchProfile(null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // A value returned without suspending is wrapped in Result; the marker is passed through.
        return new Result(object);
    }
}
