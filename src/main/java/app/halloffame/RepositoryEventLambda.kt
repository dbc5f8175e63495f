package app.halloffame

import app.util.startOfYear
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

/**
 * Each emitted time zone becomes the state's serverTimeZone, and the year is reset to the start of
 * the current year in that zone.
 */
internal class RepositoryEventLambda(
    private val viewModel: HallOfFameViewModel,
) : suspend (TimeZone) -> Unit {
    override suspend fun invoke(timeZone: TimeZone) {
        viewModel.uiState.update {
            it.copy(serverTimeZone = timeZone, yearDateTime = Clock.System.now().startOfYear(timeZone))
        }
    }
}
