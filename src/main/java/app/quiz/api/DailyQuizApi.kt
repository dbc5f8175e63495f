/*
 * Declares the Retrofit endpoints of the daily quiz, whose paths nest a stage under a daily quiz
 * and an entry under a stage. A client lists the stages, may read one stage, then creates an entry
 * with a RequestQuizCost body. Questions, progress, report and finish are all addressed by an
 * entry ID alongside the daily and stage IDs. Progress and finish both send RequestQuizData, and
 * every call suspends and returns its payload wrapped in NetworkResponse.
 */
package app.quiz.api

import app.network.model.NetworkResponse
import app.nav.serializers.RequestQuizCost
import app.nav.serializers.RequestQuizData
import app.quiz.model.NetworkDailyQuiz as DailyQuiz
import app.quiz.model.NetworkDailyQuizReport as DailyQuizReport
import app.quiz.model.NetworkDailyQuizStageInfo
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkQuizData as QuizData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DailyQuizApi {
    // 매일 퀴즈 - 단계 목록 조회
    @GET("quizzes/daily/stages")
    suspend fun getDailyStages(): NetworkResponse<DailyQuiz>

    // 매일 퀴즈 - Stage 단일 조회
    @GET("quizzes/daily/{dailyID}/stages/{stageID}")
    suspend fun getDailyStage(
        @Path("dailyID") dailyId: Long,
        @Path("stageID") stageId: Long
    ): NetworkResponse<NetworkDailyQuizStageInfo>

    // 매일 퀴즈 - 퀴즈 진입 정보 생성
    @POST("quizzes/daily/{dailyID}/stages/{stageID}/entries")
    suspend fun createDailyEntry(
        @Path("dailyID") dailyId: Long,
        @Path("stageID") stageId: Long,
        @Body requester: RequestQuizCost
    ): NetworkResponse<NetworkQuizInfo>

    // 매일 퀴즈 - 매일퀴즈 문제 조회
    @GET("quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/questions")
    suspend fun getDailyQuestions(
        @Path("dailyID") dailyId: Long,
        @Path("stageID") stageId: Long,
        @Path("entryID") entryId: Long
    ): NetworkResponse<QuizData>

    // 매일 퀴즈 - 학습 진행 상황 전송
    @POST("quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/progress")
    suspend fun submitDailyProgress(
        @Path("dailyID") dailyId: Long,
        @Path("stageID") stageId: Long,
        @Path("entryID") entryId: Long,
        @Body requester: RequestQuizData
    ): NetworkResponse<Unit>

    // 매일 퀴즈 - 학습 결과 조회
    @GET("quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/report")
    suspend fun getDailyReport(
        @Path("dailyID") dailyId: Long,
        @Path("stageID") stageId: Long,
        @Path("entryID") entryId: Long
    ): NetworkResponse<DailyQuizReport>

    // 매일 퀴즈 - 학습 완료
    @POST("quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/finish")
    suspend fun finishDailyEntry(
        @Path("dailyID") dailyId: Long,
        @Path("stageID") stageId: Long,
        @Path("entryID") entryId: Long,
        @Body requester: RequestQuizData
    ): NetworkResponse<Unit>
}
