package app.data.lesson

/** The server's count of a lesson's finished steps out of its total. */
data class LessonProgressResponse(val count: Int, val total: Int)
