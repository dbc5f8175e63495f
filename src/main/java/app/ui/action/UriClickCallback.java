/*
 * When invoked, passes the captured Uri to the captured callback and returns Unit. Kind 0 and
 * every other kind behave identically.
 */
package app.ui.action;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class UriClickCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 $callback;
    /**
     * The Uri is fixed at construction, so each invoke passes the same one.
     */
    public final Uri $uri;

    public UriClickCallback(Function1 function1, Uri uri, int kind) {
        this.kind = kind;
        this.$callback = function1;
        this.$uri = uri;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$callback.invoke(this.$uri);
                return kotlin.Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$uri);
                return kotlin.Unit.INSTANCE;
        }
    }
}
