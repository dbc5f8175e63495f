/*
 * Adapts a Function0 to the platform's OnBackInvokedCallback and calls it when back is invoked.
 */
package app.window2;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 onBack;

    public final int id;

    public BackInvokedCallbackAdapter(int id, Function0 onBack) {
        this.id = id;
        this.onBack = onBack;
    }

    public final void onBackInvoked() {
        // id 0 allows a null onBack and then does nothing; any other id calls onBack directly.
        switch (this.id) {
            case 0:
                Function0 onBack = this.onBack;
                if (onBack != null) {
                    onBack.invoke();
                    return;
                }
                return;
            default:
                this.onBack.invoke();
                return;
        }
    }
}
