/*
 * Turns Tapjoy's connect outcome into a suspended coroutine's result: success resumes it with true
 * and failure with false. Each event is also logged through Timber.
 */
package app.tapjoy;

import com.tapjoy.TJConnectListener;

import kotlinx.coroutines.CancellableContinuation;

import timber.log.Timber;

public final class TapjoyConnectCallback implements TJConnectListener {

    public final CancellableContinuation continuation;

    public TapjoyConnectCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConnectFailure() {
        Timber.d("onConnectFailure");
        // The isActive guard keeps a late or repeated callback from resuming the continuation a
        // second time.
        if (continuation.isActive()) {
            continuation.resumeWith(false);
        }
    }

    @Override
    public final void onConnectSuccess() {
        Timber.d("onConnectSuccess");
        if (continuation.isActive()) {
            continuation.resumeWith(true);
        }
    }
}
