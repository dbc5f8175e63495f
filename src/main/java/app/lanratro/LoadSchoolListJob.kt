/*
 * Fetches the quiz categories, stores them as slides on success and routes failures into state,
 * then returns the same Result so a caller can also inspect it.
 */
package app.lanratro

import app.error.ApiError as SolroroCommonError
import timber.log.Timber
import app.callelio.QuizCategory
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel

class LoadSchoolListJob(private val viewModel: LanraTroMainViewModel) {

    suspend fun run() : Result<List<QuizCategory>> = viewModel.repository.fetchQuizCategories()
        .also { result: Result<List<QuizCategory>> ->
            result.onFailure { error ->
                Timber.e(error)
                // ApiError failures are kept in commonError; any other exception only raises the
                // temporary error dialog.
                if (error is SolroroCommonError) {
                    viewModel.mutableState.update { it.copy(commonError = error) }
                } else {
                    viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
                }
            }
            result.onSuccess { slides ->
                viewModel.mutableState.update { it.copy(slides = slides) }
            }
        }
}
