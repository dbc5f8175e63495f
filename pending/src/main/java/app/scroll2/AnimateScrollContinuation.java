/*
 * Continuation for i_2.b: it records the value it is resumed with and calls b again with 0.0f and
 * itself.
 */
package app.scroll2;

import a3.i_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateScrollContinuation extends ContinuationImpl {
    public i_2 savedTarget;
    public Object result;
    public int label;
    public final i_2 owner;

    public AnimateScrollContinuation(i_2 target, ContinuationImpl continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells b that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters b on the same owner with this continuation, so b can continue from its stored
        // label.
        return this.owner.b(0.0f, this);
    }
}
