/*
 * Turns ad events into retry view model state. Close, failure and timeout release
 * isRetryRequesting, and show and impression events change nothing. A reward event submits the
 * quiz response with the reward's format. The reward branch does not clear isRetryRequesting
 * itself.
 */
package melvodex.coroutines

import ads.AdClosedEvent
import ads.AdEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import ads.AdTimeoutEvent
import app.error.ApiError as PodoalCommonError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.model.AdFormat
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel
import timber.log.Timber

/**
 * 팬테스트 재도전 광고 이벤트 수집기. 보상형 광고 완료 시 재도전 요청.
 */
internal class RetryStateCollector(
    private val viewModel: QuizMelvoDexRetryViewModel
) : FlowCollector<AdEvent> {

    override suspend fun emit(value: AdEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: AdEvent) {
        when {
            // Each of these ends the ad attempt, so the flag drops and the adapters allow a new
            // request.
            event is AdClosedEvent || event is AdFailedEvent || event is AdTimeoutEvent -> {
                viewModel.mutableState.update { it.copy(isRetryRequesting = false) }
            }
            event is AdShowEvent || event is AdImpressionEvent -> Unit
            event is AdRewardedEvent -> retryContinuationResult(event.format)
            else -> Unit
        }
    }

    private suspend fun retryContinuationResult(rewardType: AdFormat) {
        // emit does not return until this call finishes, so later ad events wait behind the
        // submission.
        val result = viewModel.repository.submitQuizResponse(
            viewModel.weeklyId,
            viewModel.entryId,
            rewardType
        )
        result.exceptionOrNull()?.let { error ->
            Timber.e(error)
            // A known API error is stored in state unchanged, and any other failure only sets the
            // temporary error dialog flag.
            when (error) {
                is PodoalCommonError -> viewModel.mutableState.update {
                    it.copy(solroroCommonError = error)
                }
                else -> viewModel.mutableState.update {
                    it.copy(showTemporaryErrorDialog = true)
                }
            }
        }
        // A Result holds either a value or an error, so exactly one of the error updates above or
        // this state change happens.
        if (result.isSuccess) {
            viewModel.mutableState.update {
                it.copy(quizMelvoDexRetryState = RetryRequestMelvoDexRetryState.INSTANCE)
            }
        }
    }
}
