/*
 * Calls back into RepliesRepository.getReplyDetail: invokeSuspend saves its argument in result,
 * sets the top bit of state, and returns getReplyDetail(0L, 0L, 0, null, this), passing itself
 * last.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetReplyDetailContinuation extends c_2 {
    public int state;
    public final RepliesRepository repository;
    public Object result;

    public GetReplyDetailContinuation(RepliesRepository repliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = repliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getReplyDetail(0L, 0L, 0, null, this);
    }
}
