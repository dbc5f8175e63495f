/*
 * Re-enters NoticesRepository.submitFeedback: invokeSuspend stores its argument in result, ORs
 * Integer.MIN_VALUE into state, and returns submitFeedback(0L, 0L, null, null, null, null, false,
 * this) directly.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SubmitFeedbackContinuation extends c_2 {
    public int state;
    public final NoticesRepository repository;
    public Object result;

    public SubmitFeedbackContinuation(NoticesRepository noticesRepository, d_2 continuation) {
        super(continuation);
        this.repository = noticesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.submitFeedback(0L, 0L, null, null, null, null, false, this);
    }
}
