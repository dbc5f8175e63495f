/*
 * Re-enters NoticesRepliesRepository.listNotices: invokeSuspend stores its argument in result,
 * sets the top bit of state while preserving the lower bits, and returns listNotices(0L, 0L, 0,
 * null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class ListNoticesContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public ListNoticesContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.listNotices(0L, 0L, 0, null, this);
    }
}
