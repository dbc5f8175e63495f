/*
 * A continuation tied to one ScopeB. On resume it saves the value in result, sets the sign bit of
 * label and returns owner.resume(null, this).
 */
package app.scope;

import app.coroutines2.Continuation2;

import og.c_2;

public final class ScopeBContinuation extends c_2 {
    public Object result;
    public int label;
    public final ScopeB owner;

    public ScopeBContinuation(ScopeB owner, Continuation2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
