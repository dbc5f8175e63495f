/*
 * Keeps SwitchingCollector.emit's progress across a suspension. On resumption, invokeSuspend
 * stores the incoming result, flags label and calls emit again with this same continuation and a
 * null value.
 */
package app.community3;

import app.dispatch4.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/// Continuation of SwitchingCollector.emit
public final class EmitContinuation4 extends ContinuationImpl {
    public final SwitchingCollector emitter;
    public Object result;
    public int label;
    public String key;
    public ro.m_2 entry;

    public EmitContinuation4(SwitchingCollector emitter, Continuation out) {
        super(out);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that emit can read the resumed value from this object.
        this.result = result;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
