package app.gift

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model3.ItemGroup
import app.model3.Notification2
import artist.ui.withAddedItem
import app.ui2.NotExistError as AppLinkNotFoundError
import app.ui2.VerifiedDeepLink as AppLinkOpen
import app.ui2.AppLinkResolver
import app.ui2.ScopedState
import app.repository.AlarmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * The view-model that holds the state of the notification screen.
 *
 * @property dataSource Data source allowing interaction with the remote server.
 * @property repository Resolver for app links.
 */
public class NotificationViewModel(
    internal val dataSource: AlarmRepository,
    internal val repository: AppLinkResolver
) : ViewModel() {
    /**
     * State holder that holds the display data of the screen.
     */
    internal val uiState =
        MutableStateFlow(
            NotificationUiState(
                isNormalRefreshing = false,
                isGiftRefreshing = false,
                isFriendRefreshing = false,
                hasNormalBadge = false,
                hasFriendBadge = false,
                hasGiftBadge = false,
                isReading = false,
                isRequesting = false,
                isReleasing = false,
                normalNotifications = listOf(),
                giftNotifications = listOf(),
                friendNotifications = listOf(),
                afterSync = false,
                events = listOf(),
                errors = listOf()
            )
        )

    /** Read-only view of the UI state. */
    public val uiFlow: StateFlow<NotificationUiState> = uiState.asStateFlow()

    /**
     * Collectors start at construction and run in viewModelScope, so they stop when the view model
     * is cleared.
     */
    init {
        startCollectors()
    }

    /**
     * Resolves the link of a notification and updates the state with the result.
     *
     * @param notificationId Notification ID forwarded from the notification list screen.
     * @param link Link obtained.
     */
    internal suspend fun resolveUri(notificationId: String, link: String) {
        val uri = Uri.parse(link)
        val result = repository.resolveAppLink(uri)
        // A failed resolution is reported here, then reaches the when below with a null deeplink,
        // which is ignored.
        result.exceptionOrNull()?.let {
            handleError(it)
        }
        result.getOrNull().let { deeplink ->
            when {
                deeplink is AppLinkOpen -> uiState.update {
                    it.withAddedItem(
                        HandleAppLink(
                            uri
                        )
                    )
                }
                // Other routes are queued as error events. A not-found link also launches
                // ReadNotificationSuspend for this notification without waiting for it.
                deeplink is ScopedState -> {
                    uiState.update { it.withAddedItem(ErrorAppLink(deeplink)) }
                    if (deeplink is AppLinkNotFoundError) viewModelScope.launch {
                        ReadNotificationSuspend(this@NotificationViewModel, notificationId)()
                    }
                }
                deeplink == null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Removing reference to the first pending event.
     */
    internal fun popMessage() = uiState.update { uiState -> uiState.copy(events = uiState.events.drop(1)) }

    /**
     * Logs the error and, unless it is a cancellation, adds it to the state's errors.
     *
     * @param e The throwable to call with.
     */
    internal fun handleError(e: Throwable) {
        Timber.e(e)
        // Coroutine cancellation extends this class on the JVM, so it is logged but never surfaced
        // as a UI error.
        if (e !is CancellationException) uiState.update { it.copy(errors = it.errors + e) }
    }

    /**
     * Registering all the flow collectors.
     */
    private fun startCollectors() {
        // Each group loads in its own coroutine, so the three run concurrently.
        viewModelScope.launch { LoadNormalNotificationsSuspend(this@NotificationViewModel)() }
        viewModelScope.launch { LoadGiftNotificationsSuspend(this@NotificationViewModel)() }
        viewModelScope.launch { LoadFriendNotificationsSuspend(this@NotificationViewModel)() }
    }

    /** The screen's page turned to [group]: its notifications are marked read on the server. */
    fun onTabChange(group: ItemGroup) {
        viewModelScope.launch(block = FetchByTypeCoroutine(group, this))
    }

    /** Pull to refresh: the three lists load again. */
    fun onRefresh() = startCollectors()

    /**
     * A row tapped: a friend's is read, a normal one read and its link resolved, a gift claimed.
     * Taps are ignored while one of these runs.
     */
    fun onNotificationClick(notification: Notification2) {
        if (!uiState.value.isClaiming) {
            when (notification.category) {
                ItemGroup.Friend -> viewModelScope.launch { RefreshFriendsSuspend(this@NotificationViewModel, notification)() }
                ItemGroup.Normal -> viewModelScope.launch(block = LoadAndRetryCoroutine(this, notification))
                ItemGroup.Gift -> viewModelScope.launch { GiftClaimCoroutine(this@NotificationViewModel, notification)() }
            }
        }
    }

    /** The head event was handled (the screen's dialog dismissed or its effect run). */
    fun consumeEvent() = popMessage()

    /** The head error was shown; the screen passes it. */
    fun consumeError(error: Throwable) = uiState.update { it.copy(errors = it.errors.drop(1)) }
}
