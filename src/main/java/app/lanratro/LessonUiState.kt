package app.lanratro

import app.callelio.Lesson

/**
 * The daily lessons' state (the fields its view model sets). isLessonEnterRequesting blocks overlapping quiz loads.
 */
data class LessonUiState(
    val isRefreshing: Boolean,
    val lessons: List<Lesson>,
    val isAdRequesting: Boolean,
    val isLessonInfoRequesting: Boolean,
    val isLessonEnterRequesting: Boolean,
    val lessonEnterBottomSheetState: LanraTroMainEvent,
    val quizLessonState: QuizState,
    val showTemporaryErrorDialog: Boolean,
    val solroroCommonError: Throwable?,
)
