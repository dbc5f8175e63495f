package kr.landebex.solroro.feature.obritec

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The goods shop from the app's start: a goods link opens ObriTecActivity over the server's goods. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class GoodsShopTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun openShop(): ObriTecActivity {
        AppStart.signIn(server)
        val main = AppStart.launch(server, "https://service.example/app/goods").get()
        AppStart.settle(main) { org.robolectric.Shadows.shadowOf(it).peekNextStartedActivity() != null }
        return AppStart.started(main, ObriTecActivity::class.java)
    }

    @Test
    fun aGoodsLinkOpensTheShopOnTheServersGoods() {
        val shop = openShop()
        // The server's goods, in its order, paged five at a time.
        val names = server.store.goods.map { it.name }
        val shown = AppStart.awaitScreen(shop) { AppStart.screenTexts(shop).filter { it in names } == names }
        assertTrue(AppStart.screenTexts(shop).toString(), shown)
    }
}
