package repository

import contract.QuizContract
import quiz2.QuizDailyRepository
import datasource.QuizNetworkDataSource
import quiz2.WeeklyQuizRepository
import app.queue.AppScopeDispatcher
import app.model.AdFormat
import errors.translateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import mapper.toCategory
import mapper.toWeeklyReward
import app.callelio.LessonInfo
import app.callelio.LessonReport
import app.callelio.Lessons
import app.callelio.QuizCategory
import app.callelio.RankTab
import model.RetryInfo
import app.callelio.WeeklyQuizInfo
import app.callelio.WeeklyQuizRank
import quiz.serializers.WeeklyQuizRankType
import provider.DelayProvider
import quizmapper.toDailyQuizModel
import quizmapper.toReportModel
import rankmapper.toFullRanking
import rankmapper.toRanking
import rankmapper.toWeeklyQuizInfo
import requestmapper.toRequestType
import retrymapper.toRetryInfo
import stagemapper.toDailyStage
import util.buildResizedUrl
import util.fetchPaymentInfo
import weeklymapper.toWeeklyQuiz

/**
 * Implements QuizContract over three network sources. Every method wraps its call and mapping in
 * runCatching, so failures come back as Result.failure rather than being thrown. Each failure is
 * passed to translateError, and anything that throws becomes the returned failure.
 */
