/*
 * Tests three repositories against an in-process Server whose store holds the data. Each API
 * interface is built with the app's Retrofit setup for a given token. Each test seeds or reads the
 * store directly, calls the repository, and compares the results with the same store objects, so
 * the expectations follow from the seeded data rather than from fixed ids. The temporary folder
 * backs the settings DataStore that the funding repository is given.
 */
package app.lordedex

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import ads3.GalnenorAdsRepository
import app.error.Forbidden
import app.qualania.api.AdApi
import app.qualania.api.GalnenorApi
import app.qualania.api.OrderApi
import app.stream.SettingsRepository
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import network.GalnenorState
import network.NetworkDeliveryInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qualania.request.RequestOrder
import qualania.request.RequestRewardOptionOrder
import retrofit2.Retrofit
import server.Funding
import server.Server
import server.User
import java.time.Duration
import java.time.Instant

/** The funding repositories through the app's Retrofit stack against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundingRepositoriesTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Started on construction; close stops it after each test.
     */
    private val server = Server().apply { start() }
    private val store = server.store

    /**
     * A fresh client for each call, so two tokens act as two separate users against the same
     * server.
     */
    private fun <T> api(token: String, type: Class<T>): T = AppStart.retrofit(server, token, text = true).create(type)

    /**
     * Adds a user to the store's map under its token, so requests made with that token act as this
     * user.
     */
    private fun user(token: String) = User(store.newId(), token, token, "R$token", 1).also { store.usersByToken[token] = it }

    @After
    fun close() = server.stop()

    @Test
    fun adBlocksAreTheRecommendedSpotsOfTheSubCategoryAndAMissingAdFails() = runBlocking {
        val repository = GalnenorAdsRepository(AdsRepository(api("fan", AdApi::class.java)))
        // The first seeded spot of sub-category 11; the assertion then requires it to be the only
        // block, with its id as text for a cursor.
        val spot = store.adSpots.first { it.subCategory == 11L }
        val blocks = repository.loadAdBlocks(11).getOrThrow()
        assertEquals(listOf(spot.id to spot.id.toString()), blocks.map { it.adId to it.cursor })
        // The only spot of sub-category 12 is not recommended.
        assertEquals(emptyList<Long>(), repository.loadAdBlocks(12).getOrThrow().map { it.adId })
        // A negative id names no ad: the detail comes back as a failed Result instead of throwing.
        assertEquals(true, repository.loadAdDetail(-5).isFailure)
    }

    @Test
    fun fundingsAreFilteredByTheNumericArtistIdsAndPagedByCursor() = runBlocking {
        // A new preferences file in the temporary folder, so no settings carry over between runs.
        val settings = SettingsRepository(PreferenceDataStoreFactory.create { folder.newFile("settings.preferences_pb") })
        val repository = GalnenorRepository(api("fan", GalnenorApi::class.java), settings)
        val artist = store.artists.first()
        val now = Instant.now()
        // Expected alone on the first page of size 1, with the artist's seeded funding on the next
        // page.
        val second = Funding(store.newId(), artist, null, "Stage banner", "", 100, now, now.plus(Duration.ofDays(5)), emptyList())
        store.fundings += second
        // A non-numeric id goes out as -1 and names no artist; the other artist's funding stays out.
        val first = repository.fetchByIds(listOf(artist.id.toString(), "all"), GalnenorState.Waiting, 1, "")
        assertEquals(listOf(second.id), first.map { it.id })
        // The last item's cursor asks for the page after it.
        val next = repository.fetchByIds(listOf(artist.id.toString(), "all"), GalnenorState.Waiting, 1, first.last().cursor)
        assertEquals(listOf(store.fundings.first { it.artist === artist && it !== second }.id), next.map { it.id })
        // With only the non-numeric id no artist is named, so even a page of 10 is empty.
        assertEquals(emptyList<Long>(), repository.fetchByIds(listOf("all"), GalnenorState.Waiting, 10, "").map { it.id })
    }

    @Test
    fun ordersKeepTheirDeliveryAndOnlyTheirOwnerCancelsThem() = runBlocking {
        user("fan")
        user("other")
        val repository = QualaNiaOrdersRepository(api("fan", OrderApi::class.java))
        // Before any order there is no last delivery: the repository answers an empty one.
        assertEquals(NetworkDeliveryInfo(), repository.getDeliveryInfo())
        val funding = store.fundings.first()
        val card = funding.rewards.first { it.options.isEmpty() }
        // The address the order below carries; getDeliveryInfo must return an equal value.
        val delivery = NetworkDeliveryInfo(0xFF, "04524", "", "Road 1", "101", "", "Mina", "01012345678", true)
        // Made through the raw API, not the repository, buying two of a reward with no options;
        // the repository then reads it back.
        api("fan", OrderApi::class.java).createOrder(funding.id,
            RequestOrder(delivery, "mina@example.com", false, listOf(RequestRewardOptionOrder(2, 0, card.id))))
        assertEquals(delivery, repository.getDeliveryInfo())
        // Exactly one order is in progress after it is created.
        assertEquals(1L, repository.getGalnenorHistorySummary().ingCount)
        val order = repository.getOrdersByState(GalnenorState.Waiting, 10, "").single()
        // The price is the reward's price times the quantity of two.
        assertEquals(card.price * 2, order.price)
        // Someone else's cancel is refused with the app's Forbidden; the owner's goes through.
        try {
            QualaNiaOrdersRepository(api("other", OrderApi::class.java)).postOrder(funding.id, order.id)
            // Reached only if the other user's cancel goes through.
            fail()
        } catch (e: Forbidden) {
        }
        repository.postOrder(funding.id, order.id)
        // After the owner's cancel, no order is in progress.
        assertEquals(0L, repository.getGalnenorHistorySummary().ingCount)
    }
}
