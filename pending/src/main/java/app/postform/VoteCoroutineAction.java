/*
 * Suspend block with two arguments that fires the stored event sink through p9.i_2.a only when the
 * enabled flag is false. It has no suspension points, so each run finishes in one invokeSuspend
 * step.
 */
package app.postform;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VoteCoroutineAction extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final u1.i_2 eventSink;

    public VoteCoroutineAction(final boolean enabled, final u1.i_2 eventSink, final Continuation continuation) {
        super(2, continuation);
       this.enabled = enabled;
       this.eventSink = eventSink;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies both captured values into a fresh instance bound to the new continuation, leaving
        // this instance unchanged.
        return new VoteCoroutineAction(this.enabled, this.eventSink, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((VoteCoroutineAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        // Rethrows a failure from the resume value before any work is done.
        ResultKt.throwOnFailure(result);
        if (!this.enabled) {
            p9.i_2.a(this.eventSink);
        }
        return Unit.INSTANCE;
    }
}