class QuizRepository(
    dispatcher: AppScopeDispatcher,
    private val quizDailyNetworkDataSource: QuizDailyRepository,
    private val quizNetworkDataSource: QuizNetworkDataSource,
    private val quizWeeklyNetworkDataSource: WeeklyQuizRepository,
    private val timeSource: DelayProvider
) : QuizContract {
    /**
     * The constructor argument is held as a plain CoroutineDispatcher so it can be handed to
     * withContext. Only the calls wrapped in withContext switch to it; the others run on the
     * caller's context.
     */
    private val dispatcher: CoroutineDispatcher = dispatcher

    override suspend fun loadDailyQuiz(lessonId: String, quizId: String?, solveType: AdFormat) = runCatching {
        quizDailyNetworkDataSource.fetchQuizDaily(lessonId, quizId, solveType.toRequestType()).toDailyQuizModel()
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun loadWeeklyQuiz(quizId: String?) = runCatching {
        quizWeeklyNetworkDataSource.getQuiz(quizId).toDailyQuizModel()
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun submitAnswers(
        recommendIds: List<*>,
        poolIds: String?,
        uiState: String?,
        quizId: String?
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            quizDailyNetworkDataSource.submitAnswers(
                quizId,
                poolIds,
                uiState,
                recommendIds
            )
        }
        // Drops whatever submitAnswers returns so the block yields Unit, matching Result<Unit>.
        Unit
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun submitResults(
        poolIds: String?,
        solveType: String?,
        recommendIds: List<*>
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            quizDailyNetworkDataSource.submitResults(
                poolIds,
                solveType,
                recommendIds
            )
        }
        Unit
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizList(
        status: String,
        offset: String,
        limit: String
    ) = runCatching {
        withContext(dispatcher) {
            quizDailyNetworkDataSource.fetchQuizList(status, offset, limit)
        }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizStatistics(poolId: String, userId: String?): Result<LessonInfo> = runCatching {
        // Each itemId the mapper asks for is resolved through timeSource before it is passed on.
        quizDailyNetworkDataSource.fetchQuizInfo(poolId, userId)
            .fetchPaymentInfo { itemId -> com.bumptech.glide.e_2.h(timeSource.resolve(itemId)) }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchDailySummary(): Result<Lessons> = runCatching {
        val latestInfo = quizDailyNetworkDataSource.fetchQuizStatus()
        // The summary id is the status id as a string. Stages keep their order, one entry per
        // stage, with each reward itemId resolved through timeSource.
        Lessons(
            latestInfo.id.toString(),
            latestInfo.stages.map { stage ->
                stage.toDailyStage(com.bumptech.glide.e_2.h(timeSource.resolve(stage.reward.itemId)))
            }
        )
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizzes() = runCatching {
        quizNetworkDataSource.fetchQuizTypes().map { kotlin.jvm.internal.k_2.t0(it) }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizCategories() = runCatching {
        quizNetworkDataSource.fetchCategories().map { it.toCategory() }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizTopics(): Result<List<QuizCategory>> = runCatching {
        // Topics reuse QuizCategory, with the numeric id turned into a string and the title kept
        // unchanged.
        quizNetworkDataSource.fetchSubjects().map { QuizCategory(it.id.toString(), it.title) }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchWeeklyStatus() = runCatching {
        quizWeeklyNetworkDataSource.getWeeklyQuiz().toWeeklyQuiz()
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizDetails(id: String?): Result<WeeklyQuizInfo> = runCatching {
        quizWeeklyNetworkDataSource.getResult(id)
            .toWeeklyQuizInfo { itemId -> com.bumptech.glide.e_2.h(timeSource.resolve(itemId)) }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchWeeklyRanking(tab: RankTab) = runCatching {
        // This is the same getProgress call as fetchWeeklyResults, but it passes 10 instead of 100
        // and maps with toRanking instead of toFullRanking.
        quizWeeklyNetworkDataSource.getProgress(getWeeklyQuizRankType(tab), 10).toRanking()
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizSummary(quizId: String?): Result<WeeklyQuizRank?> = runCatching {
        val weeklyQuizSummary = quizWeeklyNetworkDataSource.getSummary(quizId)
        // A null summary gives a successful Result holding null, not a failure.
        weeklyQuizSummary?.let {
            // The thumbnail is resized to 152x152 and the badge to 92x92. solveTimeMillis becomes
            // a Duration, so 90000 gives 1m 30s. rankIndex is shifted by one, so 0 becomes 1.
            WeeklyQuizRank(
                buildResizedUrl(152, 152, it.thumbUrl),
                it.solveTimeMillis.toDuration(DurationUnit.MILLISECONDS),
                it.name,
                buildResizedUrl(92, 92, it.badgeUrl),
                it.rankIndex + 1,
                it.correctRate,
                it.updateTime
            )
        }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizHistory(offset: String?, userId: String?) = runCatching {
        withContext(dispatcher) {
            quizWeeklyNetworkDataSource.getHistory(offset, userId)
        }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchWeeklyResults(tab: RankTab) = runCatching {
        // This is the same call as fetchWeeklyRanking with 100 in place of 10, mapped by
        // toFullRanking.
        quizWeeklyNetworkDataSource.getProgress(getWeeklyQuizRankType(tab), 100).toFullRanking()
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizProgress(
        cursor: String?,
        userId: String?
    ): Result<RetryInfo> = runCatching {
        quizWeeklyNetworkDataSource.getQuestions(cursor, userId)
            .toRetryInfo { itemId -> com.bumptech.glide.e_2.h(timeSource.resolve(itemId)) }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizRatings(quizId: String?) = runCatching {
        quizWeeklyNetworkDataSource.getStatus(quizId).map { reward ->
            reward.toWeeklyReward(com.bumptech.glide.e_2.h(timeSource.resolve(reward.itemId)))
        }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun saveAnswers(
        answers: ArrayList<*>,
        poolId: String?,
        roundId: String?,
        userId: String?
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            quizDailyNetworkDataSource.saveAnswers(
                roundId,
                poolId,
                userId,
                answers
            )
        }
        Unit
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun saveQuizSession(
        userId: String?,
        poolId: String?,
        workbookId: String?,
        recordId: String?,
        recordTitle: String?,
        recommendIds: List<*>,
        answers: List<*>,
        totalTime: Int
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            quizDailyNetworkDataSource.saveQuizSession(
                userId,
                poolId,
                workbookId,
                recordId,
                recordTitle,
                recommendIds,
                answers,
                totalTime
            )
        }
        Unit
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun saveQuizScores(
        userId: String?,
        poolId: String?,
        scores: ArrayList<*>
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            quizDailyNetworkDataSource.saveQuizScores(
                userId,
                poolId,
                scores
            )
        }
        Unit
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizResult(userId: String?, poolId: String?, recordId: String?)
            : Result<LessonReport> = runCatching {
        withContext(dispatcher) { quizDailyNetworkDataSource.fetchQuizResult(userId, poolId, recordId) }
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun fetchQuizSettings(userId: String?, quizId: String?) = runCatching {
        quizWeeklyNetworkDataSource.getReport(userId, quizId).toReportModel()
    }.recoverCatching { exception ->
        exception.translateError()
    }
    override suspend fun submitQuizResponse(quizId: String?, quizType: String?, solveType: AdFormat?): Result<Unit> = runCatching {
        // A null solveType is sent as null rather than being converted.
        quizWeeklyNetworkDataSource.submitAnswers(quizId, quizType, solveType?.toRequestType())
        // Discards the submit result so the block yields Unit.
        Unit
    }.recoverCatching { exception ->
        exception.translateError()
    }
    /**
     * This when is exhaustive without an else, so adding a RankTab value will not compile until it
     * is mapped here.
     */
    private fun getWeeklyQuizRankType(tab: RankTab): WeeklyQuizRankType {
        return when (tab) {
            RankTab.THIS_WEEK -> WeeklyQuizRankType.ThisWeek
            RankTab.LAST_WEEK -> WeeklyQuizRankType.LastWeek
        }
    }
}
