/*
 * Holds the hall-of-fame screen state: the query inputs (zone, year instant, theme, gender
 * filter), a refresh flag that starts true, and accumulated errors.
 */
package app.halloffame

import app.model.ArtistTheme
import app.model.FlagState
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

data class HallOfFameUiState(
    val serverTimeZone: TimeZone,
    val isRefreshing: Boolean = true,
    val yearDateTime: Instant,
    val enabledThemesFeatures: Boolean,
    val artistThemes: List<ArtistTheme>,
    val selectedArtistTheme: ArtistTheme?,
    val selectedGenderFilterType: FlagState = FlagState.All,
    val errors: List<Throwable> = emptyList(),
)
