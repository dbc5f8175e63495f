/*
 * Tracks deep-link UI state and stores the signed-in user's id in client config. The public events
 * flow merges the private state with the item syncer's reader and the provider registry's pending
 * flow through combineUiState. reportError and handleOfferwallInfo write into the same _state,
 * which linkVerifyStep in this package also updates. Offerwall info does nothing until the loading
 * flow supplies a user id.
 */
package app.ads4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.ClientConfigRepository
import app.remote.ItemSyncer
import app.remote.RemoteTransactionService
import app.remote.SyncRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.model.EltetecFinance
import app.model3.OfferwallInfo
import app.ads3.LoggerProvider
import java.util.concurrent.CancellationException

internal class DeepLinkViewModel(
    private val authDataSource: SyncRepository,
    internal val linkFetcher: RemoteTransactionService,
    private val appConfig: ClientConfigRepository,
    private val providerRegistry: LoggerProvider,
    itemSyncer: ItemSyncer,
) : ViewModel() {
    // Set once the first link has been applied; later links are ignored.
    private var hasResumed = false
    /**
     * Internal so that linkVerifyStep, outside this class, can switch the offerwall loading flag
     * on and off.
     */
    internal val _state = MutableStateFlow(DeepLinkUiState())
    val events: StateFlow<DeepLinkUiState>

    init {
        // WhileSubscribed(5_000) keeps the combined upstream running for five seconds after the
        // last collector leaves, so a quick resubscription does not restart it.
        events = combine(
            _state,
            itemSyncer.reader,
            providerRegistry.pendingFlow,
            ::combineUiState,
        )
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = DeepLinkUiState()
            )
        // Null values are dropped and repeated equal pairs are skipped before the one-shot check
        // below runs.
        authDataSource.linkFlow
            .mapNotNull { it }
            .distinctUntilChanged()
            .onEach { (userId, deepLink) ->
                if (hasResumed) return@onEach
                hasResumed = true
                appConfig.setClientUserId(userId)
            }
            .launchIn(viewModelScope)
    }

    fun clearErrors() {
        _state.update { it.copy(errorDialog = NoErrorDialog) }
    }

    internal fun reportError(e: Throwable) {
        Timber.e(e)
        // Cancellations are still logged, but they never reach the errors list that is shown to
        // the user.
        if (e is CancellationException) return
        _state.update { st -> st.copy(errors = st.errors + e) }
    }

    internal suspend fun handleOfferwallInfo(offerwall: OfferwallInfo) {
        // first() suspends until the loading flow emits. A null value or a null user id ends the
        // call with no effect.
        val currentUserId = authDataSource.loadingFlow.first()?.userId ?: return
        // Eltetec finance offers are opened as a link event instead of through the provider.
        if (offerwall.type == EltetecFinance) {
            _state.update { st -> st.copy(events = st.events + ItemMap(offerwall.link)) }
        } else {
            providerRegistry.handleAction(offerwall.type, currentUserId, offerwall.ralveNo)
        }
    }
}
