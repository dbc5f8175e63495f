/*
 * Keeps the state of a suspended NoticeRepository.fetchNotice call: result holds the value it
 * resumes with and label its step. invokeSuspend stores that value, flags label, then calls
 * fetchNotice again with null and this object.
 */
package app.shop;

import coroutines.ContinuationBase;

import app.coroutines2.Continuation2;

import notices.NoticeRepository;

public final class FetchNoticeContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final NoticeRepository owner;

    public FetchNoticeContinuation(final NoticeRepository owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNotice(null, this);
    }
}
