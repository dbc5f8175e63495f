/*
 * Drives the daily, weekly and question-bank quiz repositories through Retrofit services against a
 * server started directly for each test, with a new user created when the test class is built.
 * Each repository call builds its service with that user's token. The daily test enters the first
 * open stage, checks that the decrypted questions match the store, answers every question
 * correctly and finishes, then checks the reward. The weekly test checks the retry summary before
 * and after a timed-out finish, then the ranking.
 */
package quiz2

import android.app.Application
import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.nav.serializers.RequestWeeklyQuizFinish
import app.network.search.AesCipher
import app.quiz.api.DailyQuizApi
import app.quiz.api.QuizApi
import app.quiz.api.WeeklyQuizApi
import app.quiz.model.NetworkQuizChoiceType
import app.quiz.model.NetworkQuizQuestionType
import app.quiz.model.QuizProgressResult
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.model.AdType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import quiz.serializers.WeeklyQuizRankType
import server.SOLRORO
import server.Server

/** The daily and weekly quizzes through the app's repositories against the backend replacement, their payload AES-encrypted both ways. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizRepositoriesTest {
    private val server = Server().apply { start() }
    private val json = Json { ignoreUnknownKeys = true }
    private val user = AppStart.newUser(server, "token-q", "mina", "R1")

    /**
     * Each call builds a Retrofit service for the server that sends this user's token.
     */
    private fun <T> api(type: Class<T>): T = AppStart.retrofit(server, user.token).create(type)

    @After
    fun close() = server.stop()

    @Test
    fun aStageIsEnteredItsQuestionsDecryptedAndItsRightAnswersPass() = runBlocking {
        val store = server.store
        val repository = QuizDailyRepository(api(DailyQuizApi::class.java), AesCipher, json)

        val daily = repository.fetchQuizStatus()
        // first throws if the server has no open stage.
        val stage = daily.stages.first { it.isOpen }
        val entry = repository.fetchQuizDaily(daily.dailyId.toString(), stage.id.toString(), AdType.Replaced)
        val questions = repository.fetchQuizList(daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString())

        val expected = store.quizzes.stage(stage.id).questions
        assertEquals(expected.map { it.title }, questions.map { it.title })
        // Each question has exactly one correct choice, and its number equals the store's answer,
        // so the answers survive the cipher.
        assertEquals(expected.map { it.answer.toLong() }, questions.map { q -> q.choices.single { it.isCorrect }.no })

        val now = Clock.System.now()
        // Every question is answered with its correct choice, with the same instant as both times
        // and 900 as the last value.
        val progress = questions.map { q ->
            val choice = q.choices.single { it.isCorrect }.no.toInt()
            RequestDailyQuizProgress(q.no.toInt(), listOf(RequestDailyQuizProgressRecord(QuizProgressResult.Correct, choice, now, now, 900)))
        }
        // The progress records are sent first, then the finish request carrying the same progress.
        repository.submitAnswers(ArrayList(progress), daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString())
        repository.submitAnswer(daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString(),
            RequestDailyQuizFinish(QuizProgressResult.Correct, progress))
        val report = repository.fetchQuizResult(daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString())

        assertTrue(report.isComplete)
        // The reward is a single SOLRORO amount, and the balance equals it, so this new user must
        // have held none before.
        assertEquals(listOf(SOLRORO to stage.rewards.single().amount), report.rewards.map { it.currencyId to it.amount })
        assertEquals(stage.rewards.single().amount, user.balance(SOLRORO))
    }

    @Test
    fun anUnfinishedWeeklyEntryCanBeRetriedForItsCost() = runBlocking {
        val repository = WeeklyQuizRepository(api(WeeklyQuizApi::class.java), AesCipher, json)
        val weekly = repository.getWeeklyQuiz()
        val entry = repository.getQuiz(weekly.id.toString())
        val questions = repository.getQuestions(weekly.id.toString(), entry.entryId.toString())
        assertEquals(server.store.quizzes.weekly.questions.map { it.title }, questions.map { it.title })

        // Before finishing, the entry can be retried: 0 of 2 retries used, each costing 50.
        val retry = repository.getSummary(entry.entryId.toString(), weekly.id.toString())
        assertTrue(retry.canRetry)
        assertEquals(0L to 2L, retry.retryNo to retry.maxRetryNo)
        assertEquals(50L, retry.retryCost.amount)

        // Finishing with Timeout and no answers ends the entry, so the summary no longer offers a
        // retry.
        repository.submitAnswers(weekly.id.toString(), entry.entryId.toString(), RequestWeeklyQuizFinish(QuizProgressResult.Timeout, emptyList()))
        assertFalse(repository.getSummary(entry.entryId.toString(), weekly.id.toString()).canRetry)
        val ranks = repository.getProgress(WeeklyQuizRankType.ThisWeek, 10)
        // This week's ranking of up to 10 holds only this user, under the current weekly id.
        assertEquals(weekly.id to listOf(user.nickName), ranks.weeklyId to ranks.ranks.map { it.nickname })
    }

    @Test
    fun theQuestionBankListsItsSubjectsAndKinds() = runBlocking {
        // QuizRepository takes the application as well as the service.
        val repository = QuizRepository(RuntimeEnvironment.getApplication(), api(QuizApi::class.java))
        // The subjects come back in the server's order, Solar then Nova.
        assertEquals(listOf("Solar", "Nova"), repository.fetchHistory().map { it.name })
        assertEquals(listOf(NetworkQuizQuestionType.Text to NetworkQuizChoiceType.MultipleChoice),
            repository.fetchQuizzes().map { it.questionType to it.choiceType })
    }
}
