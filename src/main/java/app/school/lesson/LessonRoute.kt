package app.school.lesson

import kotlinx.serialization.Serializable

/** The running lesson's destination. */
@Serializable
data object LessonRoute
