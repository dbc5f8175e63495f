package app.lesson

/** How many of a lesson's steps are done, out of its total. */
data class LessonProgress(val count: Int, val total: Int)

/** Which running lesson the current destination is, if any. */
enum class LessonType { None, Lesson, MelvoDex }
