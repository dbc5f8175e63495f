/*
 * Calls back into RepliesRepository.hideReply: invokeSuspend records the value it receives in
 * result, sets the sign bit of state, and returns hideReply(0L, 0L, this) directly.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class HideReplyContinuation extends c_2 {
    public int state;
    public final RepliesRepository repository;
    public Object result;

    public HideReplyContinuation(RepliesRepository repliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = repliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.hideReply(0L, 0L, this);
    }
}
