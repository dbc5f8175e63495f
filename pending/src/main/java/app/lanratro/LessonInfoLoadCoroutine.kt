/*
 * Loads lesson details for a chosen lesson set through getLyrics and opens the enter bottom sheet
 * with them, marking isLessonInfoRequesting for the duration.
 */
package app.lanratro

import app.school.SchoolLesson
import kotlinx.coroutines.flow.update

internal suspend inline fun loadLessonInfo(viewModel: LessonViewModel, lessonSet: SchoolLesson) {
    viewModel.mutableState.update { it.copy(isLessonInfoRequesting = true) }
    val dailyId = viewModel.dailyId
    // Without a dailyId from a loaded home there is nothing to request, so the flag is reset
    // before returning.
    if (dailyId.isEmpty()) {
        viewModel.mutableState.update { it.copy(isLessonInfoRequesting = false) }
        return
    }
    viewModel.repository.getLyrics(dailyId, lessonSet.courseId)
        .onFailure { viewModel.handleError(it) }
        .onSuccess { result ->
            // Keep the class number of the selected lesson set
            val lesson = result.copy(classNumber = lessonSet.classNumber)
            viewModel.mutableState.update { state -> state.copy(lessonEnterBottomSheetState = LessonEnterShow(lesson)) }
        }
    viewModel.mutableState.update { it.copy(isLessonInfoRequesting = false) }
}
