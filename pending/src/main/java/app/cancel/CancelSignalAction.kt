/*
 * Wraps CancellationSupport.onCancel as a two-argument function object and passes the optional
 * signal and callback through unchanged.
 */
package app.cancel

import android.os.CancellationSignal

import app.cancellation.CancellationSupport

object CancelSignalAction : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(cancellationSignal: CancellationSignal?, function0: () -> Unit) {
        CancellationSupport.onCancel(cancellationSignal, function0)
    }
}
