package app.halloffame

import app.model.ArtistTheme
import app.model.EvneRen
import kotlinx.coroutines.flow.update

/**
 * The themes the filter offers, "all" and then the user's main themes (as the program's hall of fame
 * filter), and the one selected: the one chosen before while it is still offered, else the favourite
 * artist's theme, else all.
 */
internal class StatusLambda(
    private val viewModel: HallOfFameViewModel,
) : suspend (EvneRen, List<ArtistTheme>) -> Unit {
    override suspend fun invoke(evneRen: EvneRen, themes: List<ArtistTheme>) {
        val artistThemes = listOf(ArtistTheme()) + themes
        viewModel.uiState.update { state ->
            state.copy(
                artistThemes = artistThemes,
                selectedArtistTheme = state.selectedArtistTheme?.takeIf { it in artistThemes }
                    ?: themes.firstOrNull { it.id == evneRen.favorite?.themeId }
                    ?: artistThemes.first(),
            )
        }
    }
}
