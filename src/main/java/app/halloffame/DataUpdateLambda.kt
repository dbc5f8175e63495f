package app.halloffame

import kotlinx.coroutines.flow.update

/**
 * Writes each emitted flag into the state's enabledThemesFeatures.
 */
internal class DataUpdateLambda(
    private val viewModel: HallOfFameViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        viewModel.uiState.update { it.copy(enabledThemesFeatures = flag) }
    }
}
