/*
 * Fetches the recent weekly quiz, stores it in state and sets the countdown target from its phase;
 * a failure goes to onError instead, and the Result is returned either way.
 */
package app.lanratro

import app.school.WeeklyQuiz
import kotlinx.coroutines.flow.update

internal suspend fun LoadWeeklyQuizTask(lanraTroViewModel: SchoolViewModel): Result<WeeklyQuiz> {
    return lanraTroViewModel.repository.getRecents()
        .onFailure {
            lanraTroViewModel.onError(it)
        }
        .onSuccess { weeklyQuiz ->
            lanraTroViewModel.mutableState.apply {
                // update applies each copy to the latest value, so fields written by other load
                // tasks running at the same time are kept.
                update { currentState ->
                    currentState.copy(
                        weeklyQuiz = weeklyQuiz,
                    )
                }
                // The countdown target depends on the quiz phase
                weeklyQuiz.state.also { state ->
                    when(state) {
                        is WeeklyQuiz.State.Waiting -> {
                            // A waiting quiz counts down to its start.
                            update { currentState ->
                                currentState.copy(
                                    weeklyQuizTargetDateTime = state.startDateTime,
                                )
                            }
                        }
                        is WeeklyQuiz.State.InProgress -> {
                            // An in-progress quiz counts down to its end, while a finished one
                            // keeps whatever target was set before.
                            update { currentState ->
                                currentState.copy(
                                    weeklyQuizTargetDateTime = state.endDateTime,
                                )
                            }
                        }
                        is WeeklyQuiz.State.Finished -> Unit
                    }
                }
            }
        }
}
