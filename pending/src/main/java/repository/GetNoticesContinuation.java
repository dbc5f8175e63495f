/*
 * Calls back into NoticesRepliesRepository.getNotices: invokeSuspend stores its argument in
 * result, sets the highest bit of state (state 3 becomes -2147483645), and returns
 * getNotices(this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetNoticesContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public GetNoticesContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getNotices(this);
    }
}
