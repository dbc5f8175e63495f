/*
 * Continuation that, when resumed, saves the resume value in result and calls
 * NoticeViewModel2.fetchNotices again with itself. A COROUTINE_SUSPENDED reply is passed up
 * unchanged, and any other reply is wrapped in a Result.
 */
package app.notice.search;

import app.coroutines2.Continuation2;

import core.Result;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class NoticeRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoticeViewModel2 repository;

    public NoticeRepositoryContinuation(NoticeViewModel2 noticeviewModel2, Continuation2 continuation) {
        super(continuation);
        this.repository = noticeviewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label; fetchNotices receives this same
        // object and so sees both.
        this.label |= Integer.MIN_VALUE;
        Object terminalOperatorAnd = NoticeViewModel2.fetchNotices(this.repository, 0, (String) null, this);
        if (terminalOperatorAnd == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return terminalOperatorAnd;
        }
        return new Result(terminalOperatorAnd);
    }
}
