/*
 * Wraps the platform measurement manager in suspend functions. Each call that reaches the platform
 * suspends the caller in a cancellable coroutine and hands the platform a callback built around
 * that continuation, so the platform's asynchronous reply resumes the caller. The open public
 * methods are the entry points, and several of them only forward to private implementations. The
 * wrapped manager is the single constructor property and every call shares it.
 */
package adservices.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import callback.ContinuationCallback
import com.applovin.impl.CallbackExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AbstractMeasurementManager(
    val mMeasurementManager: MeasurementManager,
) {
    open suspend fun registerWebSource(holder: MultiRoleHolder) =
        registerWebSourceImpl(holder)

    /**
     * Resumes with whatever value the platform passes to the callback, typed only as Any, so
     * callers must cast it themselves.
     */
    open suspend fun getApiStatus(): Any =
        suspendCancellableCoroutine { continuation -> mMeasurementManager.getMeasurementApiStatus(CallbackExecutor(2), ContinuationCallback(continuation)) }

    open suspend fun registerSource(uri: Uri, event: InputEvent?) {
        // The value the continuation resumes with is dropped, so this function returns Unit once
        // the platform's callback fires.
        suspendCancellableCoroutine<Any> { continuation -> mMeasurementManager.registerSource(uri, event, CallbackExecutor(2), ContinuationCallback(continuation)) }
    }

    open suspend fun deleteRegistrations(callback: ScreenCallback) =
        deleteRegistrationsImpl(callback)

    open suspend fun registerTrigger(uri: Uri) {
        // As with registerSource, the caller waits for the callback and the resumed value is
        // dropped.
        suspendCancellableCoroutine<Any> { continuation -> mMeasurementManager.registerTrigger(uri, CallbackExecutor(2), ContinuationCallback(continuation)) }
    }

    open suspend fun registerWebTrigger(serializer: ArtistDetailInfoSerializer) =
        registerWebTriggerImpl(serializer)

    open suspend fun registerAppTrigger(effect: AnimateEffect) =
        registerAppTriggerImpl(effect)

    private suspend fun registerWebSourceImpl(holder: MultiRoleHolder) {
        // Always fails with a NullPointerException before reaching the platform manager.
        suspendCancellableCoroutine<Unit> { throw NullPointerException() }
    }

    private suspend fun deleteRegistrationsImpl(callback: ScreenCallback) {
        // Runs DeleteRegistrationsBlock in a fresh coroutine scope tied to this manager, and
        // returns only after that block and any children it launches complete.
        coroutineScope(
            DeleteRegistrationsBlock(this, null),
        )
    }

    private suspend fun registerWebTriggerImpl(serializer: ArtistDetailInfoSerializer) {
        // Always fails with a NullPointerException before reaching the platform manager.
        suspendCancellableCoroutine<Unit> { throw NullPointerException() }
    }

    private suspend fun registerAppTriggerImpl(effect: AnimateEffect) {
        // Always fails with a NullPointerException before reaching the platform manager.
        suspendCancellableCoroutine<Unit> { throw NullPointerException() }
    }
}
