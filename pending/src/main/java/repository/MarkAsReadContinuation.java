/*
 * Re-enters NoticesRepository.markAsRead: invokeSuspend records its argument in result, ORs the
 * sign bit into state (state 0 becomes -2147483648), and returns markAsRead(0L, 0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class MarkAsReadContinuation extends c_2 {
    public int state;
    public final NoticesRepository repository;
    public Object result;

    public MarkAsReadContinuation(NoticesRepository noticesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.markAsRead(0L, 0L, this);
    }
}
