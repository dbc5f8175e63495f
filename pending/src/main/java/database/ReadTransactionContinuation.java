/*
 * Suspension state for DatabaseSource.readTransaction, keeping the source, session and an h1_2
 * value while suspended; resuming re-enters readTransaction with a null first argument.
 */
package database;

import androidx.room.h1_2;
import suspending.Continuation3;

public final class ReadTransactionContinuation extends Continuation3 {
    public final DatabaseSource owner;
    public DatabaseSource source;
    public h1_2 type;
    public SessionHandle session;
    public Object result;
    public int label;

    public ReadTransactionContinuation(DatabaseSource databaseSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = databaseSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells a resumed call apart from a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readTransaction(null, this);
    }
}
