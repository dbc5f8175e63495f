package app.ads4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.navigation.solroro.PageKind
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import scopes.ScopeProvider

/**
 * The other version's top-bar view model (RootGraphContent calls it; Koin's factory hands it the io dispatcher and two
 * more). Its state is MainTopBarUiStateBuilder's combination: the home logo and the new-notification flag of the stored preferences; no file sets the
 * icons' visibility, the farm's badge or the passtival icon, so both icons show, without badge, and the passtival's
 * default state.
 */
class TopLevelViewModel(
    private val dispatcher: CoroutineDispatcher,
    scopes: ScopeProvider,
    private val settings: FavoriteArtistRepository,
) : ViewModel() {
    val uiState: StateFlow<MainTopBarUiState> =
        combine(
            scopes.clockScope,
            flowOf(IconVisibleState(true, true)),
            scopes.updates.map { IconBadgeState(false, it) },
            flowOf(PasstivalIconUiState()),
        ) { logo, visible, badge, passtival ->
            MainTopBarUiState(logo, passtival, visible.isLanraTroIconVisible, visible.isMelmeTiaIconVisible, badge.hasMelmeTiaBadge, badge.hasNotificationBadge)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false))

    /** Each top-level page shown reads the app settings again (etc/settings), which store the home logo. */
    fun onTopLevelDestinationChanged(destination: PageKind?) {
        if (destination == null) return
        viewModelScope.launch(dispatcher) { settings.saveThemes() }
    }
}
