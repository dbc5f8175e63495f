/*
 * Re-enters NoticesRepository.sendReport: invokeSuspend saves its argument in result, sets the
 * sign bit of state while preserving the rest, and returns whatever sendReport(0L, 0L, this)
 * returns.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SendReportContinuation extends c_2 {
    public int state;
    public final NoticesRepository repository;
    public Object result;

    public SendReportContinuation(NoticesRepository noticesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.sendReport(0L, 0L, this);
    }
}
