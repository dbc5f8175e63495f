/*
 * Saved frame for a suspended AnimateEffect.loadAll call: the public fields keep the count, index,
 * font list and current spec between suspensions, and resuming stores the result, sets the top bit
 * of resumeState and calls loadAll again with this frame.
 */
package app.async;

import java.util.List;

import continuation.Continuation3;

public final class FontFamilyResolveContinuation extends Continuation3 {
    public int resumeState;
    public int count;
    public int index;
    public List fontList;
    public FontSpec fontSpec;
    public Object result;
    public final AnimateEffect owner;
    public AnimateEffect fontFamilyHolder;

    public FontFamilyResolveContinuation(AnimateEffect font, Continuation3 continuation) {
        super(continuation);
        owner = font;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return owner.loadAll(this);
    }
}
