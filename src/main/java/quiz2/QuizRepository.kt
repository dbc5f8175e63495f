package quiz2

import android.content.Context
import app.quiz.api.QuizApi
import app.quiz.model.NetworkQuizSubject as QuizSubject
import app.quiz.model.NetworkQuizTypeInfo as QuestionType
import network.model.NetworkSlide as Slide

/**
 * A null data field from any call here yields an empty list, never an error.
 */
class QuizRepository(
    private val context: Context,
    private val quizApi: QuizApi,
) {
    suspend fun fetchQuizzes(): List<QuestionType> {
        return quizApi.getQuestionTypes().data ?: emptyList()
    }

    suspend fun fetchCategories(): List<Slide> {
        return quizApi.getSlides().data ?: emptyList()
    }

    suspend fun fetchHistory(): List<QuizSubject> {
        return quizApi.getSubjects().data ?: emptyList()
    }
}
