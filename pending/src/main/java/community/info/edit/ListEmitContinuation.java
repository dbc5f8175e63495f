/*
 * Holds the suspended state of a TransformingCollector.emit call: the result it is resumed with
 * and the label that emit uses to continue where it stopped.
 */
package community.info.edit;

import app.community.ui.TransformingCollector;
import continuation.Continuation;
import suspend.ContinuationImpl;

public final class ListEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public ListEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        this.collector = transformingCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed; emit is then re-entered with a null value and
        // this same frame.
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
