/*
 * Runs the orders repository taken from the application's real component through a full order flow
 * against a local server. A new user signs in and the currencies are saved. Then a two-line cart
 * is priced, submitted twice, listed newest first and oldest first, read in detail and confirmed.
 * Each answer is checked against the funding stored on the server.
 */
package ads3

import androidx.test.core.app.ApplicationProvider
import app.galnenor.model.HistorySortOrder
import app.galnenor.model.OrderItem
import app.galnenor.model.RewardOrder
import app.model.DeliveryInfo
import app.model.ProportionConfig
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The component's orders repository against the backend replacement: a cart priced, ordered, listed, read and confirmed. */
@RunWith(RobolectricTestRunner::class)
class GalnenorRepositoryTest {
    /**
     * A server starts for each test instance, and stop shuts it down.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun anOrderIsListedInEitherOrderAndItsConfirmationPaysInTheNamedCurrency() = runBlocking {
        // The repository comes from the real component, so it uses the app's own wiring rather
        // than objects built here.
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        AppStart.signInNewUser(server, "orders-id-token", "Buyer", "O1")
        // The app's currencies as a sign-in stores them.
        AppComponent.createFavoriteArtistRepository(component).saveThemes().getOrThrow()
        val repository = AppComponent.createGalnenorOrdersRepository(component)
        val funding = server.store.fundings.first()
        val card = funding.rewards.first { it.options.isEmpty() }
        val towel = funding.rewards.first { it.options.isNotEmpty() }
        // One reward has no options and one has options, so the cart covers both kinds. The card
        // line uses option 0 and quantity 2, and the towel line uses its first option and quantity
        // 1.
        val cart = listOf(RewardOrder(card.id, 0, 2), RewardOrder(towel.id, towel.options.first().id, 1))

        val priced = repository.fetchCartSummary(funding.id, cart).getOrThrow()
        // Each line's price is the unit price times the quantity: a card at 1000 in quantity 2
        // gives 2000.
        assertEquals(listOf(card.price * 2, towel.price), priced.rewardPrices.map { (it as RewardOrder).price })
        assertEquals(card.price * 2 + towel.price, priced.price)

        val delivery = DeliveryInfo("04524", "", "Road 1", "101", "At the door", "Mina", "01012345678", true)
        // An order's answer is its payment page; the history names it by its number.
        repository.submitOrder(funding.id, delivery, "mina@example.com", false, cart).getOrThrow()
        // An order number is "F" followed by the server's order id, read right after each submit
        // as the last stored order.
        val first = "F" + funding.orders.last().id
        repository.submitOrder(funding.id, delivery, "mina@example.com", false, cart.take(1)).getOrThrow()
        val second = "F" + funding.orders.last().id
        // Latest lists the second order first, and Oldest reverses that.
        assertEquals(listOf(second, first), repository.fetchOrderHistory(funding.id, HistorySortOrder.Latest).getOrThrow().map { it.orderNumber })
        val orders = repository.fetchOrderHistory(funding.id, HistorySortOrder.Oldest).getOrThrow()
        assertEquals(listOf(first, second), orders.map { it.orderNumber })

        val detail = repository.fetchStoreDetail(funding.id, orders.first().orderId).getOrThrow()
        assertEquals(delivery, detail.deliveryInfo)
        assertEquals(funding.title, detail.galnenorTitle)
        // Not paid yet: the server gives no pay time.
        assertFalse(detail.hasPayDate)

        val cardItem = orders.first().items.map { it as OrderItem }.first { it.rewardName == card.name }
        // single() fails unless exactly one entry comes back for the card item.
        val paid = repository.fetchOrdersWithDetails(funding.id, orders.first().orderId, cardItem.orderItemId).getOrThrow().single()
        assertTrue(paid.ralveNo is ProportionConfig)
        // The paid amount is the card price divided by 100, times the quantity of 2. A price of
        // 1000 gives 20.
        assertEquals(card.price / 100 * 2, paid.amount)
        // A confirmed order can no longer be cancelled: the refusal comes back as a failure.
        assertTrue(repository.refreshOrders(funding.id, orders.first().orderId).isFailure)
        // Unit makes runBlocking return Unit, as a JUnit test method needs.
        Unit
    }
}
