/*
 * Gathers sync and auth failures into a map keyed by exception class and exposes them, with
 * auth-driven state, as observable values. loadedState follows the notification gate and the
 * session state through EventEmitter, and session changes also run FcmTokenRefresher, which
 * reports failures through addError. combinedState lists the stored errors via ErrorMapEmitter,
 * and loadingState derives from it. Initializers run top to bottom, so each derived value must
 * stay below the values it reads.
 */
package app.share

import androidx.lifecycle.c1_2
import androidx.lifecycle.j1_2
import app.auth2.AuthEventSource
import app.auth2.SessionManager
import app.data.DataSourceRef
import app.data.PermissionSource
import app.dispatch.TypedFlow
import app.dispatch4.ScopedFlow
import app.flow5.SwitchingFlow
import timber.log.Timber
import app.remote.PermissionHolder
import app.remote.SyncRepository
import app.session.ContextFlowHolder
import app.session.ContextFlowHolderWithOrder
import app.session.ContextFlowProvider
import app.session.OrderFlowProvider
import database.WrappedFlow
import kotlin.reflect.KClass

class ErrorViewModel(
    val repository: DataSourceRef,
    c: ContextFlowProvider,
    k: PermissionSource,
    val eventSource: AuthEventSource,
    h: OrderFlowProvider,
) : j1_2() {
    /**
     * c must be a ContextFlowHolder or this cast throws during construction, as do the casts on k,
     * h, eventSource and repository below.
     */
    val settingsState =
        ro.w_2.C((c as ContextFlowHolder).dataFlow, c1_2.i(this), ro.u1_2.b, true)

    val loadedState =
        ro.w_2.C(
            ro.n1_2(
                ro.i1_2(
                    arrayOf<ro.l<*>>(
                        (k as PermissionHolder).notificationGate,
                        TypedFlow(
                            (eventSource as SessionManager).state,
                            FcmTokenRefresher(this),
                            12,
                        ),
                    ),
                    null,
                    EventEmitter(),
                ),
            ),
            c1_2.i(this),
            ro.u1_2.b,
            EventBannersState,
        )

    init {
        // Forwards time zone changes to the repository
        ro.w_2.y(
            WrappedFlow(
                (h as ContextFlowHolderWithOrder).orderFlow,
                ro.w_2.n(ScopedFlow(loadedState, 28)),
                repository::updateTimeZone,
                1,
            ),
            c1_2.i(this),
        )
    }

    init {
        ro.w_2.y(
            TypedFlow(
                SwitchingFlow((repository as SyncRepository).loadingFlow, 4),
                Badge(2, null),
                12,
            ),
            c1_2.i(this),
        )
    }

    /**
     * Keyed by exception class, so a second error of one class replaces the first.
     */
    val errorsState =
        ro.w_2.c(emptyMap<KClass<out Throwable>, Throwable>())

    val combinedState =
        ro.w_2.C(
            ro.n1_2(
                ro.i1_2(
                    arrayOf<ro.l<*>>(
                        loadedState,
                        errorsState,
                    ),
                    null,
                    ErrorMapEmitter(),
                ),
            ),
            c1_2.i(this),
            ro.u1_2.b,
            emptyList<Throwable>(),
        )
    val loadingState =
        ro.w_2.C(
            ScopedFlow(
                combinedState,
                29,
            ),
            c1_2.i(this),
            ro.u1_2.b,
            false,
        )

    fun clearError(error: Throwable) {
        // Retries until j returns true for the map read and its update; removal is by class, so a
        // stored error of that class is removed even if it is a different instance.
        do {
            val value = errorsState.value
            val updated = value - error::class
        } while (!errorsState.j(value, updated))
    }

    fun addError(error: Throwable) {
        Timber.e(error)
        // Uses the same retry as clearError; the error is logged even when it replaces an earlier
        // one of its class.
        do {
            val value = errorsState.value
            val updated = value + (error::class to error)
        } while (!errorsState.j(value, updated))
    }

    fun launchReconnect() {
        val reconnect: suspend (oo.d0_2) -> Unit = {
            (eventSource as SessionManager).handleAuthState(true)
        }
        oo.g0_2.H(c1_2.i(this), null, null, reconnect, 3)
    }
}
