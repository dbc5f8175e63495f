/*
 * Exercises GiftsRepository over a Retrofit GiftApi against a local server. A single SOLRORO gift
 * of 500 that expires in a day is put in the user's box. The catalog must then report something
 * new and the list must show the gift. Receiving it through getGiftsByCategory pays 500 once.
 * After that the catalog has nothing new and the list is empty, and a second receive raises
 * NotFound without changing the balance.
 */
package app.data3

import android.app.Application
import app.api4.GiftApi
import app.error.NotFound
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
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
import server.Gift
import server.SOLRORO
import server.Server
import java.time.Duration
import java.time.Instant

/** The gift box through the app's Retrofit interface against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftsRepositoryTest {
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "gift-token", "Receiver", "R1")

    private fun giftApi(): GiftApi = AppStart.retrofit(server, user.token).create(GiftApi::class.java)

    @After
    fun close() = server.stop()

    @Test
    fun aGiftPaysOnceAndAReceivedGiftIsNotFound() = runBlocking {
        // The expiry lies one day ahead, so the gift is still valid during the test.
        val gift = Gift(server.store.newId(), "Welcome", SOLRORO, 500, Instant.now().plus(Duration.ofDays(1)))
        user.gifts += gift
        val repository = GiftsRepository(giftApi())
        assertTrue(repository.getGiftCatalog().hasNew)
        // Server ids are Long while the repository's are Int, hence the conversion before
        // comparing.
        assertEquals(listOf(gift.id.toInt() to 500L), repository.getGifts().map { it.id to it.amount })

        // Called with the gift's id, it receives the gift and returns the rewards paid.
        val rewards = repository.getGiftsByCategory(gift.id.toInt())
        assertEquals(listOf(SOLRORO to 500L), rewards.map { it.currencyId to it.amount })
        // The new user started with nothing, so the balance equals the gift.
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
