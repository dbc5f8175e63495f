/*
 * Exercises a goods order source built from the component against the in-process test server,
 * checking both the returned values and the server's stored orders, stock and return records. The
 * init block signs in, stores the server URL under the goods-server key and only then builds the
 * source. The order helper places an order for two of the first good that has options and returns
 * its id as text. The tests price, cancel, return, confirm and ask about that order, and the After
 * hook stops the server.
 */
package app.goods3

import androidx.datastore.preferences.core.edit
import app.goods.Category
import app.goods.DeductionRemit
import app.goods.DefaultSaleState
import app.goods.GoodsOrderOption
import app.goods.GoodsOrderOptionPrice
import app.goods.GoodsMyERCDetail
import app.goods.GoodsMyInquiryDetail
import app.goods.MyOrderDetail
import app.goods.GoodsOrderPrice
import app.goods.MyInquiryState
import app.goods.ReturnSummary
import app.model.DeliveryInfo
import app.model.ProportionConfig
import app.model.PaymentOption
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Server

/** The goods orders as the component builds their source: priced, placed, cancelled and returned against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RemoteRequestSourceTest {
    private val server: Server = AppStart.startServer()
    private val source: RemoteRequestSource
    /**
     * first throws if no stored good has options.
     */
    private val hoodie = server.store.goods.first { it.options.isNotEmpty() }
    /**
     * This option line orders two of the good's first option, the quantity that the stock and
     * price checks below multiply by.
     */
    private val options = listOf(GoodsOrderOption("hoodie", "M", "", GoodsOrderOptionPrice(hoodie.options.first().id.toString(), 2, 0, DefaultSaleState)))
    private val address = DeliveryInfo("04524", "", "1 Sejong-daero", "101", "", "mina", "010-0000-0000", true)

    init {
        val component = AppStart.signIn(server)
        // edit is a suspending call and init cannot suspend, so it runs inside runBlocking.
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.obriTecServerUrlKey] = server.baseUrl } }
        source = AppComponent.createRemoteRequestSource(component)
    }

    @After
    fun close() = AppStart.stop(server)

    private fun order(): String = runBlocking {
        val page = source.submitCard(hoodie.id.toString(), options, address, "mina@example.com", PaymentOption.CREDIT).getOrThrow()
        // last() is the newest stored order, the one this payment has just placed.
        val placed = server.store.mallOrders.last()
        // The returned page must name the stored order; the page is passed as the message, so a
        // failure prints it.
        assertTrue(page, page.contains("Order M" + placed.id))
        placed.id.toString()
    }

    @Test
    fun anOrderIsPricedPlacedAndCancelledWhileACancelWithoutAReasonIsRefused() = runBlocking {
        val price = source.submitBatch(hoodie.id.toString(), "04524", options).getOrThrow() as GoodsOrderPrice
        // The price is two units plus one delivery fee: a discounted price of 10000 and a fee of
        // 3000 give 23000.
        assertEquals(hoodie.discounted * 2 + hoodie.deliveryFee, price.totalPrice)
        val stock = hoodie.options.first().stock
        val orderId = order()
        // Placing the order takes its two units out of the option's stock.
        assertEquals(stock - 2, hoodie.options.first().stock)
        val detail = source.fetchHistory(orderId).getOrThrow() as MyOrderDetail
        assertEquals(price.totalPrice, detail.totalOrderPrice)
        assertTrue(detail.canOrderCancel)

        // A reason that is not a number goes out as -1, which the server refuses; the order stays.
        assertTrue(source.createRecord(orderId, "mina", "110-000", "1", "", "none").isFailure)
        assertEquals(stock - 2, hoodie.options.first().stock)
        // A numeric reason cancels the order and puts the two units back. A second cancel then
        // fails, and the detail no longer offers cancelling.
        source.createRecord(orderId, "mina", "110-000", "1", "", "1").getOrThrow()
        assertEquals(stock, hoodie.options.first().stock)
        assertTrue(source.createRecord(orderId, "mina", "110-000", "1", "", "1").isFailure)
        assertTrue(!(source.fetchHistory(orderId).getOrThrow() as MyOrderDetail).canOrderCancel)
    }

    @Test
    fun aReturnRefundsThePriceLessItsFeesAndIsRequestedWithTheDeductionKind() = runBlocking {
        val orderId = order()
        val itemId = server.store.mallOrders.last().items.single().id.toString()
        val summary = source.fetchSummary(orderId, itemId, "04524").getOrThrow() as ReturnSummary
        // The seller gives no account here, so the fee is deducted or enclosed, never transferred.
        assertEquals(listOf(DeductionRemit, app.goods.EnclosedRemit), summary.payOptions)
        // The refund is two units less one delivery fee: 10000 and 3000 give 17000.
        assertEquals(hoodie.discounted * 2 - hoodie.deliveryFee, summary.normalTotalRefundPrice)

        source.sendTransfer(orderId, itemId, emptyList(), "1", Category.BUY, "too small", address, "mina", "110-000", "1", DeductionRemit).getOrThrow()
        val erc = server.store.ercs.single()
        assertEquals(1, erc.type)
        // The stored return request keeps the reason text just as it was sent.
        assertEquals("too small", erc.content)
        // The item is in its return now; a second request is refused.
        assertTrue(source.sendTransfer(orderId, itemId, emptyList(), "1", Category.BUY, "", address, "mina", "110-000", "1", DeductionRemit).isFailure)
        // The request can be withdrawn once, while it waits.
        assertTrue((source.fetchProfile(erc.id.toString()).getOrThrow() as GoodsMyERCDetail).canErcCancel)
        // fetchStatus withdraws the request; afterwards the detail no longer offers withdrawing,
        // and a second withdrawal fails.
        source.fetchStatus(erc.id.toString()).getOrThrow()
        assertTrue(!(source.fetchProfile(erc.id.toString()).getOrThrow() as GoodsMyERCDetail).canErcCancel)
        assertTrue(source.fetchStatus(erc.id.toString()).isFailure)
    }

    @Test
    fun aConfirmedItemPaysOnePercentInSolroroAndAnInquiryAboutItWaitsForItsAnswer() = runBlocking {
        val orderId = order()
        val itemId = server.store.mallOrders.last().items.single().id.toString()
        // The call returns the new inquiry's id, which the fetch below reads back.
        val inquiryId = source.requestVerification(itemId, "Size", "Is M wide?", "mina@example.com", emptyList()).getOrThrow()
        val inquiry = source.fetchInfo(inquiryId).getOrThrow() as GoodsMyInquiryDetail
        assertEquals(MyInquiryState.WAITING, inquiry.myInquiryState)
        assertEquals("", inquiry.answer)

        // Fetching the balances confirms the item and returns its single reward.
        val reward = source.fetchBalances(orderId, itemId).getOrThrow().single()
        assertTrue(reward.ralveNo is ProportionConfig)
        // The reward is one percent of the two units' price: a discounted price of 10000 gives
        // 200.
        assertEquals(hoodie.discounted * 2 / 100, reward.amount)
        // A confirmed item cannot be confirmed again.
        assertTrue(source.fetchBalances(orderId, itemId).isFailure)
    }
}
