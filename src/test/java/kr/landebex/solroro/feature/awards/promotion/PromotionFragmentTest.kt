/*
 * Stores a promotion with one product and a coupon purchase for the signed-in user in the fake
 * server. It then adds PromotionFragment by hand to the navigation host's child fragment manager,
 * with the promotion id passed as a string. The test waits for the screen texts and for the
 * fragment's PromotionViewModel to list the coupon code with no errors. Finally it taps by visible
 * text through to the coupon box and on to the product.
 */
package kr.landebex.solroro.feature.awards.promotion

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.flows.PromotionViewModel
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Promotion
import server.PromotionOffer
import server.PromotionPurchase
import server.promotionPurchases
import server.promotions

/**
 * The promotion in the app's activity: the server's promotion with its product, and the user's coupon of it in the coupon
 * box that its row opens. No screen of this program opens it, so it is hosted in the main graph's host as a destination would be.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun showsTheServersPromotionAndTheUsersCoupon() {
        AppStart.signIn(server)
        val store = server.store
        val user = store.usersByToken.values.single { it.nickName == "mina" }
        // newId gives each promotion and offer its own id. Adding the promotion to the store's
        // list is what lets the server return it.
        val promotion = Promotion(store.newId(), "Spring pack", "Enter the code in the shop", content = "<p>Spring offers</p>",
            products = listOf(PromotionOffer(store.newId(), "Ten coupons", 1000, "spring_ten"))).also { store.promotions += it }
        // Links the coupon to both this promotion and this user; the code SPRING-0001 is the value
        // checked later.
        store.promotionPurchases += PromotionPurchase(promotion, user, "Spring coupon", "SPRING-0001")
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        // Passes the id as a String, the form the fragment's argument is read in here.
        val screen = PromotionFragment().apply { arguments = bundleOf("promotionId" to promotion.id.toString()) }
        // commitNow adds the fragment at once, so its view exists before the checks. Adding it
        // into the nav host's own container does not go through the nav controller.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.beginTransaction().add(R.id.nav_host, screen).commitNow()
        AppStart.shows(activity, "Spring pack")
        AppStart.shows(activity, "Ten coupons")
        // Asks the fragment's store for PromotionViewModel, expecting the instance the screen
        // itself created and fills.
        val model = ViewModelProvider(screen)[PromotionViewModel::class.java]
        // Waits on the model's state rather than the screen, because the coupons are not shown
        // until the coupon box is opened.
        AppStart.settle(activity) { model.uiState.value.promotionCoupons.isNotEmpty() }
        assertEquals(listOf("SPRING-0001"), model.uiState.value.promotionCoupons.map { it.code })
        assertEquals(emptyList<Throwable>(), model.uiState.value.errors)

        // Taps by visible label, so a renamed button fails here.
        AppStart.tapText(activity.window.decorView, "Check my coupons")
        AppStart.shows(activity, "SPRING-0001")
        AppStart.shows(activity, "Enter the code in the shop")
        // Moves from the coupon box back to the product, which must show its name again.
        AppStart.tapText(activity.window.decorView, "Use a coupon")
        AppStart.shows(activity, "Ten coupons")
    }
}
