/*
 * Collects payload kinds from adRepository and loads the quiz lesson for each; catch only sees
 * upstream flow errors, not loadQuizLesson's.
 */
package app.lanratro

import app.model.Payload
import app.school.LessonInfo
import kotlinx.coroutines.flow.catch

internal suspend inline fun collectInterstitial(viewModel: LessonViewModel, lesson: LessonInfo) {
    viewModel.adRepository.collectRewards(arrayOf(Payload.Interstitial, Payload.Replaced))
        .catch { viewModel.handleError(it) }
        .collect { kind -> viewModel.loadQuizLesson(lesson.classNumber, lesson.id, kind) }
}
