/*
 * Keeps the state of the filter bottom sheet: the theme list, the selected theme, the filter types
 * and the selected type. It starts by collecting the repository's main themes into that state.
 * updateTheme and updateFilterType change only the selection fields. isLoading mirrors the
 * analytics client's loading flow.
 */
package kr.landebex.solroro.feature.galnenor.dialog

import analytics.AnalyticsClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.galnenor.filter.GalnenorFilterUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.ArtistTheme
import app.model.FilterType

@HiltViewModel
class GalnenorFilterBottomSheetViewModel @Inject constructor(
    analyticsClient: AnalyticsClient,
    favoriteArtistRepository: FavoriteArtistRepository
) : ViewModel() {

    /**
     * The initial state has one default theme, no selection, every FilterType in declaration
     * order, and ALL selected.
     */
    private val state = MutableStateFlow(
        GalnenorFilterUiState(listOf(ArtistTheme()), null, FilterType.values().toList(), FilterType.ALL)
    )
    val stateFlow = state.asStateFlow()
    val isLoading = analyticsClient.isLoading.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope. Each emission replaces the list and appends
            // a default theme at the end. selectedTheme is not re-checked against the new list.
            favoriteArtistRepository.mainThemes.collect { themes ->
                // The user's themes, then "all" (FilterCollectJob).
                state.update { it.copy(artistThemes = themes + ArtistTheme()) }
            }
        }
    }

    /**
     * Selects the first theme whose id matches. When none matches, find returns null and the
     * selection is cleared.
     */
    fun updateTheme( themeId: String ) {
        state.update {
            it.copy(
                selectedTheme = it.artistThemes.find { theme ->
                    theme.id == themeId
                }
            )
        }
    }

    fun updateFilterType( type: FilterType) {
        state.update {
            it.copy(
                selectedFilterType = type
            )
        }
    }
}
