/*
 * Re-enters NoticesRepliesRepository.markNoticeRead: invokeSuspend saves the incoming value in
 * result, sets the highest bit of state while keeping the rest, and returns markNoticeRead(0L, 0L,
 * 0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class MarkNoticeReadContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public MarkNoticeReadContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.markNoticeRead(0L, 0L, 0L, this);
    }
}
