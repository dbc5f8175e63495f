/*
 * Suspension state for PageViewModel.fetchPage: resuming stores the result, marks the label and
 * re-enters fetchPage with this object.
 */
package app.ads4;

import suspending.Continuation3;

public final class LoadContinuation extends Continuation3 {
    public final PageViewModel owner;
    public Object result;
    public int label;

    public LoadContinuation(PageViewModel pageViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = pageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as a resumed continuation rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return PageViewModel.fetchPage(this.owner, null, this);
    }
}
