/*
 * Resume point for ListRepository.fetchList: invokeSuspend stores the delivered result, flags
 * resultState as resumed and calls fetchList again with two null arguments and this object as its
 * continuation, returning whatever that call returns.
 */
package app.network.search;

import app.coroutines.impl.Continuation3;

public final class PrimaryCallContinuation extends Continuation3 {
    public Object result;
    public int resultState;
    public final ListRepository owner;

    public PrimaryCallContinuation(ListRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resultState |= 0x80000000;
        return owner.fetchList(null, null, this);
    }
}
