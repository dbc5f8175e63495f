package app.data3

import android.app.Application
import app.api4.EventPassApi
import app.error.Conflict
import interceptor.NetworkInterceptor
import interceptor.UrlProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.SOLRORO
import server.Server
import server.User

/** The event pass reward claim, as ProviderFactory builds the repository over its API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPassRepositoryTest {
    private val server = Server().apply { start() }
    private val user = User(server.store.newId(), "pass-token", "Passer", "E1", server.store.countries.first().id)
        .also { server.store.usersByToken[it.token] = it }
    private val repository = Json { ignoreUnknownKeys = true }.let { json ->
        val builder = OkHttpClient.Builder()
        builder.addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", user.token).build()) }
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        EventPassRepository(Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(EventPassApi::class.java))
    }

    @After
    fun close() = server.stop()

    @Test
    fun aClaimedRewardIsPaidOnceAndASecondClaimIsRefused() = runBlocking {
        val pass = server.store.eventPass
        pass.done[user.id] = hashSetOf("day:1")
        val reward = pass.rewards.first { it.level == 1L && it.grade == 0 && !it.special }
        val before = user.wallet[SOLRORO] ?: 0L

        val paid = repository.receiveEventPassRewards(pass.id, reward.id)
        assertEquals(listOf(SOLRORO to reward.amount), paid.map { it.currencyId to it.amount })
        assertEquals(before + reward.amount, user.wallet[SOLRORO])
        assertSame(Conflict.instance, runCatching { repository.receiveEventPassRewards(pass.id, reward.id) }.exceptionOrNull())
    }
}
