/*
 * Holds the saved fields and resume label of a suspended call to
 * CompositionLoader.loadLottieResult. Resuming stores the result, flags the label, and re-enters
 * that method with this object as its continuation.
 */
package ui.animation;

import app.invite.model.CompositionLoader;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object context;
    public String tag;
    public String key;
    public Object value;
    public Object result;
    public int label;

    public ContinuationState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return CompositionLoader.loadLottieResult(null, null, null, null, null, null, this);
    }
}
