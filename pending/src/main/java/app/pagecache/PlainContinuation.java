/*
 * Resume hook for VoteRepository.fetchCurrentTime that flags label and returns whatever that
 * method gives back, without Result wrapping.
 */
package app.pagecache;

import app.continuation.Continuation3;

public final class PlainContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final VoteRepository owner;

    public PlainContinuation(VoteRepository voteRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = voteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Unlike most of the hooks beside it, the value is returned raw.
        return this.owner.fetchCurrentTime(this);
    }
}
