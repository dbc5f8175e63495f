/*
 * Weekly quiz summary with texts, image, question count, progress state and a re-entry flag.
 */
package app.school

data class WeeklyQuiz(
    val id: String,
    val imageUrl: String,
    val isReEntry: Boolean,
    val questionCount: Long,
    val state: QuizProgressState,
    val subTitle: String,
    val title: String,
)
