/*
 * Continuation object for the suspending load of a ThemeSearchPagingSource: its public fields keep
 * the local values load needs across a suspension, and invokeSuspend stores the resumed result,
 * sets the top bit of flags and calls load again with itself, passing null as the first argument.
 */
package app.coroutine;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public ThemeSearchPagingSource current;
    public int I$0;
    public Serializable saved;
    public ArrayList list;
    public Object result;
    public int flags;
    public final ThemeSearchPagingSource this$0;

    public SuspendContinuation(ThemeSearchPagingSource source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return this$0.load(null, this);
    }
}
