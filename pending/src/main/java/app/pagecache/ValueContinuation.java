/*
 * Paused state of VoteRepository.fetchOption, saving a pending GridItem across suspension and
 * re-entering fetchOption on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;
import app.vote.model.GridItem;

public final class ValueContinuation extends Continuation3 {
    public GridItem pending;
    public Object result;
    public int label;
    public final VoteRepository owner;

    public ValueContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Passes three nulls and this continuation; the suspend marker goes back unchanged, and
        // any other value is wrapped in Result.
        if ((object = this.owner.fetchOption(null, null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
