/*
 * Image answer for ScreenCallback, pairing a URL with the overridden originAnswerIndex.
 */
package app.school

data class QuizAnswerImage(
    override val originAnswerIndex: Int,
    val url: String,
) : ScreenCallback
