package measurement.api

import android.net.Uri
import android.view.InputEvent
import app.ui.screens4.AppScreens
import adservices.measurement.AbstractMeasurementManager
import adservices.measurement.DeletionRequest
import adservices.measurement.WebSourceParams
import adservices.measurement.WebTriggerParams
import adservices.measurement.AppRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Adapts the suspending service calls to ListenableFuture for callers that use the futures API.
 */
class MeasurementManagerFacade(private val mService: AbstractMeasurementManager) : MeasurementFutures() {
    /** Gets the status of the Measurement API service. */
    override val apiStatus: ListenableFuture<Int>
        get() = AppScreens.asListenableFuture(CoroutineScope(Dispatchers.Default).async {
            // The getter runs on every read, so each access starts a new service call on
            // Dispatchers.Default and nothing is cached.
            mService.apiStatus()
        })

    /**
     * Registers an attribution source.
     *
     * @param attributionSource the {@link Uri} of the source to register.
     * @param inputEvent the input event that led to the registration, if any.
     */
    override fun registerSource(
        attributionSource: Uri, inputEvent: InputEvent?
    ): ListenableFuture<Unit> {
        // async starts the coroutine at once on Dispatchers.Default, so registration runs even if
        // the returned future is never observed.
        return AppScreens.asListenableFuture(CoroutineScope(Dispatchers.Default).async {
            mService.registerSource(attributionSource, inputEvent)
        })
    }

    /**
     * Registers an attribution trigger.
     *
     * @param trigger the {@link Uri} of the trigger to register.
     */
    override fun registerTrigger(
        trigger: Uri
    ): ListenableFuture<Unit> {
        // Starts immediately on Dispatchers.Default, the same as registerSource.
        return AppScreens.asListenableFuture(CoroutineScope(Dispatchers.Default).async {
            mService.registerTrigger(trigger)
        })
    }

    /**
     * Not supported; always throws.
     *
     * @param deletionRequest deletion parameters request
     */
    fun deleteRegistrations(
        deletionRequest: DeletionRequest
    ): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Not supported; always throws.
     *
     * @param request source registration request
     */
    fun registerWebSource(
        request: WebSourceParams
    ): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Not supported; always throws.
     *
     * @param request trigger registration request
     */
    fun registerWebTrigger(
        request: WebTriggerParams
    ): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Not supported; always throws.
     *
     * @param request app request registration
     */
    fun registerAppRequest(
        request: AppRequest
    ): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
