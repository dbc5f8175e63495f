/*
 * Holds state for resuming CommentRepository.fetchByDate: the constructor saves the repository and
 * passes the given continuation to super, and invokeSuspend records the incoming value before
 * re-entering fetchByDate.
 */
package app.comment.continuation;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchByDateContinuation extends c_2 {

    public Object result;
    public int label;
    public final CommentRepository repository;

    public FetchByDateContinuation(CommentRepository repository, d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The first argument is always 0 here, whatever result holds.
        return this.repository.fetchByDate(0, this);
    }
}
