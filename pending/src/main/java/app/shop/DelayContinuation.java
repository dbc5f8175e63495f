/*
 * Keeps the state of a suspended DelayProvider.delay call: result holds the value it resumes with
 * and label its step. invokeSuspend stores that value, flags label, then calls delay again with
 * only this object.
 */
package app.shop;

import coroutines.ContinuationBase;

import app.coroutines2.Continuation2;

import delays.DelayProvider;

public final class DelayContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final DelayProvider owner;

    public DelayContinuation(final DelayProvider owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(this);
    }
}
