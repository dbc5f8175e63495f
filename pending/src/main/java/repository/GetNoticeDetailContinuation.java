/*
 * Re-enters NoticesRepliesRepository.getNoticeDetail: invokeSuspend saves its argument in result,
 * sets the sign bit of state while keeping the low bits, and returns getNoticeDetail(0L, 0L, 0L,
 * 0, null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class GetNoticeDetailContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public GetNoticeDetailContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.getNoticeDetail(0L, 0L, 0L, 0, null, this);
    }
}
