package app.lanratro

/** The lesson entry sheet: hidden or shown. */
interface LessonEnterBottomSheetState
