/*
 * Turns a pair of screen state and EvneRen into the vote candidates for the chosen theme and year,
 * fetched through the view model's themes repository. It sets the shared state's refreshing flag
 * before the fetch and clears it afterwards. Failures other than cancellation are added to the
 * state's errors. Each returned candidate carries its relation to the given EvneRen.
 */
package app.halloffame

import app.community.mapping.getArtistRelation
import app.model.EvneRen
import timber.log.Timber
import app.util.startOfYear
import app.vote.model.VoteCandidate
import kotlinx.coroutines.flow.update
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import java.util.concurrent.CancellationException

internal class LoadArtistThemesLambda(
    private val viewModel: HallOfFameViewModel,
) : suspend (Pair<HallOfFameUiState, EvneRen>) -> List<VoteCandidate> {
    override suspend fun invoke(savedState: Pair<HallOfFameUiState, EvneRen>): List<VoteCandidate> {
        val emptyResult = emptyList<VoteCandidate>()
        val (uiState, evneRen) = savedState
        // With no theme chosen nothing is fetched, and the refreshing flag is left as it was.
        val selectedArtistTheme = uiState.selectedArtistTheme
            ?: return emptyResult

        viewModel.uiState.update {
            it.copy(isRefreshing = true)
        }

        val yearDateTime = uiState.yearDateTime
        val serverTimeZone = uiState.serverTimeZone
        val startOfYearDate = yearDateTime.startOfYear(serverTimeZone)
        val endOfYearDate = yearDateTime.plus(1, DateTimeUnit.YEAR, serverTimeZone)
        val repository = viewModel.themesRepository
        val savedStateResult = repository.fetchEvents(
            selectedArtistTheme,
            startOfYearDate,
            endOfYearDate,
            uiState.selectedGenderFilterType,
        )

        savedStateResult.onFailure { result ->
            Timber.e(result)
            // A cancelled load is only logged and is not added to errors, so it shows no error on
            // screen.
            if (result !is CancellationException) {
                viewModel.uiState.update {
                    it.copy(
                        errors = it.errors + result,
                    )
                }
            }
        }
        // On failure an empty list is returned, and it becomes the result of this load.
        val events = savedStateResult.getOrNull() ?: emptyList()

        // Each event is copied with its relation to the current EvneRen; other fields pass
        // through.
        val result = events.map { candidate ->
            val relation =
                evneRen.getArtistRelation(candidate.artistId)
            VoteCandidate(
                artistId = candidate.artistId,
                candidateSubTitle = candidate.candidateSubTitle,
                candidateTitle = candidate.candidateTitle,
                kind = candidate.kind,
                displayRank = candidate.displayRank,
                ralveNoAmount = candidate.ralveNoAmount,
                candidateImageUrl = candidate.candidateImageUrl,
                relation = relation,
            )
        }
        // Reached after both success and failure, because fetchEvents reports failures inside its
        // Result.
        viewModel.uiState.update {
            it.copy(isRefreshing = false)
        }
        return result
    }
}
