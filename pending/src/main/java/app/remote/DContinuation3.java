/*
 * Keeps the state of SyncRepository.syncAll across suspensions; on resume it saves the value and
 * calls syncAll with this continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DContinuation3 extends ContinuationImpl {
    public int label;
    public final SyncRepository outer;
    public Object result;

    public DContinuation3(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value from syncAll is passed back as is, with no kotlin.Result wrapping.
        return this.outer.syncAll(this);
    }
}
