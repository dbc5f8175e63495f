/*
 * Carries the locals of a suspended FlowOps.collectPages call: store, transform, first and last
 * bounds, state, and the page and item lists. Resuming records the result and calls the static
 * collectPages with nulls and this object.
 */
package app.paging2;

import java.util.ArrayList;

public final class CollectContinuation extends tn.c_2 {
    public PageStore store;
    public co.p_2 transform;
    public int first;
    public int last;
    public Object result;
    public int label;
    public Object state;
    public ArrayList pages;
    public ArrayList items;

    public CollectContinuation(rn.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return FlowOps.collectPages(null, null, this);
    }
}
