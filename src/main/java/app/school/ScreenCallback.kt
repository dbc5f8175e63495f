package app.school

/** A quiz answer choice. */
interface ScreenCallback {
    val originAnswerIndex: Int
}
