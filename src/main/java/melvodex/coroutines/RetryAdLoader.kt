/*
 * Starts a retry ad request. It raises isRetryRequesting, asks solroroAds for ads with a time
 * limit for each format, and hands each event to RetryStateCollector.
 */
package melvodex.coroutines

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import app.model.AdFormat
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel
import kotlin.time.Duration.Companion.seconds

/**
 * 광고 로드 파이프라인. isRetryRequesting을 true로 설정하고
 * 광고 형식별 제한 시간으로 광고를 로드한 후 [RetryStateCollector]로 수집.
 */
internal class RetryAdLoader(private val viewModel: QuizMelvoDexRetryViewModel) {

    suspend fun load() {
        viewModel.mutableState.update { it.copy(isRetryRequesting = true) }
        val configs = arrayOf(
            Pair(AdFormat.Rewarded, 3.seconds),
            Pair(AdFormat.Interstitial, 2.seconds),
            Pair(AdFormat.Replaced, 5.seconds),
        )
        // The formats go in the order Rewarded, Interstitial, Replaced, with limits of 3, 2 and 5
        // seconds.
        val adFlow = viewModel.solroroAds.loadAds(*configs)
        // catch only handles failures from the ad flow upstream and clears the flag. Exceptions
        // thrown inside the collector pass through it.
        adFlow.catch {
            viewModel.mutableState.update { it.copy(isRetryRequesting = false) }
        }.collect(RetryStateCollector(viewModel))
    }
}
