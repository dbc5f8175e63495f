/*
 * Saved frame for a suspended AnimateEffect.load call; resuming records the result, sets the top
 * bit of resumeState and re-enters load with a null first argument and this frame.
 */
package app.async;

import continuation.Continuation3;

public final class FontResolveContinuation extends Continuation3 {
    public int resumeState;
    public FontSpec fontSpec;
    public final AnimateEffect owner;
    public Object result;

    public FontResolveContinuation(AnimateEffect font, Continuation3 continuation) {
        super(continuation);
        owner = font;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
