package app.melvodex

import app.error.SolroroCommonError
import timber.log.Timber
import app.callelio.QuizInfo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel

private suspend fun MelvoDexLoadingViewModel.loadQuizHistory(userKey: String, quizInfo: QuizInfo) {
    // On success totalCount matches the item IDs, e.g. 10 IDs give 10.
    repository.fetchQuizHistory(userKey, quizInfo.entryId)
        .onFailure {
            Timber.e(it)

            // A SolroroCommonError is stored for the UI; every failure is logged first.
            if (it is SolroroCommonError) {
                mutableState.update { melvoDexLoadingUiState ->
                    melvoDexLoadingUiState.copy(solroroCommonError = it)
                }

                // Returning here keeps the temporary error dialog from also showing.
                return@onFailure
            }

            // Any other failure only raises the dialog flag.
            mutableState.update { melvoDexLoadingUiState ->
                melvoDexLoadingUiState.copy(showTemporaryErrorDialog = true)
            }
        }
        .onSuccess { quizItemIds ->
            mutableState.update { melvoDexLoadingUiState ->
                melvoDexLoadingUiState.copy(quizMelvoDexState = MelvoDexReadyState(userKey, quizInfo, quizItemIds), totalCount = quizItemIds.size)
            }
        }
}
