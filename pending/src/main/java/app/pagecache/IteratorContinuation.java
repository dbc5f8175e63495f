/*
 * Paused state of VoteRepository.filterUnseenVotes; it keeps a list, an iterator, current and
 * first values and a long index across suspension, and re-enters filterUnseenVotes through owner
 * on resume.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.core.Result;
import app.coroutines2.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

public final class IteratorContinuation extends Continuation3 {
    public Object current;
    public Object first;
    public List items;
    public Iterator iterator;
    public long index;
    public int label;
    public final VoteRepository owner;
    public Object result;

    public IteratorContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags the resume, and the state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        if ((object = this.owner.filterUnseenVotes(null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // Non-suspended results are wrapped in Result.
        return new Result(object);
    }
}
