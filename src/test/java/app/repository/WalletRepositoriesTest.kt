/*
 * Signs in as the stub server's user before each test. It then builds PodoalsRepository and
 * GiftRepository from the component's providers, casting each provider's object to the type the
 * repository takes. The attendance test covers the seven-day reward ladder and one check-in per
 * day, with Conflict on the second. The gift test seeds a gift in the server's store, lists it,
 * receives it once and gets NotFound on a second receipt.
 */
package app.repository

import app.data3.GiftsRepository
import app.error2.Conflict
import app.error2.NotFound
import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.model2.UserCurrency
import app.ui2.AppComponent
import datasource.PodoalsNetworkDataSource
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ATTENDANCE_REWARD
import server.Gift
import server.SOLRORO
import java.time.Duration
import java.time.Instant

/** The attendance and gift-box repositories over the component's data sources and stored currencies, as their screens build them. */
@RunWith(RobolectricTestRunner::class)
class WalletRepositoriesTest {
    private val server = AppStart.startServer()
    private lateinit var component: AppComponent

    @Before
    fun signIn() = runBlocking {
        component = AppStart.signIn(server)
    }

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun attendanceIsCheckedInOnceADayAndItsWeekIsInTheAppsCurrency() = runBlocking {
        val podoals = PodoalsRepository(component.podoalsNetworkProvider.get() as PodoalsNetworkDataSource, component.createDateFormatter())
        val week = podoals.loadMatches().getOrThrow()
        // Day d, from 0 to 6, pays (d + 1) × ATTENDANCE_REWARD: one reward on day 0, seven on day
        // 6.
        assertEquals((0..6).map { it to (it + 1) * ATTENDANCE_REWARD }, week.attendanceList.map { it.day to it.amount })
        val solroro = week.attendanceList.first().ralveNo
        assertTrue(solroro is ProportionConfig)

        // Clears mina's last check-in date on the server, so the check-in below counts as the
        // first of the day.
        server.store.usersByToken.values.single { it.nickName == "mina" }.attendedOn = null
        // The check-in returns what it paid: one reward in the week's currency.
        assertEquals(listOf(CurrencyAmount(solroro, ATTENDANCE_REWARD)), podoals.fetchItems().getOrThrow())
        assertEquals(1, podoals.loadMatches().getOrThrow().day)
        // A second check-in on the same day is refused with Conflict.
        assertTrue(podoals.fetchItems().exceptionOrNull() is Conflict)
    }

    @Test
    fun aGiftIsListedAndReceivedInItsCurrencyOnce() = runBlocking {
        // Expires a day from now, so it is still valid while the test runs.
        val gift = Gift(server.store.newId(), "Welcome", SOLRORO, 500, Instant.now().plus(Duration.ofDays(1)))
        server.store.usersByToken.values.single { it.nickName == "mina" }.gifts += gift
        val gifts = GiftRepository(component.chatProvider.get() as GiftsRepository, component.createDateFormatter())
        assertTrue(gifts.fetchGiftDetail().getOrThrow())
        // The server's Long id is compared as Int, the type the listed item carries.
        val listed = gifts.fetchGifts().getOrThrow().single { it.id == gift.id.toInt() }
        assertEquals(listOf<Any>(gift.id.toInt(), "Welcome", 500L), listOf(listed.id, listed.name, listed.amount))

        // Receiving by id returns one UserCurrency in the gift's currency, built with 0L and 500L.
        assertEquals(listOf(UserCurrency(listed.ralveNo, 0L, 500L)), gifts.fetchGiftsByCategory(gift.id.toInt()).getOrThrow())
        // After one receipt the gift is gone, so a second call fails with NotFound.
        assertTrue(gifts.fetchGiftsByCategory(gift.id.toInt()).exceptionOrNull() is NotFound)
    }
}
