/*
 * Continuation that re-enters LessonEventCollector.handleEvent when a suspended call resumes. It
 * stores the resumed result and label in public fields, then calls handleEvent again with itself
 * as the continuation.
 */
package app.lanratro;

import app.coroutines.internal.BaseContinuation;
import app.coroutines2.Continuation2;

public final class ResumeCoroutine extends BaseContinuation {
    public final LessonEventCollector loader;
    public LessonEventCollector state;
    public Object result;
    public int label;

    public ResumeCoroutine(LessonEventCollector loader, Continuation2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes null as the event and this object as the continuation.
        return loader.handleEvent(null, this);
    }
}
