/*
 * Holds the image picker screen's state and starts a retry submission when asked for an ad. Source
 * id and type are read from the navigation arguments during construction. The UI state starts not
 * loading, with empty matches and no errors, and errors accumulate in a list. Work started by
 * requestAd runs on viewModelScope.
 */
package app.dispatch3

import app.ads3.LoggerProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.model.Payload
import navigation.parseRouteArgs
import repository.MusicRepository
import route.RouteArgs

class ImagePickerViewModel(
    savedState: SavedStateHandle,
    val pickerRepository: MusicRepository,
    val eventBus: LoggerProvider,
) : ViewModel() {

    val sourceId: String
    val sourceType: String

    init {
        val routeArgs = savedState.parseRouteArgs<RouteArgs>()
        sourceId = routeArgs.sourceId
        sourceType = routeArgs.sourceType
    }

    private val _uiState = MutableStateFlow(
        InvitationStatus2(
            isLoading = false,
            matches = EventBannersState.Empty,
            errors = emptyList()
        )
    )
    val uiState: StateFlow<InvitationStatus2> = _uiState.asStateFlow()

    fun handleError(throwable: Throwable) {
        Timber.d(throwable)
        // Cancellations are logged but kept out of the error list.
        if (throwable is CancellationException) {
            return
        }
        _uiState.update { it.copy(errors = it.errors + throwable) }
    }

    fun requestAd(adType: Payload) {
        // A request made while loading is dropped, not queued; this method never sets the loading
        // flag itself.
        if (uiState.value.isLoading) {
            return
        }
        viewModelScope.launch(block = SubmitRetryLambda(this@ImagePickerViewModel, adType, null))
    }
}
