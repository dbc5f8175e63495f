/*
 * Bottom sheet state carrying the LessonInfo that the sheet shows.
 */
package app.lanratro

import app.school.LessonInfo

data class LessonEnterShow(
    val info: LessonInfo,
) : LessonEnterBottomSheetState
