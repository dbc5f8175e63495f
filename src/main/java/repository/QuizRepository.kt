/*
 * Turns calls on the quiz contract into requests on a daily, a general and a weekly network
 * source, and turns their responses into app models through mapper extension functions. The only
 * state shared between methods is the constructor's dispatcher and timeSource. The dispatcher is
 * applied with withContext by submitAnswers, submitResults, the three save methods, fetchQuizList,
 * fetchQuizHistory and fetchQuizResult; every other method runs in the caller's context.
 * timeSource supplies a rate per item or currency id, which is converted with toProportionInfo and
 * handed to the mappers that take one. The two ranking reads share getWeeklyQuizRankType, and no
 * method depends on another having been called first.
 */
package repository

import contract.QuizContract
import quiz2.QuizDailyRepository
import quiz2.QuizRepository as QuizNetworkDataSource
import quiz2.WeeklyQuizRepository
import kotlinx.coroutines.CoroutineDispatcher as AppScopeDispatcher
import app.model.AdFormat
import errors.failureOf
import kotlinx.coroutines.CoroutineDispatcher
import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.nav.serializers.RequestWeeklyQuizFinish
import app.nav.serializers.RequestWeeklyQuizProgress
import app.nav.serializers.RequestWeeklyQuizProgressRecord
import app.time.toProportionInfo
import kotlinx.coroutines.withContext
import mapper.toCategory
import mapper.toQuizTypeInfo
import mapper.toWeeklyReward
import app.callelio.LessonInfo
import app.callelio.LessonReport
import app.callelio.Lessons
import app.callelio.QuizCategory
import app.callelio.RankTab
import app.callelio.RetryInfo
import app.callelio.WeeklyQuizInfo
import app.callelio.WeeklyQuizRank
import quiz.serializers.WeeklyQuizRankType
import app.time.DelayProvider
import quizmapper.toDailyQuizModel
import quizmapper.toLessonReport
import quizmapper.toReportModel
import rankmapper.toRanking as toFullRanking
import rankmapper.toRanking
import rankmapper.toWeeklyQuizInfo
import mapping.toNetworkRequest
import retrymapper.toRetryInfo
import stagemapper.toDailyStage
import app.ui.compose4.buildResizedUrl
import util.fetchPaymentInfo
import weeklymapper.toWeeklyQuiz

/**
 * Implements QuizContract over three network sources. Every method wraps its call and mapping in
 * runCatching, so failures come back as Result.failure rather than being thrown. Each failure is
 * passed to failureOf, and anything that throws becomes the returned failure.
 */
