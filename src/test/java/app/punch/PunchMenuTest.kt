package app.punch

import app.punch.menu.ListViewModel
import app.punch.menu.PunchMenuScreen
import app.ui2.AppComponent
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renmenix.flow.PunchNetworkDataSourceImpl
import server.Project
import server.PunchOrder
import server.punchOrders
import java.time.Duration
import java.time.Instant

/** The crowdfunding menu (PunchMenuNavRoute, ListViewModel): the signed-in user and the orders whose receipt can be confirmed. */
@RunWith(RobolectricTestRunner::class)
class PunchMenuTest {
    private val kit = PunchKit()
    private var client: io.ktor.client.HttpClient? = null

    @After
    fun close() {
        client?.close()
        kit.close()
    }

    /**
     * The menu shows the user's nickname, and the order history row the count of the user's orders of ended projects;
     * the etc section's rows hand on to the coupon box, the delivery info, the inquiries and the notices.
     */
    @Test
    fun showsTheUserAndTheOrdersToConfirm() {
        val component = AppStart.signIn(kit.server)
        val store = kit.server.store
        val mina = store.usersByToken.values.single { it.nickName == "mina" }
        val open = store.projects.first { it.state == 1 }
        val ended = Project(store.newId(), open.artist, "Ended album", 10, Instant.now().minus(Duration.ofDays(30)), Instant.now().minus(Duration.ofDays(1)), open.rewards)
        store.punchOrders += listOf(PunchOrder(store.newId(), ended, mina, emptyList()), PunchOrder(store.newId(), ended, mina, emptyList()),
            PunchOrder(store.newId(), open, mina, emptyList()), PunchOrder(store.newId(), ended, kit.user, emptyList()))
        val (_, ktor) = AppStart.gameRepository(kit.server, mina.token).also { client = it.second }
        val urls = object : url.UrlProvider { override suspend fun load() = kit.server.baseUrl }
        val menu = ListViewModel(PunchRepository(PunchNetworkDataSourceImpl(urls, ktor)), AppComponent.createFavoriteArtistRepository(component))
        val opened = mutableListOf<String>()
        val activity = AppStart.show {
            PunchMenuScreen(menu, onProjectListClick = {}, onOrderHistoryClick = {}, onCouponBoxClick = { opened += "coupons" },
                onDeliveryInfoClick = { opened += "delivery" }, onInquiriesClick = { opened += "inquiries" }, onNoticesClick = { opened += "notices" })
        }
        AppStart.shows(activity, "mina")
        AppStart.shows(activity, "2")
        assertEquals(2L, menu.uiState.value.newUpdateOrderCount)
        listOf("Coupon box", "Delivery addresses", "My inquiries", "Notices").forEach { AppStart.tapText(activity.window.decorView, it) }
        assertEquals(listOf("coupons", "delivery", "inquiries", "notices"), opened)
    }
}
