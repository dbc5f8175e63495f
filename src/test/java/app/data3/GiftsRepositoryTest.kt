package app.data3

import android.app.Application
import app.api4.GiftApi
import app.error.NotFound
import interceptor.NetworkInterceptor
import interceptor.UrlProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.Gift
import server.SOLRORO
import server.Server
import server.User
import java.time.Duration
import java.time.Instant

/** The gift box through the app's Retrofit interface against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftsRepositoryTest {
    private val server = Server().apply { start() }
    private val user = User(server.store.newId(), "gift-token", "Receiver", "R1", server.store.countries.first().id)
        .also { server.store.usersByToken[it.token] = it }

    private fun giftApi(): GiftApi {
        val json = Json { ignoreUnknownKeys = true }
        val builder = OkHttpClient.Builder()
        builder.addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", user.token).build()) }
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        return Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(GiftApi::class.java)
    }

    @After
    fun close() = server.stop()

    @Test
    fun aGiftPaysOnceAndAReceivedGiftIsNotFound() = runBlocking {
        val gift = Gift(server.store.newId(), "Welcome", SOLRORO, 500, Instant.now().plus(Duration.ofDays(1)))
        user.gifts += gift
        val repository = GiftsRepository(giftApi())
        assertTrue(repository.getGiftCatalog().hasNew)
        assertEquals(listOf(gift.id.toInt() to 500L), repository.getGifts().map { it.id to it.amount })

        val rewards = repository.getGiftsByCategory(gift.id.toInt())
        assertEquals(listOf(SOLRORO to 500L), rewards.map { it.currencyId to it.amount })
        assertEquals(500L, user.balance(SOLRORO))
        assertFalse(repository.getGiftCatalog().hasNew)
        assertEquals(emptyList<Any>(), repository.getGifts())

        // The server's refusal comes back as the app's own error type, and pays nothing more.
        try {
            repository.getGiftsByCategory(gift.id.toInt())
            fail("a received gift was paid again")
        } catch (e: NotFound) {
        }
        assertEquals(500L, user.balance(SOLRORO))
    }
}
