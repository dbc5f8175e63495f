/*
 * Hands control back to NoticesRepliesRepository.dismissNotice: invokeSuspend keeps its argument
 * in result, ORs the sign bit into state without clearing lower bits, and returns
 * dismissNotice(0L, 0L, 0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class DismissNoticeContinuation extends c_2 {
    public int state;
    public final NoticesRepliesRepository repository;
    public Object result;

    public DismissNoticeContinuation(NoticesRepliesRepository noticesRepliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.dismissNotice(0L, 0L, 0L, this);
    }
}
