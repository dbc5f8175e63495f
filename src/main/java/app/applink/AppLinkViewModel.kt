/*
 * Turns a link string into a queued navigation event or an error. The view model asks the resolver
 * about the parsed Uri and appends the outcome to one of three lists in its state flow: events,
 * errors or exceptions. consumeEvent and appLinkErrorDialogShown each remove the head of their
 * list, so events and errors are handled in arrival order, while exceptions are removed by value.
 * AppLinkState holds the NavController that navigates to an event's Uri, together with a pending
 * link string.
 */
package app.applink

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.link.AppLinkError
import app.link.AppLinkNotFoundError
import app.link.AppLinkUnavailableError
import app.link.AppLinkUnknownError
import app.ui2.AppLinkResolver
import app.ui2.NotExistError
import app.ui2.OfficialGalnenorAggregatingError
import app.ui2.VerifiedDeepLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A checked app link to open. */
data class AppLinkNavigationEvent(val uri: Uri)

/** The navigator's view of where the app stands. */
class AppLinkNavigator(private val navController: NavController) {
    fun currentDestination() = navController.currentDestination
}

/** The link waiting to be opened and the navigation that opens it. */
class AppLinkState(
    private val navController: NavController,
    val pendingDeepLink: MutableState<String?> = mutableStateOf(null),
) {
    val navigator = AppLinkNavigator(navController)

    /**
     * NavController.navigate(Uri) needs a destination whose deep link matches the Uri, or it
     * throws.
     */
    fun navigate(event: AppLinkNavigationEvent) = navController.navigate(event.uri)

    fun popBackStack() = navController.popBackStack()
}

data class AppLinkUiState(
    val events: List<AppLinkNavigationEvent> = emptyList(),
    val errors: List<AppLinkError> = emptyList(),
    val exceptions: List<Throwable> = emptyList(),
)

/** Checks each app link with the server (AppLinkResolver) and queues its navigation or its error. */
class AppLinkViewModel(private val resolver: AppLinkResolver) : ViewModel() {
    val uiState = MutableStateFlow(AppLinkUiState())

    fun handleAppLink(link: String) {
        viewModelScope.launch {
            // Uri.parse does no checking, so any string reaches the resolver. A failed result
            // appends its exception rather than an error.
            resolver.resolveAppLink(Uri.parse(link)).onSuccess { state ->
                uiState.update {
                    // Only VerifiedDeepLink produces a navigation event. Every other success state
                    // becomes an error, and states not listed map to AppLinkUnknownError.
                    when (state) {
                        is VerifiedDeepLink -> it.copy(events = it.events + AppLinkNavigationEvent(state.appLinkUri))
                        is NotExistError -> it.copy(errors = it.errors + AppLinkNotFoundError)
                        is OfficialGalnenorAggregatingError -> it.copy(errors = it.errors + AppLinkUnavailableError)
                        else -> it.copy(errors = it.errors + AppLinkUnknownError)
                    }
                }
            }.onFailure { e -> uiState.update { it.copy(exceptions = it.exceptions + e) } }
        }
    }

    /**
     * drop(1) on an empty list gives an empty list, so an extra call leaves the state unchanged.
     */
    fun consumeEvent() = uiState.update { it.copy(events = it.events.drop(1)) }

    fun appLinkErrorDialogShown() = uiState.update { it.copy(errors = it.errors.drop(1)) }

    /**
     * List minus removes only the first element equal to error, so a duplicate exception stays in
     * the list until it is handled again.
     */
    fun onErrorHandled(error: Throwable) = uiState.update { it.copy(exceptions = it.exceptions - error) }
}
