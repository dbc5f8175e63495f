/*
 * Suspension state for DatabaseSource.c, saving the source, session, SQL text and block while
 * suspended; resuming re-enters c with null arguments and this object.
 */
package database;

import kotlin.jvm.functions.Function1;
import suspending.Continuation3;

public final class QueryContinuation extends Continuation3 {
    public final DatabaseSource owner;
    public DatabaseSource source;
    public SessionHandle session;
    public String sql;
    public Function1 block;
    public Object result;
    public int label;

    public QueryContinuation(DatabaseSource databaseSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = databaseSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, null, this);
    }
}
