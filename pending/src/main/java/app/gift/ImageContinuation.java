/*
 * Continuation object for NotificationViewModel.resolveUri. Its fields carry values and the result
 * across a suspension.
 */
package app.gift;

import android.net.Uri;

import app.coroutines4.Continuation3;

public final class ImageContinuation extends Continuation3 {
    public String name;
    public Uri uri;
    public Object result;
    public int label;
    public final NotificationViewModel owner;

    public ImageContinuation(NotificationViewModel owner, Continuation3 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering resolveUri with this object marks the
        // call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return NotificationViewModel.resolveUri(this.owner, null, null, this);
    }
}
