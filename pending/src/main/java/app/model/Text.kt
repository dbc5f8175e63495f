/*
 * Text is a QuestionType variant whose text defaults to empty.
 */
package app.model

data class Text(
    val text: String = "",
) : QuestionType
