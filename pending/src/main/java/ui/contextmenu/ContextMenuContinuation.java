/*
 * Resumption frame for CommunityScreensKt.awaitSuccessfulResult. invokeSuspend stores the resumed
 * value, sets the high bit of label, and calls back into that function with this frame.
 */
package ui.contextmenu;

import app.community.ui4.CommunityScreensKt;

import app.context.Continuation;

import app.pointer.PointerInput;

public final class ContextMenuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public PointerInput receiver;

    public ContextMenuContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommunityScreensKt.awaitSuccessfulResult(null, this);
    }
}
