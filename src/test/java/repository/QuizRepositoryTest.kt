/*
 * Exercises, end to end against the started server, the quiz repository that the app component
 * builds, for both the daily and the weekly quiz. quizzes() signs in first and then passes the
 * signed-in component to AppComponent.createQuizRepository, so each test must call it before any
 * repository call. Every repository call returns a Result that getOrThrow unwraps, so a failed
 * request fails the test at that exact step. Each test chains its calls in order: summary, entry,
 * questions, saved answers, then result or retries. Every step uses ids returned by the steps
 * before it.
 */
package repository

import app.callelio.CurrencyReward
import app.callelio.FirstState
import app.callelio.Lesson
import app.callelio.RetryState
import app.model.AdFormat
import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.nav.serializers.RequestWeeklyQuizProgress
import app.nav.serializers.RequestWeeklyQuizProgressRecord
import app.quiz.model.QuizProgressResult
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RETRY_COST
import server.SOLRORO

/** The quizzes as the component builds their repository: a daily lesson taken and passed, the weekly test retaken. */
@RunWith(RobolectricTestRunner::class)
class QuizRepositoryTest {
    /**
     * Started with the test instance; stop() tears it down after each test.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun quizzes(): QuizRepository {
        // Signs a user in on this server and returns the component whose providers talk to it.
        val component = AppStart.signIn(server)
        return AppComponent.createQuizRepository(component)
    }

    @Test
    fun aPassedLessonPaysItsRewardAndOpensTheNext() = runBlocking {
        val quizzes = quizzes()
        val daily = quizzes.fetchDailySummary().getOrThrow()
        val first = daily.lessons.first() as Lesson
        // At the start only the first lesson is open: the locked flags of the first two lessons
        // read false, then true.
        assertEquals(listOf(false, true), (daily.lessons as List<Lesson>).take(2).map { it.isLocked })

        // The entry id returned for this lesson, loaded with a rewarded ad, links the question
        // list, the saved answers and the result to one attempt.
        val entry = quizzes.loadDailyQuiz(daily.id, first.id, AdFormat.Rewarded).getOrThrow()
        val questions = quizzes.fetchQuizList(daily.id, first.id, entry.entryId).getOrThrow()
        val now = Clock.System.now()
        // Each question gets one Correct record that names its single correct choice. single()
        // fails if a question has no choice, or several choices, marked correct.
        val records = questions.map { q ->
            RequestDailyQuizProgressRecord(QuizProgressResult.Correct, q.choices.single { it.isCorrect }.no.toInt(), now, now, 900)
        }
        // The finish alone carries each question's choice (the server grades from it).
        quizzes.saveAnswers(questions.zip(records) { q, r -> RequestDailyQuizProgress(q.no.toInt(), listOf(r)) }, first.id, daily.id, entry.entryId).getOrThrow()

        val report = quizzes.fetchQuizResult(daily.id, first.id, entry.entryId).getOrThrow()
        assertTrue(report.isComplete)
        val reward = report.rewards.single() as CurrencyAmount
        assertTrue(reward.ralveNo is ProportionConfig)
        assertEquals(first.rewardAmount, reward.amount)
        // Passing turns the first lesson into a review and unlocks the second. The (isReview,
        // isLocked) pairs become (true, false) and (false, false).
        assertEquals(listOf(true to false, false to false),
            (quizzes.fetchDailySummary().getOrThrow().lessons as List<Lesson>).take(2).map { it.isReview to it.isLocked })
    }

    @Test
    fun aWeeklyRetryIsPaidUnlessAnAdWasWatched() = runBlocking {
        val quizzes = quizzes()
        // The store's record of the signed-in user; single() requires exactly one user with that
        // nickname.
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Credits exactly one retry's cost, so a single paid retry brings the balance to zero.
        user.earn(SOLRORO, RETRY_COST, "test")
        val weeklyId = quizzes.fetchWeeklyStatus().getOrThrow().id
        // A weekly quiz that has not been entered yet reports FirstState.
        assertEquals(FirstState.INSTANCE, quizzes.fetchQuizDetails(weeklyId).getOrThrow().entryState)

        val entryId = quizzes.loadWeeklyQuiz(weeklyId).getOrThrow().entryId
        val question = quizzes.fetchQuizHistory(weeklyId, entryId).getOrThrow().first()
        val now = Clock.System.now()
        val record = RequestWeeklyQuizProgressRecord(QuizProgressResult.Correct, question.choices.single { it.isCorrect }.no.toInt(), 10, now, now, 900)
        val progress = RequestWeeklyQuizProgress(question.no.toInt(), listOf(record))
        quizzes.saveQuizScores(weeklyId, entryId, arrayListOf(progress)).getOrThrow()

        // Once a score is saved, the progress quotes a retry price that must equal RETRY_COST.
        val retry = quizzes.fetchQuizProgress(entryId, weeklyId).getOrThrow()
        assertEquals(RETRY_COST, (retry.retryCost as CurrencyReward).currencyAmount.amount)
        // A retry backed by a rewarded ad leaves the balance unchanged at RETRY_COST.
        quizzes.submitQuizResponse(weeklyId, entryId, AdFormat.Rewarded).getOrThrow()
        assertEquals(RETRY_COST, user.balance(SOLRORO))
        // A retry with no ad format is paid: the balance drops from RETRY_COST to 0.
        quizzes.submitQuizResponse(weeklyId, entryId, null).getOrThrow()
        assertEquals(0L, user.balance(SOLRORO))

        quizzes.submitResults(weeklyId, entryId, listOf(progress)).getOrThrow()
        // Only this user took part, so the final submit ranks them first. The !! fails the test if
        // no summary comes back.
        assertEquals(1, quizzes.fetchQuizSummary(weeklyId).getOrThrow()!!.rank)
        // Once results are submitted, the details offer a retry instead of a first entry.
        assertTrue(quizzes.fetchQuizDetails(weeklyId).getOrThrow().entryState is RetryState)
    }
}
