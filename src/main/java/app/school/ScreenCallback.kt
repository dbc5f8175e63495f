package app.school

/** A quiz answer choice (written from its implementations). */
interface ScreenCallback {
    val originAnswerIndex: Int
}
