/*
 * Keeps the state of a suspended NoticeRepository.fetchNotices call: result holds the value it
 * resumes with and label its step. invokeSuspend stores that value, flags label, then calls
 * fetchNotices again with null, null, 0, null and this object.
 */
package app.shop;

import coroutines.ContinuationBase;

import app.coroutines2.Continuation2;

import notices.NoticeRepository;

public final class FetchNoticesContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final NoticeRepository owner;

    public FetchNoticesContinuation(final NoticeRepository owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNotices(null, null, 0, null, this);
    }
}
