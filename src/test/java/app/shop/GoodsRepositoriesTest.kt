/*
 * Drives the goods repository and the order price API through the app's Retrofit client against an
 * in-process server, then checks the results against the server's own store. Each test instance
 * creates and starts a server, and the After hook stops it. The store is used both to seed the
 * calling user and to compute expected values. The single test runs through cursor paging, a goods
 * detail with options, an order price quote and an unknown goods id, in that order.
 */
package app.shop

import android.app.Application
import app.api3.GoodsApi
import app.api3.OrderApi
import app.error.NotFound
import app.network.goods.NetworkGoodsOption
import app.obritec.request.RequestGoodsOption
import app.obritec.request.RequestGoodsOptionPrice
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import server.Server
import server.User

/** The goods shop's repository and order API through the app's Retrofit stack against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoodsRepositoriesTest {
    /**
     * Started at construction, so each test method gets its own server and store.
     */
    private val server = Server().apply { start() }
    private val store = server.store

    /**
     * Every API is built with the token the test registers in usersByToken, so its requests
     * authenticate as that user.
     */
    private fun <T> api(type: Class<T>): T = AppStart.retrofit(server, "shopper").create(type)

    @After
    fun close() = server.stop()

    @Test
    fun goodsArePagedAndAnOptionIsPricedWhileAnUnknownGoodsIsNotFound() = runBlocking {
        // The token given to the Retrofit client has to map to a user in the store before any
        // request is sent.
        store.usersByToken["shopper"] = User(store.newId(), "shopper", "shopper", "R1", 1)
        val repository = GoodsRepository(api(GoodsApi::class.java))
        val page = repository.fetchGoodsPage(2, "")
        assertEquals(store.goods.take(2).map { it.id }, page.map { it.goodsId })
        // The cursor of a page's last item starts the next page, and an empty cursor starts at the
        // beginning. With a size of 2, the pages cover store items 0 to 1, then 2 to 3.
        val next = repository.fetchGoodsPage(2, page.last().cursor)
        assertEquals(store.goods.drop(2).take(2).map { it.id }, next.map { it.goodsId })

        val hoodie = store.goods.first { it.options.isNotEmpty() }
        val detail = repository.fetchGoods(hoodie.id.toString())
        assertEquals(hoodie.options.map { it.name }, detail.options.map { (it as NetworkGoodsOption).name })
        val option = detail.options.first() as NetworkGoodsOption
        val prices = api(OrderApi::class.java).getOrderPrice(
            RequestGoodsOptionPrice(arrayListOf(RequestGoodsOption(2, detail.id, option.id)), "04524")).data!!
        // The expected total is two units at the discounted price plus one delivery fee. For
        // example, a unit price of 10000 and a fee of 3000 give 23000.
        assertEquals(detail.discountedPrice * 2 + hoodie.deliveryFee, prices.totalPrice)

        try {
            // Id 0 is expected to match no goods, so the repository must throw NotFound; fail()
            // runs only if the call returns.
            repository.fetchGoods("0")
            fail()
        } catch (e: NotFound) {
        }
    }
}
