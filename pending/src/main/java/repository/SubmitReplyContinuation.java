/*
 * Re-enters RepliesRepository.submitReply: invokeSuspend records the incoming value in result,
 * sets the sign bit of state (state 2 becomes -2147483646), and returns submitReply(0L, 0L, null,
 * null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SubmitReplyContinuation extends c_2 {
    public int state;
    public final RepliesRepository repository;
    public Object result;

    public SubmitReplyContinuation(RepliesRepository repliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = repliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.submitReply(0L, 0L, null, null, this);
    }
}
