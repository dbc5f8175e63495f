/*
 * Builds a promotion and two users' coupons straight into the local server's store. It then
 * composes the coupon box over a view model that reads the promotion id from saved state and loads
 * through a promotion API client. The test checks that only the signed-in user's coupon and the
 * description show. It also checks that "Use" hands on the promotion without any error reaching
 * handleError.
 */
package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api.PromotionApi
import app.coupon.PromotionCouponViewModel
import app.model3.PromotionInfo
import app.punch.coupon.CouponScreen
import app.remote.RemoteAccountService
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Promotion
import server.PromotionPurchase
import server.promotionPurchases
import server.promotions
import url.UrlProvider

/** The promotion coupon box (PromotionCouponBoxNavRoute) against stubs/server; nothing in this program opens it, so it is composed directly. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionCouponBoxTest {
    private val kit = PunchKit()
    /**
     * Created with the kit user's token, so the server answers as that user. close shuts this
     * client before the kit stops the server.
     */
    private val client = AppStart.ktorClient(kit.user.token)

    @After
    fun close() {
        client.close()
        kit.close()
    }

    /** The user's own coupons of the promotion and its description show; "Use" hands on the promotion. */
    @Test
    fun showsTheUsersCoupons() {
        val store = kit.server.store
        val promotion = Promotion(store.newId(), "Spring pack", "Enter the code in the shop").also { store.promotions += it }
        store.promotionPurchases += PromotionPurchase(promotion, kit.user, "Spring coupon", "SPRING-0001")
        // A second user's purchase of the same promotion, whose code must not appear on screen.
        store.promotionPurchases += PromotionPurchase(promotion, AppStart.newUser(kit.server, "other-token", "Other", "OT1"), "Spring coupon", "SPRING-0002")
        val service = RemoteAccountService(PromotionApi(object : UrlProvider { override suspend fun load() = kit.server.baseUrl }, client))
        val viewModel = PromotionCouponViewModel(SavedStateHandle(mapOf("promotionId" to promotion.id.toString())), service)
        var used: PromotionInfo? = null
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { CouponScreen(viewModel = viewModel, onNavigationClick = {}, onUseClick = { used = it }, handleError = { errors += it }) }
        AppStart.shows(activity, "SPRING-0001")
        AppStart.shows(activity, "Enter the code in the shop")
        assertFalse(AppStart.screenTexts(activity).toString().contains("SPRING-0002"))
        AppStart.tapText(activity.window.decorView, "Use a coupon")
        // The callback gets a PromotionInfo whose id is the promotion's id as a string.
        assertEquals(promotion.id.toString(), used?.id)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
