package quiz2

import android.app.Application
import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.network.search.AesCipher
import app.quiz.api.DailyQuizApi
import app.quiz.model.QuizProgressResult
import interceptor.NetworkInterceptor
import interceptor.UrlProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import network.model.AdType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.SOLRORO
import server.Server
import server.User

/** The daily quiz through the app's repository against the backend replacement, its payload AES-encrypted both ways. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizDailyRepositoryTest {
    private val server = Server().apply { start() }
    private val json = Json { ignoreUnknownKeys = true }

    private fun repository(token: String): QuizDailyRepository {
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        builder.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }
        val api = Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(DailyQuizApi::class.java)
        return QuizDailyRepository(api, AesCipher, json)
    }

    @After
    fun close() = server.stop()

    @Test
    fun aStageIsEnteredItsQuestionsDecryptedAndItsRightAnswersPass() = runBlocking {
        val store = server.store
        val user = User(store.newId(), "token-q", "mina", "R1", store.countries.first().id)
        store.usersByToken[user.token] = user
        val repository = repository(user.token)

        val daily = repository.fetchQuizStatus()
        val stage = daily.stages.first { it.isOpen }
        val entry = repository.fetchQuizDaily(daily.dailyId.toString(), stage.id.toString(), AdType.Replaced)
        val questions = repository.fetchQuizList(daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString())

        val expected = store.quizzes.stage(stage.id).questions
        assertEquals(expected.map { it.title }, questions.map { it.title })
        assertEquals(expected.map { it.answer.toLong() }, questions.map { q -> q.choices.single { it.isCorrect }.no })

        val now = Clock.System.now()
        val progress = questions.map { q ->
            val choice = q.choices.single { it.isCorrect }.no.toInt()
            RequestDailyQuizProgress(q.no.toInt(), listOf(RequestDailyQuizProgressRecord(QuizProgressResult.Correct, choice, now, now, 900)))
        }
        repository.submitAnswers(ArrayList(progress), daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString())
        repository.submitAnswer(daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString(),
            RequestDailyQuizFinish(QuizProgressResult.Correct, progress.flatMap { it.records }))
        val report = repository.fetchQuizResult(daily.dailyId.toString(), stage.id.toString(), entry.entryId.toString())

        assertTrue(report.isComplete)
        assertEquals(listOf(SOLRORO to stage.rewards.single().amount), report.rewards.map { it.currencyId to it.amount })
        assertEquals(stage.rewards.single().amount, user.balance(SOLRORO))
    }
}
