/*
 * Continuation object that keeps the resumed result and the label state for a suspending emit in
 * TransformingCollector.
 */
package app.community.search;

import app.coroutines2.Continuation2;

import app.community.ui.TransformingCollector;

import coroutines.ContinuationImpl;

public final class CommunityCollectorContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ TransformingCollector this$0;

    public CommunityCollectorContinuation(TransformingCollector transformingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before emit is re-entered with this continuation, which
        // passes null as the emitted value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
