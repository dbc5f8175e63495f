/*
 * Suspension state for DatabaseSource.execute: the untyped first and second fields, index and
 * label keep its progress, and resuming re-enters execute with null arguments and this object.
 */
package database;

import suspending.Continuation3;

public final class ExecuteContinuation extends Continuation3 {
    public final DatabaseSource owner;
    public Object first;
    public Object second;
    public int label;
    public Object result;
    public int index;

    public ExecuteContinuation(DatabaseSource databaseSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = databaseSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
