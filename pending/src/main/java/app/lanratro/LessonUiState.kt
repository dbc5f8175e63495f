/*
 * Immutable lesson screen snapshot; the view model and helper functions replace it through copy
 * inside StateFlow updates.
 */
package app.lanratro

import app.school.LessonInfo

data class LessonUiState(
    val isRefreshing: Boolean,
    val lessons: List<LessonInfo>,
    val isLessonInfoRequesting: Boolean,
    val isLessonEnterRequesting: Boolean,
    val lessonEnterBottomSheetState: LessonEnterBottomSheetState,
    val quizLessonState: SchoolEvent,
    val errors: List<Throwable>,
)
