package app.galnenor.filter

import app.model.ArtistTheme
import app.model.FilterType

/** The vote filter sheet's state: selectedTheme may be null. */
data class GalnenorFilterUiState(
    val artistThemes: List<ArtistTheme>,
    val selectedTheme: ArtistTheme?,
    val filterTypes: List<FilterType>,
    val selectedFilterType: FilterType,
)
