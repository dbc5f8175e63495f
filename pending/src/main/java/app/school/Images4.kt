/*
 * Another AnswerType variant holding an answers list whose element type is unchecked.
 */
package app.school

data class Images4(val answers: List<*>) : AnswerType
