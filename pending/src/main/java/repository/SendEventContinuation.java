/*
 * Re-enters GalnenorRepository.sendEvent: invokeSuspend keeps its argument in result, ORs the sign
 * bit into state without clearing the others, and returns sendEvent(null, this) as its value.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SendEventContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public SendEventContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.sendEvent(null, this);
    }
}
