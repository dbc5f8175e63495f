/*
 * Carries dao, list, result and label for a suspended ViewFinder.upsertAll call, and re-enters
 * that method from invokeSuspend.
 */
package app.db.dao;

import java.util.List;

import app.db.util.ViewFinder;

public final class TransactionContinuation extends og.c_2 {
    public TransactionDao dao;
    public List list;
    public Object result;
    public int label;

    public TransactionContinuation(mg.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ViewFinder.upsertAll(null, null, this);
    }
}
