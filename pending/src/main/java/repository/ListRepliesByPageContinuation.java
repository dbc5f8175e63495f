/*
 * Calls back into RepliesRepository.listRepliesByPage: invokeSuspend keeps its argument in result,
 * sets the sign bit of state without clearing the others, and returns listRepliesByPage(0L, 0,
 * null, this).
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class ListRepliesByPageContinuation extends c_2 {
    public int state;
    public final RepliesRepository repository;
    public Object result;

    public ListRepliesByPageContinuation(RepliesRepository repliesRepository, d_2 continuation) {
        super(continuation);
        this.repository = repliesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.listRepliesByPage(0L, 0, null, this);
    }
}