class QuizRepository(
    dispatcher: AppScopeDispatcher,
    private val quizDailyNetworkDataSource: QuizDailyRepository,
    private val quizNetworkDataSource: QuizNetworkDataSource,
    private val quizWeeklyNetworkDataSource: WeeklyQuizRepository,
    private val timeSource: DelayProvider
) : QuizContract {
    /**
     * The constructor takes the dispatcher through the AppScopeDispatcher import alias, which
     * names the same kotlinx CoroutineDispatcher type, so any dispatcher can be passed in and
     * stored here.
     */
    private val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * solveType is converted with toNetworkRequest before the call, and the response goes straight
     * to toDailyQuizModel.
     */
    override suspend fun loadDailyQuiz(lessonId: String, quizId: String, solveType: AdFormat) = runCatching {
        quizDailyNetworkDataSource.fetchQuizDaily(lessonId, quizId, solveType.toNetworkRequest()).toDailyQuizModel()
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    /**
     * Maps the weekly source's quiz with a toDailyQuizModel mapper, as loadDailyQuiz does.
     */
    override suspend fun loadWeeklyQuiz(quizId: String) = runCatching {
        quizWeeklyNetworkDataSource.getQuiz(quizId).toDailyQuizModel()
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun submitAnswers(
        recommendIds: List<RequestDailyQuizProgress>,
        poolIds: String,
        uiState: String,
        quizId: String
    ): Result<Unit> = runCatching {
        // Only the network call is moved to the dispatcher. The trailing Unit then discards
        // whatever submitAnswers returns, so a success carries no payload.
        withContext(dispatcher) {
            // The source takes quizId before poolIds and uiState, which differs from this method's
            // parameter order. It receives a new ArrayList copied from recommendIds.
            quizDailyNetworkDataSource.submitAnswers(
                ArrayList(recommendIds),
                quizId,
                poolIds,
                uiState
            )
        }
        Unit
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun submitResults(
        poolIds: String,
        solveType: String,
        recommendIds: List<RequestWeeklyQuizProgress>
    ): Result<Unit> = runCatching {
        // recommendIds.first() and records.first() throw NoSuchElementException on an empty list
        // or on a first question with no records; runCatching catches it, so the call is never
        // made. For example, an empty recommendIds sends nothing and the caller gets a failure.
        withContext(dispatcher) {
            // The weekly test's finish: the first record's result, with every question's records.
            quizWeeklyNetworkDataSource.submitAnswers(
                poolIds,
                solveType,
                RequestWeeklyQuizFinish(recommendIds.first().records.first().result, recommendIds)
            )
        }
        Unit
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizList(
        status: String,
        offset: String,
        limit: String
    ) = runCatching {
        // status, offset and limit are forwarded as strings without parsing, so any range check is
        // left to the source.
        withContext(dispatcher) {
            quizDailyNetworkDataSource.fetchQuizList(status, offset, limit)
        }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    /**
     * fetchPaymentInfo receives a lambda that looks up timeSource.rateFor for each item id it is
     * given and converts the rate with toProportionInfo. When and how often that lambda runs is
     * decided by fetchPaymentInfo.
     */
    override suspend fun fetchQuizStatistics(poolId: String, userId: String): Result<LessonInfo> = runCatching {
        quizDailyNetworkDataSource.fetchQuizInfo(poolId, userId)
            .fetchPaymentInfo { itemId -> timeSource.rateFor(itemId).toProportionInfo() }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchDailySummary(): Result<Lessons> = runCatching {
        // One status read yields both the daily id, which is turned into a String for Lessons, and
        // the stage list.
        val latestInfo = quizDailyNetworkDataSource.fetchQuizStatus()
        // Each stage is priced only by the currency of its first reward. A stage with no rewards
        // makes first() throw, so the whole summary fails instead of that stage being skipped.
        Lessons(
            latestInfo.dailyId.toString(),
            latestInfo.stages.map { stage ->
                stage.toDailyStage(timeSource.rateFor(stage.rewards.first().currencyId).toProportionInfo())
            }
        )
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizzes() = runCatching {
        // Every item in the list is mapped, and an empty list from the source gives a successful
        // empty list.
        quizNetworkDataSource.fetchQuizzes().map { it.toQuizTypeInfo() }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizCategories() = runCatching {
        quizNetworkDataSource.fetchCategories().map { it.toCategory() }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizTopics(): Result<List<QuizCategory>> = runCatching {
        // Topics are built here without a mapper: the id is turned into a String with toString and
        // the name is passed unchanged.
        quizNetworkDataSource.fetchHistory().map { QuizCategory(it.id.toString(), it.name) }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchWeeklyStatus() = runCatching {
        quizWeeklyNetworkDataSource.getWeeklyQuiz().toWeeklyQuiz()
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    /**
     * As in fetchQuizStatistics, the mapper gets a lambda from item id to a converted rate.
     */
    override suspend fun fetchQuizDetails(id: String): Result<WeeklyQuizInfo> = runCatching {
        quizWeeklyNetworkDataSource.getResult(id)
            .toWeeklyQuizInfo { itemId -> timeSource.rateFor(itemId).toProportionInfo() }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchWeeklyRanking(tab: RankTab) = runCatching {
        // This is the same getProgress call as fetchWeeklyResults, but it passes 10 instead of 100.
        quizWeeklyNetworkDataSource.getProgress(getWeeklyQuizRankType(tab), 10).toRanking()
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizSummary(quizId: String): Result<WeeklyQuizRank?> = runCatching {
        // getStatus may return null. In that case let is skipped and the result is a success
        // holding null, not a failure.
        val weeklyQuizSummary = quizWeeklyNetworkDataSource.getStatus(quizId)
        weeklyQuizSummary?.let {
            // The background is resized to 152x152 and the profile image to 92x92. The elapsed
            // milliseconds print as a Duration, so 90000 gives 1m 30s. rank is shifted by one, so 0
            // becomes 1.
            WeeklyQuizRank(
                buildResizedUrl(152, 152, it.backgroundImage),
                it.elapsedMillis,
                it.levelIcon,
                buildResizedUrl(92, 92, it.profileImage),
                it.rank + 1,
                it.totalScore,
                it.nickname,
                it.userId.toString()
            )
        }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizHistory(offset: String, userId: String) = runCatching {
        withContext(dispatcher) {
            // The raw response of getQuestions is returned without any mapping.
            quizWeeklyNetworkDataSource.getQuestions(offset, userId)
        }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchWeeklyResults(tab: RankTab) = runCatching {
        // This is the same call as fetchWeeklyRanking with 100 in place of 10; toFullRanking is its
        // mapper toRanking under another name (an import alias).
        quizWeeklyNetworkDataSource.getProgress(getWeeklyQuizRankType(tab), 100).toFullRanking()
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizProgress(
        cursor: String,
        userId: String
    ): Result<RetryInfo> = runCatching {
        // cursor is forwarded as given, and the mapper receives the same kind of id-to-rate lambda
        // as fetchQuizDetails.
        quizWeeklyNetworkDataSource.getSummary(cursor, userId)
            .toRetryInfo { itemId -> timeSource.rateFor(itemId).toProportionInfo() }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizRatings(quizId: String) = runCatching {
        // Each entry is priced by its first reward's currencyId. A single entry with an empty
        // rewards list fails the whole list.
        quizWeeklyNetworkDataSource.getHistory(quizId).map { reward ->
            reward.toWeeklyReward(timeSource.rateFor(reward.rewards.first().currencyId).toProportionInfo())
        }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    /**
     * As with submitResults, an empty answers list or a first answer without records throws inside
     * runCatching and nothing is sent. roundId is passed to the source first, ahead of poolId and
     * userId.
     */
    override suspend fun saveAnswers(
        answers: List<RequestDailyQuizProgress>,
        poolId: String,
        roundId: String,
        userId: String
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            // The daily stage's finish: the first record's result, with every question's records.
            quizDailyNetworkDataSource.submitAnswer(
                roundId,
                poolId,
                userId,
                RequestDailyQuizFinish(answers.first().records.first().result, answers)
            )
        }
        Unit
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun saveQuizSession(
        userId: String,
        poolId: String,
        workbookId: String,
        recordId: String,
        recordTitle: String,
        recommendIds: List<String>,
        answers: List<String>,
        totalTime: Int
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            // All eight values are passed through unchanged, in the order they are declared.
            quizNetworkDataSource.createQuestion(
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
        failureOf(exception)
    }
    override suspend fun saveQuizScores(
        userId: String,
        poolId: String,
        scores: ArrayList<RequestWeeklyQuizProgress>
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            // scores is already an ArrayList, and unlike the list in submitAnswers it is not
            // copied before being handed over.
            quizWeeklyNetworkDataSource.saveAnswers(
                userId,
                poolId,
                scores
            )
        }
        Unit
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizResult(userId: String, poolId: String, recordId: String)
            : Result<LessonReport> = runCatching {
        // Only the fetch runs on the dispatcher. toLessonReport and its rate lookups run after
        // withContext returns, in the caller's context.
        withContext(dispatcher) { quizDailyNetworkDataSource.fetchQuizResult(userId, poolId, recordId) }
            .toLessonReport { itemId -> timeSource.rateFor(itemId).toProportionInfo() }
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun fetchQuizSettings(userId: String, quizId: String) = runCatching {
        quizWeeklyNetworkDataSource.getStats(userId, quizId).toReportModel()
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    override suspend fun submitQuizResponse(quizId: String, quizType: String, solveType: AdFormat?): Result<Unit> = runCatching {
        // A null solveType stays null through the safe call rather than being converted. The
        // trailing Unit drops the result of streamAnswers.
        quizWeeklyNetworkDataSource.streamAnswers(quizId, quizType, solveType?.toNetworkRequest())
        Unit
    }.recoverCatching { exception ->
        failureOf(exception)
    }
    /**
     * The when has no else branch, so it compiles only while these two cases cover every RankTab
     * value. Adding a tab requires a branch here, which both ranking reads rely on.
     */
    private fun getWeeklyQuizRankType(tab: RankTab): WeeklyQuizRankType {
        return when (tab) {
            RankTab.THIS_WEEK -> WeeklyQuizRankType.ThisWeek
            RankTab.LAST_WEEK -> WeeklyQuizRankType.LastWeek
        }
    }
}
