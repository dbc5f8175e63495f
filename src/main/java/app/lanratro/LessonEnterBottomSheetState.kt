package app.lanratro

/** The lesson entry sheet: hidden or shown (written from its implementations). */
interface LessonEnterBottomSheetState
