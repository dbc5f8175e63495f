/*
 * Continuation for a suspended TransformingCollector.emit call. invokeSuspend keeps the resumed
 * result in the public result field, sets label's flag and calls emit again with a null value and
 * this object as its continuation.
 */
package galnenor.detail.actions;

import app.community.ui.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfficialGalnenorDetailEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector this$0;

    public OfficialGalnenorDetailEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspended emit call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
