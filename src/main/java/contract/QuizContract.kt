/*
 * Declares the quiz data calls: daily lessons, weekly quizzes and their rankings, fan questions,
 * and saving answers, sessions and scores. Every call is a suspend function that returns a Result,
 * so a failure comes back as a value instead of an exception. Ids, offsets and limits are all
 * passed as Strings.
 */
package contract

import app.callelio.LanraTroWeeklyQuiz
import app.callelio.LessonInfo
import app.callelio.LessonReport
import app.callelio.Lessons
import app.callelio.QuizCategory
import app.callelio.QuizInfo
import app.callelio.QuizTypeInfo
import app.callelio.RankTab
import app.callelio.RetryInfo
import app.callelio.SchoolMelvoDexReport
import app.callelio.WeeklyQuizInfo
import app.callelio.WeeklyQuizRank
import app.callelio.WeeklyQuizRanks
import app.callelio.WeeklyQuizReward
import app.model.AdFormat
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.nav.serializers.RequestWeeklyQuizProgress
import app.nav.serializers.RequestWeeklyQuizProgressRecord
import app.quiz.model.NetworkQuizItem

/** The quizzes as the app sees them: daily lessons, the weekly fan test, its ranks, and fans' questions. */
interface QuizContract {
    /**
     * The solve type, an AdFormat, goes with the lesson and quiz ids when a daily quiz is loaded.
     */
    suspend fun loadDailyQuiz(lessonId: String, quizId: String, solveType: AdFormat): Result<QuizInfo>
    suspend fun loadWeeklyQuiz(quizId: String): Result<QuizInfo>
    /**
     * Daily progress records go here as RequestDailyQuizProgress, while weekly ones go to
     * submitResults as RequestWeeklyQuizProgress.
     */
    suspend fun submitAnswers(recommendIds: List<RequestDailyQuizProgress>, poolIds: String, uiState: String, quizId: String): Result<Unit>
    suspend fun submitResults(poolIds: String, solveType: String, recommendIds: List<RequestWeeklyQuizProgress>): Result<Unit>
    /**
     * Paging values are Strings, so offset and limit such as "0" and "20" aren't checked as
     * numbers here.
     */
    suspend fun fetchQuizList(status: String, offset: String, limit: String): Result<List<NetworkQuizItem>>
    suspend fun fetchQuizStatistics(poolId: String, userId: String): Result<LessonInfo>
    suspend fun fetchDailySummary(): Result<Lessons>
    suspend fun fetchQuizzes(): Result<List<QuizTypeInfo>>
    suspend fun fetchQuizCategories(): Result<List<QuizCategory>>
    suspend fun fetchQuizTopics(): Result<List<QuizCategory>>
    suspend fun fetchWeeklyStatus(): Result<LanraTroWeeklyQuiz>
    suspend fun fetchQuizDetails(id: String): Result<WeeklyQuizInfo>
    /**
     * Daily ranks are chosen by RankTab, and the same tab type chooses weekly results.
     */
    suspend fun fetchWeeklyRanking(tab: RankTab): Result<WeeklyQuizRanks>
    /**
     * The Result can succeed with null, so a caller must tell "no rank" apart from a failure.
     */
    suspend fun fetchQuizSummary(quizId: String): Result<WeeklyQuizRank?>
    suspend fun fetchQuizHistory(offset: String, userId: String): Result<List<NetworkQuizItem>>
    suspend fun fetchWeeklyResults(tab: RankTab): Result<WeeklyQuizRanks>
    suspend fun fetchQuizProgress(cursor: String, userId: String): Result<RetryInfo>
    suspend fun fetchQuizRatings(quizId: String): Result<List<WeeklyQuizReward>>
    /**
     * Answers are saved per pool and round for one user.
     */
    suspend fun saveAnswers(answers: List<RequestDailyQuizProgress>, poolId: String, roundId: String, userId: String): Result<Unit>
    /**
     * Recommendations and answers are two separate String lists, with the total time as an Int.
     */
    suspend fun saveQuizSession(
        userId: String, poolId: String, workbookId: String, recordId: String, recordTitle: String,
        recommendIds: List<String>, answers: List<String>, totalTime: Int
    ): Result<Unit>
    /**
     * Unlike the other list parameters, scores must be an ArrayList.
     */
    suspend fun saveQuizScores(userId: String, poolId: String, scores: ArrayList<RequestWeeklyQuizProgress>): Result<Unit>
    suspend fun fetchQuizResult(userId: String, poolId: String, recordId: String): Result<LessonReport>
    suspend fun fetchQuizSettings(userId: String, quizId: String): Result<SchoolMelvoDexReport>
    /**
     * solveType may be null here, while loadDailyQuiz requires it.
     */
    suspend fun submitQuizResponse(quizId: String, quizType: String, solveType: AdFormat?): Result<Unit>
}
