/*
 * Id-and-name pair for a quiz category, compared by both fields.
 */
package app.school

data class QuizCategory(
    val id: String,
    val name: String,
)
