/*
 * Keeps the state of a suspended DelayProvider.delayWith call: result holds the value it resumes
 * with and label its step. invokeSuspend stores that value, flags label, then calls delayWith
 * again with null and this object.
 */
package app.shop;

import coroutines.ContinuationBase;

import app.coroutines2.Continuation2;

import delays.DelayProvider;

public final class DelayWithContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final DelayProvider owner;

    public DelayWithContinuation(final DelayProvider owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.delayWith(null, this);
    }
}
