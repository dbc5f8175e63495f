/*
 * Saved frame for a suspended FontLoader.load call; on resume it stores the result, sets the top
 * bit of resumeState and re-enters load on the same loader with a null first argument.
 */
package app.async;

import continuation.Continuation3;

import loading.FontLoader;

public final class ResolveContinuation extends Continuation3 {
    public int resumeState;
    public final FontLoader loader;
    public FontStyleEntry fontFamily;
    public FontLoader resultHolder;
    public Object result;

    public ResolveContinuation(FontLoader loader2, Continuation3 continuation) {
        super(continuation);
        loader = loader2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return loader.load(null, this);
    }
}
