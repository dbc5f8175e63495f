/*
 * Tests the coupon list against the kit's server. It calls CouponApi over a Ktor client that
 * carries the kit user's token. Coupons are seeded per user in the store, with a flag for each
 * code. The test expects the used code to be hidden and the dialog's Use button to hand the chosen
 * coupon to onUseClick.
 */
package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api.CouponApi
import app.model.Coupon
import app.ui.util3.CouponListScreen
import coupon.ui.PunchProjectSelectCouponViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.farm
import url.UrlProvider

/** The coupon choice (PunchProjectSelectCouponNavRoute) over the user's coupons on stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCouponTest {
    private val kit = PunchKit()
    private val client = AppStart.ktorClient(kit.user.token)

    @After
    fun close() {
        // The client is closed before the kit, since it talks to the kit's server.
        client.close()
        kit.close()
    }

    /** Only the unused code is listed; "Use" in its dialog hands it back. */
    @Test
    fun anAvailableCouponIsHandedBack() {
        // The flag marks a code as used: the code with false must be listed and the code with true
        // hidden.
        kit.server.store.farm.couponsOf[kit.user.id] = hashMapOf("FARMHARVEST2026A" to false, "FARMSPROUT2026BB" to true)
        val project = kit.server.store.projects.first()
        // The URL lookup resolves directly to the kit server's base URL.
        val urls = object : UrlProvider { override suspend fun load() = kit.server.baseUrl }
        val choice = PunchProjectSelectCouponViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), CouponApi(urls, client))
        var used: Coupon? = null
        val activity = AppStart.show { CouponListScreen(viewModel = choice, onNavigationClick = {}, onUseClick = { used = it }) }
        AppStart.shows(activity, "FARMHARVEST2026A")
        // composeNode returns null when no node has this text, so the used code is absent from the
        // screen.
        assertNull(AppStart.composeNode(activity.window.decorView, "FARMSPROUT2026BB"))
        AppStart.tapText(activity.window.decorView, "FARMHARVEST2026A")
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // await polls, because the dialog appears only after the tap has been processed.
        assertTrue(AppStart.await { dialog()?.let { AppStart.composeNode(it, "Use this coupon for the order?") } != null })
        AppStart.tapText(dialog()!!, "Use")
        assertTrue(AppStart.await { used != null })
        assertEquals("FARMHARVEST2026A", used!!.code)
    }
}
