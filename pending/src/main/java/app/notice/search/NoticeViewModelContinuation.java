/*
 * Continuation that, on resume, stores the resume value and calls
 * NoticeSearchViewModel.fetchNotices again with itself. It returns COROUTINE_SUSPENDED as is, and
 * otherwise wraps the reply in a Result.
 */
package app.notice.search;

import app.coroutines2.Continuation2;

import core.Result;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class NoticeViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoticeSearchViewModel viewModel;

    public NoticeViewModelContinuation(NoticeSearchViewModel noticeviewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = noticeviewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label, which fetchNotices can read through
        // this object, stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object a = NoticeSearchViewModel.fetchNotices(this.viewModel, null, 0, null, this);
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return new Result(a);
    }
}
