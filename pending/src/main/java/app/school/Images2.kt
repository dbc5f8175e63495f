/*
 * Holds an answers list of unchecked element type as one AnswerType variant.
 */
package app.school

data class Images2(val answers: List<*>) : AnswerType
