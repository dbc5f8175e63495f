/*
 * Fetches this week's chart ranks and stores them in state; a failure goes to onError and keeps
 * the previous ranks, and, unlike the slide and quiz loaders, nothing is returned.
 */
package app.lanratro

import app.school.ActionEvent
import kotlinx.coroutines.flow.update

internal suspend fun LoadWeeklyRanksTask(lanraTroViewModel: SchoolViewModel) {
    lanraTroViewModel.repository.getChartTracks(
        interval = ActionEvent.ThisWeek
    ).onFailure {
        lanraTroViewModel.onError(it)
    }
        .onSuccess { weeklyQuizRanks ->
            lanraTroViewModel.mutableState.update { currentState ->
                currentState.copy(
                    weeklyQuizRanks = weeklyQuizRanks,
                )
            }
        }
}
