/*
 * AnswerType variant that wraps an answers list of any element type.
 */
package app.school

data class MultipleChoice(
    val answers: List<*>,
) : AnswerType
