/*
 * Continuation for AppLinkResolver.resolveAppLink. On resumption it stores the result and
 * re-enters resolveAppLink with itself, returning the suspension marker unchanged and wrapping any
 * other value in ig.l_2.
 */
package app.ui2;

import android.net.Uri;

public final class FetchUriContinuation extends og.c_2 {
    public boolean fetched;
    public int label;
    public final AppLinkResolver source;
    public Object result;
    public AppLinkResolver owner;
    public Uri uri;

    public FetchUriContinuation(AppLinkResolver appLinkResolver, mg.d_2 continuation) {
        this.source = appLinkResolver;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's coroutine convention for marking a
        // resumed continuation, as opposed to a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object resolved = this.source.resolveAppLink(null, this);
        return resolved == ng.a_2.COROUTINE_SUSPENDED ? resolved : new ig.l_2(resolved);
    }
}
