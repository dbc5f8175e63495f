package app.pager2;

import app.continuation.Continuation3;

/**
 * Saved frame that re-enters process when the suspended call resumes.
 */
public final class KbResumeContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final StreamProcessor owner;

    public KbResumeContinuation(StreamProcessor streamProcessor, Continuation3 continuation3) {
        super(continuation3);
        this.owner = streamProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resume, so process treats this object as its own frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
