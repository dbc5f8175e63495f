/*
 * Holds the state that lets VoteRemoteMediator.load resume after it suspends. The L$ and J$ fields
 * keep saved locals, label records where to continue, and result keeps the resume value.
 */
package coroutine;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public long J$0;

    public int label;
    public Object result;
    public final VoteRemoteMediator this$0;

    public ScopedContinuation(VoteRemoteMediator mediator, ContinuationImpl completion) {
        this.this$0 = mediator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, as Kotlin's coroutine protocol uses it, to mark that this
        // object is resuming. load then reuses its saved fields rather than starting over.
        this.label |= (1 << 31);
        return this.this$0.load(null, null, this);
    }
}
