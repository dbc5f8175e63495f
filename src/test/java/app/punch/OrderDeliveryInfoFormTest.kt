/*
 * Seeds an order, opens the order's delivery info form with the project and order ids in a
 * SavedStateHandle, types a Korean address and saves. It then checks that the stored order holds
 * the new road address. It also checks that the profile fetched from the repository has the new
 * last name, so the default was updated too.
 */
package app.punch

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.address.state.AddressViewModel
import app.address.state.PunchProjectOrderDetailDeliveryInfoFormScreen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PunchOrder
import server.punchOrders

/** An order's delivery info form (PunchProjectOrderDetailDeliveryInfoFormNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDeliveryInfoFormTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The order's new address is saved on the order, and, as asked by default, as the user's default address too. */
    @Test
    fun theOrdersAddressIsSavedAndBecomesTheDefault() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val order = PunchOrder(kit.server.store.newId(), project, kit.user, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it }
        val form = AddressViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString(), "orderId" to order.id.toString())), kit.punchRepository)
        var saved = false
        val activity = AppStart.show { PunchProjectOrderDetailDeliveryInfoFormScreen(form, onSaved = { saved = true }) }
        // Waits until the form has loaded with Korea as its country, the layout whose labels the
        // loop types into.
        assertTrue(AppStart.await { form.stateFlow.value.country.isKr })
        val view = activity.window.decorView
        for ((label, text) in listOf("Last name" to "Park", "First name" to "Minji", "Postal code" to "06236",
            "Address" to "Teheran-ro 152", "Detailed address" to "12F", "Phone number" to "01099998888", "Email" to "minji@example.com")) {
            AppStart.typeText(view, label, text)
        }
        AppStart.tapText(view, "Save")
        assertTrue("${form.stateFlow.value}", AppStart.await { saved })

        // The order's delivery address is a JSON map; its "koreaInfo" object holds "roadAddress"
        // as a primitive, and each !! throws if the save did not reach the order.
        assertEquals("Teheran-ro 152", order.deliveryAddress!!["koreaInfo"]!!.let { (it as kotlinx.serialization.json.JsonObject)["roadAddress"]!!.jsonPrimitive.content })
        // fetchProfile suspends, so runBlocking waits for it; getOrThrow rethrows a failed result.
        assertEquals("Park", runBlocking { kit.punchRepository.fetchProfile() }.getOrThrow().lastName)
    }
}
