/*
 * Calls back into GalnenorRepository.fetchProfile: invokeSuspend stores the value it receives in
 * result, sets the highest bit of state while leaving the rest intact, and returns
 * fetchProfile(0L, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchProfileContinuation extends c_2 {
    public int state;
    public final GalnenorRepository repository;
    public Object result;

    public FetchProfileContinuation(GalnenorRepository galnenorRepository, d_2 continuation) {
        super(continuation);
        this.repository = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(0L, this);
    }
}
