/*
 * Declares the Retrofit endpoints of the weekly quiz, where an entry lives under a weekly quiz ID.
 * The flow runs from listing weeklies and reading one, through creating an entry with no body
 * (unlike the daily quiz), to fetching questions, sending progress, reading the report and
 * finishing. Separate endpoints read the retry terms and post a retry carrying a RequestQuizCost
 * body. Rewards and the caller's own rank are scoped to one weekly quiz, while the overall ranking
 * takes only type and limit query values.
 */
package app.quiz.api

import app.network.model.NetworkResponse
import app.nav.serializers.RequestQuizCost
import app.nav.serializers.RequestQuizData
import app.quiz.model.NetworkQuizInfo
import app.quiz.model.NetworkWeeklyQuiz
import app.quiz.model.NetworkWeeklyQuizInfo
import app.quiz.model.NetworkWeeklyQuizRank
import app.quiz.model.NetworkWeeklyQuizReward
import app.quiz.model.NetworkQuizData as QuizData
import app.quiz.model.NetworkQuizRetryInfo as RetryInfo
import app.quiz.model.NetworkWeeklyQuizRanks as WeeklyQuizRanks
import app.quiz.model.NetworkWeeklyQuizReport as WeeklyQuizReport
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WeeklyQuizApi {
    // 주간 퀴즈 - 전체 조회
    @GET("quizzes/weekly")
    suspend fun getWeeklies(): NetworkResponse<NetworkWeeklyQuiz>

    // 주간 퀴즈 - 퀴즈 상세 정보
    @GET("quizzes/weekly/{weeklyID}")
    suspend fun getWeekly(
        @Path("weeklyID") weeklyId: Long
    ): NetworkResponse<NetworkWeeklyQuizInfo>

    // 주간 퀴즈 - 나의 진행 정보 생성
    @POST("quizzes/weekly/{weeklyID}/entries")
    suspend fun createWeeklyEntry(
        @Path("weeklyID") weeklyId: Long
    ): NetworkResponse<NetworkQuizInfo>

    // 주간 퀴즈 - 문제 조회
    @GET("quizzes/weekly/{weeklyID}/entries/{entryID}/questions")
    suspend fun getWeeklyQuestions(
        @Path("weeklyID") id: Long,
        @Path("entryID") entryId: Long
    ): NetworkResponse<QuizData>

    // 주간 퀴즈 - 학습 진행 상황 전송
    @POST("quizzes/weekly/{weeklyID}/entries/{entryID}/progress")
    suspend fun submitWeeklyProgress(
        @Path("weeklyID") id: Long,
        @Path("entryID") entryId: Long,
        @Body body: RequestQuizData
    ): NetworkResponse<Unit>

    // 주간 퀴즈 - 퀴즈 재응시
    @POST("quizzes/weekly/{weeklyID}/entries/{entryID}/retry")
    suspend fun postWeeklyRetry(
        @Path("weeklyID") id: Long,
        @Path("entryID") entryId: Long,
        @Body body: RequestQuizCost
    ): NetworkResponse<Unit>

    // 주간 퀴즈 - 퀴즈 재응시 정보 조회
    @GET("quizzes/weekly/{weeklyID}/entries/{entryID}/retry")
    suspend fun getWeeklyRetryInfo(
        @Path("entryID") entryId: Long,
        @Path("weeklyID") id: Long
    ): NetworkResponse<RetryInfo>

    // 주간 퀴즈 - 학습 결과 조회
    @GET("quizzes/weekly/{weeklyID}/entries/{entryID}/report")
    suspend fun getWeeklyReport(
        @Path("weeklyID") id: Long,
        @Path("entryID") entryId: Long
    ): NetworkResponse<WeeklyQuizReport>

    // 주간 퀴즈 - 학습 완료
    @POST("quizzes/weekly/{weeklyID}/entries/{entryID}/finish")
    suspend fun finishWeeklyEntry(
        @Path("weeklyID") id: Long,
        @Path("entryID") entryId: Long,
        @Body body: RequestQuizData
    ): NetworkResponse<Unit>

    // 주간 퀴즈 - 보상 조회
    @GET("quizzes/weekly/{weeklyID}/rewards")
    suspend fun getWeeklyRewards(
        @Path("weeklyID") weeklyId: Long
    ): NetworkResponse<List<NetworkWeeklyQuizReward>>

    // 주간 퀴즈 - 랭킹 조회
    @GET("quizzes/weekly/ranks")
    suspend fun getWeeklyRanks(
        @Query("type") type: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<WeeklyQuizRanks>

    // 주간 퀴즈 - 나의 랭킹 조회
    @GET("quizzes/weekly/{weeklyID}/ranks/my")
    suspend fun getMyWeeklyRank(
        @Path("weeklyID") weeklyId: Long
    ): NetworkResponse<NetworkWeeklyQuizRank>
}
