package app.halloffame

import app.model.EvneRen
import app.model.FlagState
import app.model.Gender
import kotlinx.coroutines.flow.update

/**
 * Each EvneRen emission sets the gender filter from the favourite artist's gender: no favourite, or
 * one of neither gender, gives All.
 */
internal class ArtistInfoCompanion(
    private val viewModel: HallOfFameViewModel,
) : suspend (EvneRen) -> Unit {
    override suspend fun invoke(evneRen: EvneRen) {
        val filterType = when (evneRen.favorite?.genderType) {
            Gender.Male -> FlagState.Male
            Gender.Female -> FlagState.Female
            else -> FlagState.All
        }
        viewModel.uiState.update { it.copy(selectedGenderFilterType = filterType) }
    }
}
