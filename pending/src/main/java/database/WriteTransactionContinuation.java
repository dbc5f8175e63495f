/*
 * Suspension state for DatabaseSource.writeTransaction, keeping the source, session and a boolean
 * flag while suspended; resuming re-enters writeTransaction with false and this object.
 */
package database;

import suspending.Continuation3;

public final class WriteTransactionContinuation extends Continuation3 {
    public final DatabaseSource owner;
    public DatabaseSource source;
    public SessionHandle session;
    public Object result;
    public int label;
    public boolean flag;

    public WriteTransactionContinuation(DatabaseSource databaseSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = databaseSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeTransaction(false, this);
    }
}
