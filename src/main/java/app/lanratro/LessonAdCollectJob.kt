/*
 * Requests ads for one lesson and passes every resulting ad event to LessonEventCollector; run
 * suspends until that flow completes, and upstream errors are only logged.
 */
package app.lanratro

import timber.log.Timber
import app.model.AdFormat
import app.callelio.Lesson as LessonInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel
import kotlin.time.Duration.Companion.seconds

class LessonAdCollectJob(
    private val viewModel: LessonViewModel,
    private val lesson: LessonInfo,
) {

    suspend fun run() {
        viewModel.mutableState.update { it.copy(isAdRequesting = true) }

        viewModel.solroroAds.loadAds(
            AdFormat.Interstitial to 2.seconds,
            AdFormat.Replaced to 5.seconds,
        ).also {
            // Runs as soon as loadAds returns its flow, before collection starts, so the flag
            // drops before any ad event arrives.
            viewModel.mutableState.update { it.copy(isAdRequesting = false) }
        }.catch { error ->
            Timber.e(error)
        }.collect(LessonEventCollector(viewModel, lesson))
    }
}
