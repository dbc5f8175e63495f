/*
 * Image is a QuestionType variant that carries only an image URL.
 */
package app.model

data class Image(
    val imageUrl: String,
) : QuestionType
