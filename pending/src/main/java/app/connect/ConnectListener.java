/*
 * Bridges the Tapjoy connect callbacks into a waiting coroutine: success resumes the stored
 * continuation with true and failure resumes it with false. Each callback resumes only if the
 * continuation is still active.
 */
package app.connect;

import app.coroutines.CancellableContinuation;

import com.tapjoy.TJConnectListener;

import timber.log.Timber;

import util.CollectionHashKt;

public final class ConnectListener extends TJConnectListener {
    public final CancellableContinuation $continuation;

    public ConnectListener(CancellableContinuation $completableDeferred) {
        this.$continuation = $completableDeferred;
    }

    @Override
    public final void onConnectSuccess() {
        Timber.d("onConnectSuccess");
        CancellableContinuation cancellableContinuation = this.$continuation;
        // The isActive check keeps a continuation that has already finished or been cancelled from
        // being resumed a second time.
        if (cancellableContinuation.isActive()) {
            Boolean boolValueOf = Boolean.TRUE;
            cancellableContinuation.resumeWith(boolValueOf);
        }
    }

    @Override
    public final void onConnectFailure(int code, String message) {
        // The failure code and message are only logged here; the waiting caller receives nothing
        // but false.
        Timber.d(CollectionHashKt.concat(code, "onConnectFailure code: ", ", message: ", message));
        CancellableContinuation cancellableContinuation = this.$continuation;
        if (cancellableContinuation.isActive()) {
            Boolean boolValueOf = Boolean.FALSE;
            cancellableContinuation.resumeWith(boolValueOf);
        }
    }
}
