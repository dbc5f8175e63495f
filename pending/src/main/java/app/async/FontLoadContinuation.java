/*
 * Saved frame for a suspended call to the owner's y method; on resume it records the value, sets
 * the top bit of resumeState and re-enters y with null arguments plus this frame.
 */
package app.async;

import continuation.Continuation3;

public final class FontLoadContinuation extends Continuation3 {
    public int resumeState;
    public final com.fyber.a_2 owner;
    public CurrencyType request;
    public com.fyber.a_2 loader;
    public Object value;

    public FontLoadContinuation(com.fyber.a_2 font, Continuation3 continuation) {
        super(continuation);
        owner = font;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        resumeState |= Integer.MIN_VALUE;
        return owner.y(null, null, null, this);
    }
}
