/*
 * Declares Retrofit endpoints for quiz subjects, question types and slides, plus a multipart
 * upload that registers a new question.
 */
package app.quiz.api

import app.network.model.NetworkResponse
import network.model.NetworkSlide
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.quiz.model.NetworkQuizTypeInfo
import app.quiz.model.NetworkQuizSubject as QuizSubject
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * In createQuestion the named parts are plain RequestBody form fields. contentImage, choices and
 * images are unnamed, so each MultipartBody.Part must carry its own form name, and a null
 * contentImage is left out of the request.
 */
interface QuizApi {
    // 주제 조회
    @GET("quizzes/subjects")
    suspend fun getSubjects(): NetworkResponse<List<QuizSubject>>

    // 문제 등록 (멀티파트)
    @Multipart
    @POST("quizzes/questions")
    suspend fun createQuestion(
        @Part("subjectId") subjectId: RequestBody,
        @Part("typeId") typeId: RequestBody,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part contentImage: MultipartBody.Part?,
        @Part choices: List<MultipartBody.Part>,
        @Part images: List<MultipartBody.Part>,
        @Part("correctChoice") correctChoice: RequestBody,
    ): NetworkResponse<Unit>

    // 문제 유형 조회
    @GET("quizzes/questions/types")
    suspend fun getQuestionTypes(): NetworkResponse<List<NetworkQuizTypeInfo>>

    @GET("quizzes/slides")
    suspend fun getSlides(): NetworkResponse<List<NetworkSlide>>
}
