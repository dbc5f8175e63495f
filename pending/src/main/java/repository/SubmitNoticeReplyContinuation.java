/*
 * Calls back into NoticesRepliesRepository.submitNoticeReply: invokeSuspend keeps its argument in
 * result, sets the top bit of state while keeping the lower bits, and returns
 * submitNoticeReply(0L, 0L, 0L, null, null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SubmitNoticeReplyContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public SubmitNoticeReplyContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.submitNoticeReply(0L, 0L, 0L, null, null, this);
    }
}
