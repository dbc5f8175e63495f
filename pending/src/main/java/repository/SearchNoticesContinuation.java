/*
 * Calls back into NoticesRepliesRepository.searchNotices: invokeSuspend saves its argument in
 * result, sets the top bit of state (state 1 becomes -2147483647), and returns searchNotices(0L,
 * 0L, 0L, 0L, null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SearchNoticesContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public SearchNoticesContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.searchNotices(0L, 0L, 0L, 0L, null, this);
    }
}
