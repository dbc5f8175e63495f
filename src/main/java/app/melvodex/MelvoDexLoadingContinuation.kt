/*
 * Fetches the quiz history for a user and quiz entry, then folds the outcome into the loading UI
 * state through atomic update calls. Every failure is logged. An ApiError is stored in the state,
 * any other failure sets a separate flag, and success stores a ready state with the mapped items
 * and their count.
 */
package app.melvodex

import app.error.ApiError as SolroroCommonError
import timber.log.Timber
import ui.toUiModel
import app.callelio.QuizInfo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel

suspend fun MelvoDexLoadingViewModel.loadQuizHistory(userKey: String, quizInfo: QuizInfo) {
    repository.fetchQuizHistory(userKey, quizInfo.entryId)
        .onFailure {
            Timber.e(it)

            // A SolroroCommonError is stored for the UI; every failure is logged first.
            if (it is SolroroCommonError) {
                mutableState.update { melvoDexLoadingUiState ->
                    MelvoDexLoadingUiState.copy(melvoDexLoadingUiState, null, 0, null, false, false, it, 31)
                }

                // Without this return, the generic update below would overwrite the stored error.
                return@onFailure
            }

            // Non-ApiError failures leave the error slot null and set the fifth argument to true.
            mutableState.update { melvoDexLoadingUiState ->
                MelvoDexLoadingUiState.copy(melvoDexLoadingUiState, null, 0, null, false, true, null, 47)
            }
        }
        .onSuccess { quizItemIds ->
            mutableState.update { melvoDexLoadingUiState ->
                MelvoDexLoadingUiState.copy(melvoDexLoadingUiState, MelvoDexReadyState(userKey, quizInfo, quizItemIds.map { it.toUiModel() }), quizItemIds.size, null, false, false, null, 60)
            }
        }
}
