/*
 * Maps ad events from LessonAdCollectJob onto LessonViewModel state; only a reward or a timeout
 * changes anything, and the other events pass without effect.
 */
package app.lanratro

import ads.AdEvent
import ads.AdClosedEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import ads.AdTimeoutEvent
import app.callelio.Lesson as LessonInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel

class LessonEventCollector(
    private val viewModel: LessonViewModel,
    private val lesson: LessonInfo,
) : FlowCollector<AdEvent> {

    override suspend fun emit(value: AdEvent) {
        when (value) {
            AdShowEvent -> { // 정상적으로 광고 보여지는 경우
            }

            AdFailedEvent -> { // 광고 로드 실패

            }

            AdClosedEvent -> { // 광고 종료
            }

            AdImpressionEvent -> { // 노출 추적
            }

            is AdRewardedEvent -> { // 광고 보상
                // Set before loadLesson and cleared after it returns, so the flag spans the lesson
                // load; the reward's format goes along with the lesson's class number and id.
                viewModel.mutableState.update { it.copy(isLessonEnterRequesting = true) }

                viewModel.loadLesson(lesson.classNumber, lesson.id, value.format)

                viewModel.mutableState.update { it.copy(isLessonEnterRequesting = false) }
            }

            // A timeout only raises the generic error dialog; no lesson is loaded.
            AdTimeoutEvent -> {
                viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
            }
        }
    }
}
