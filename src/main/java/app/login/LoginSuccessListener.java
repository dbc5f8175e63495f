/*
 * Passes a successful task result to the wrapped callback. Both kinds run the same code, and the
 * LoginAuthCallback given to the constructor is stored as a one-argument function.
 */
package app.login;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class LoginSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public LoginSuccessListener(int kind, LoginAuthCallback loginAuthCallback) {
        this.kind = kind;
        this.callback = loginAuthCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                // This throws if the callback is null before invoking it, reporting the parameter
                // name "$tmp0".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
