/*
 * Continuation for ScrollAnimator.animateScroll: along with the resume value and label, it holds
 * an animator, an object, a k_2 and two ints. On resume it calls animateScroll again with its
 * owner and this continuation.
 */
package app.scroll2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.density.k_2;

public final class PagingSourceContinuation extends ContinuationImpl {
    public ScrollAnimator savedAnimator;
    public Object savedObject;
    public k_2 savedBounds;
    public int savedFirstInt;
    public int savedSecondInt;
    public Object result;
    public int label;
    /**
     * The animator that animateScroll is called on again when this continuation resumes.
     */
    public final ScrollAnimator owner;

    public PagingSourceContinuation(ScrollAnimator scrollAnimator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the coming call as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The two middle arguments are null on re-entry, and the call works from the state held in
        // this continuation.
        return ScrollAnimator.animateScroll(this.owner, null, null, this);
    }
}
