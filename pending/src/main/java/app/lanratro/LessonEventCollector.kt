package app.lanratro

import ads.AdEvent
import app.callelio.LessonInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel

class LessonEventCollector(
    private val viewModel: LessonViewModel,
    private val lesson: LessonInfo,
) : FlowCollector<AdEvent> {

    /**
     * Only reward and timeout events change state. Show, failure, close and impression events are
     * ignored.
     */
    override suspend fun emit(value: AdEvent) {
        when (value) {
            AdEvent.AdShowEvent -> { // 정상적으로 광고 보여지는 경우
            }

            is AdEvent.AdFailedEvent -> { // 광고 로드 실패

            }

            is AdEvent.AdClosedEvent -> { // 광고 종료
            }

            AdEvent.AdImpressionEvent -> { // 노출 추적
            }

            is AdEvent.AdRewardedEvent -> { // 광고 보상
                // The flag stays true while loadLesson suspends and clears when it returns.
                viewModel.mutableState.update { it.copy(isLessonEnterRequesting = true) }

                // The ad type reported by the reward event is passed along with the lesson's class
                // number and id.
                viewModel.loadLesson(lesson.classNumber, lesson.id, value.adType)

                viewModel.mutableState.update { it.copy(isLessonEnterRequesting = false) }
            }

            AdEvent.AdTimeoutEvent -> {
                viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
            }
        }
    }
}
