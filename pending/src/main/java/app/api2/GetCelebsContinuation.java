/*
 * Carries one getCelebs call on ContentApiService across a suspension. It saves no arguments and
 * holds only the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

// Continuation state for ContentApiService.getCelebs.
public final class GetCelebsContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ContentApiService service;

    public GetCelebsContinuation(ContentApiService contentApiService, Continuation3 continuation3) {
        super(continuation3);
        this.service = contentApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getCelebs with this object as its only argument.
        return this.service.getCelebs(this);
    }
}
