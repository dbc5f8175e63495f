package app.ui2;

import app.coroutines2.Continuation2;
import continuations.SuspendFrame;

/**
 * Sets only the sign bit, keeping the step number in label's lower bits when this frame re-enters
 * resolveGalnenorPath.
 */
public final class DelegateBContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final AppLinkResolver owner;

    public DelegateBContinuation(AppLinkResolver owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveGalnenorPath(null, this);
    }
}
