/*
 * Calls back into GalnenorRepository.sendRecord: invokeSuspend records its argument in result,
 * sets the highest bit of state (state 3 becomes -2147483645), and returns sendRecord(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class SendRecordContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public SendRecordContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.sendRecord(0L, this);
    }
}
