/*
 * Talks to a quiz web service through a Ktor HttpClient, with every URL built from the loaded base
 * address plus the v1/quizzes path. createQuestion posts a multipart form filled by QuestionForm,
 * passing this repository so the form can reach its context for image parts. The three fetch
 * methods GET lists and unwrap the data field of NetworkResponse.
 */
package app.quiz

import android.content.Context
import app.loader.RecordSource
import app.quiz.model.NetworkQuizSubject
import app.quiz.model.NetworkQuizTypeInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.NetworkResponse
import network.model.NetworkSlide

class QuizRepository(
    val context: Context,
    val baseUrlProvider: RecordSource,
    val requestSpec: HttpClient
) : QuizDataSource2 {
    /**
     * The base address is loaded again on every call, so each request uses the value current at
     * that moment.
     */
    suspend fun buildQuizzesUrl(): String = "${baseUrlProvider.load()}/v1/quizzes"

    override suspend fun createQuestion(
        subjectId: String, typeId: String, title: String, content: String,
        contentImage: String, choices: List<String>, choiceImages: List<String>, correctChoice: Int
    ) {
        // The reply is decoded as NetworkResponse<Unit>, and its content is not returned to the
        // caller.
        requestSpec.post(buildQuizzesUrl() + "/questions") {
            setBody(
                MultiPartFormDataContent(
                    formData(
                        QuestionForm(
                            subjectId, typeId, title, content,
                            contentImage, this@QuizRepository, choiceImages, choices, correctChoice
                        )
                    )
                )
            )
        }.body<NetworkResponse<Unit>>()
    }

    /**
     * A null data field gives an empty list, and the two fetches below do the same.
     */
    override suspend fun fetchSubjects(): List<NetworkQuizSubject> =
        requestSpec.get(buildQuizzesUrl() + "/subjects")
            .body<NetworkResponse<List<NetworkQuizSubject>>>().data ?: emptyList()

    override suspend fun fetchQuestionTypes(): List<NetworkQuizTypeInfo> =
        requestSpec.get(buildQuizzesUrl() + "/questions/types")
            .body<NetworkResponse<List<NetworkQuizTypeInfo>>>().data ?: emptyList()

    override suspend fun fetchSlides(): List<NetworkSlide> =
        requestSpec.get(buildQuizzesUrl() + "/slides")
            .body<NetworkResponse<List<NetworkSlide>>>().data ?: emptyList()
}
