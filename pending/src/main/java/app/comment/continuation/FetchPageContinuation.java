/*
 * Resumes CommentRepository.fetchPage: each invokeSuspend stores its argument in result, sets the
 * top bit of label, and calls fetchPage with 0L, 0, 0, null and itself.
 */
package app.comment.continuation;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchPageContinuation extends c_2 {

    public Object result;
    public int label;
    public final CommentRepository repository;

    public FetchPageContinuation(CommentRepository repository, d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPage(0L, 0, 0, null, this);
    }
}
