/*
 * Resume point for SearchViewModel.checkInput: invokeSuspend records the delivered result, flags
 * resultState as resumed and re-enters the static checkInput with owner, a null argument and this
 * object.
 */
package app.search.check;

import app.coroutines.impl.Continuation3;

public final class ReceiverCallContinuation extends Continuation3 {
    public Object result;
    public int resultState;
    public final SearchViewModel owner;

    public ReceiverCallContinuation(SearchViewModel owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resultState |= 0x80000000;
        return SearchViewModel.checkInput(owner, null, this);
    }
}
