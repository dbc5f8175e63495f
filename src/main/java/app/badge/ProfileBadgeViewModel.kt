/*
 * Keeps the profile badge screen's state in one StateFlow and exposes owned badges as a cached
 * paged flow. Creating the view model starts a fetch of the current badge. Public methods set
 * dialog or sheet states, and each ...Shown method resets one of them once the UI has used it.
 * Errors pile up in a list until onErrorHandled removes them.
 */
package app.badge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.data.ProfileSyncRepositoryImpl
import app.remote.ProfileSyncRepository
import app.compose.screens.toModel
import app.community2.ProfileBadgeItemEntity
import app.model3.BadgeInformationDialogState
import app.model3.ProfileBadgeBottomSheetState
import app.model3.ProfileBadgeItem
import quiz.paging.QuizRemoteMediator
import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * repository must be a ProfileSyncRepositoryImpl, because the badges initializer casts it and
 * throws otherwise. The mediator's callback writes ownedBadgeCount into the UI state.
 */
@OptIn(ExperimentalPagingApi::class)
class ProfileBadgeViewModel(
    val repository: ProfileSyncRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(ProfileBadgeUiState())

    // 상태 관리
    val uiState: StateFlow<ProfileBadgeUiState> = mutableUiState.asStateFlow()

    // Owned badges, paged 10 at a time and kept across configuration changes
    val badges =
        (repository as ProfileSyncRepositoryImpl)
            .let { repositoryImpl ->
                Pager(
                    config = PagingConfig(pageSize = 10),
                    remoteMediator =
                        QuizRemoteMediator(
                            repositoryImpl.database,
                            repositoryImpl.badgeRemoteKeyDao,
                            repositoryImpl.badgeDao,
                            { count -> mutableUiState.update { it.copy(ownedBadgeCount = count) } },
                            repositoryImpl.badgeApi,
                        ),
                    pagingSourceFactory = { repositoryImpl.createBadgePagingSource() },
                ).flow
            }.map { pagingData -> pagingData.map { entity -> (entity as ProfileBadgeItemEntity).toModel() } }
            .cachedIn(viewModelScope)

    /**
     * The current-badge fetch starts as soon as the view model exists, so the screen needs no
     * separate load call.
     */
    init {
        getCurrentProfileBadge()
    }

    /** Reads the profile's active badge again (after the sheet changed it). */
    fun getCurrentProfileBadge() {
        viewModelScope.launch {
            // refreshProfile returns a Result, so a failure comes back as a value and the
            // coroutine keeps running.
            val currentBadge = repository.refreshProfile()
            currentBadge.exceptionOrNull()?.let { exception ->
                Timber.e(exception)
                // A cancellation held in the Result is logged but not added to errors, so it never
                // shows up as a failure.
                if (exception !is CancellationException) {
                    mutableUiState.update { it.copy(errors = it.errors + exception) }
                }
            }
            if (!currentBadge.isFailure) {
                // getOrThrow cannot throw here, since the check above excluded the failure case.
                val newBadge = currentBadge.getOrThrow()
                mutableUiState.update { it.copy(currentBadge = newBadge) }
            }
        }
    }

    /**
     * 뱃지 안내 팝업 표시
     */
    fun showBadgeInformationDialog(
        title: String,
        description: String,
    ) {
        mutableUiState.update {
            it.copy(
                badgeInformationDialogState =
                    ShowInfo(
                        title = title,
                        description = description,
                    ),
            )
        }
    }

    /** An ended badge tells it can't be worn; another opens its sheet. */
    fun onBadgeClick(badge: ProfileBadgeItem) = mutableUiState.update {
        // An unavailable badge only raises the flag and leaves any open sheet state untouched.
        if (badge.isAvailable) it.copy(profileBadgeBottomSheetState = ProfileBadgeBottomSheetState.Shown(badge)) else it.copy(showUnavailableDialog = true)
    }

    /**
     * Each ...Shown method clears one event, so the UI reacts to it once instead of on every new
     * state.
     */
    fun badgeInformationDialogShown() = mutableUiState.update { it.copy(badgeInformationDialogState = BadgeInformationDialogState.Hidden) }

    fun showUnavailableDialogShown() = mutableUiState.update { it.copy(showUnavailableDialog = false) }

    fun profileBadgeBottomSheetDialogShown() = mutableUiState.update { it.copy(profileBadgeBottomSheetState = ProfileBadgeBottomSheetState.Hidden) }

    /**
     * List minus removes only the first equal element, and Throwable does not override equals, so
     * callers must pass the same instance they got from errors.
     */
    fun onErrorHandled(error: Throwable) = mutableUiState.update { it.copy(errors = it.errors - error) }
}
