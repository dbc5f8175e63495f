package kr.landebex.solroro.feature.mypage.qualania

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Order
import server.OrderItem

/** My fundings' history tab (the ofandings/my link): the user's orders, counted by their fundings' outcome. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theHistoryTabShowsTheUsersOrders() {
        AppStart.signIn(server)
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val funding = server.store.fundings.first()
        val towel = funding.rewards.first { it.options.isNotEmpty() }
        val order = Order(server.store.newId(), funding, me, listOf(OrderItem(server.store.newId(), towel, towel.options[1], 2)), 30_000, 3_000)
        funding.orders += order

        val activity = AppStart.launch(server, "https://service.example/app/ofandings/my").get()
        AppStart.settle(activity) { "Funding history" in AppStart.screenTexts(it) }
        AppStart.tapText(activity.window.decorView, "Funding history")
        AppStart.settle(activity) { "F${order.id}" in AppStart.screenTexts(it) }

        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), "In progress 1 · Reached 0 · Ended 0" in texts)
        assertTrue(texts.toString(), "Slogan towel Pink × 2 · 30,000 won" in texts)
    }
}
