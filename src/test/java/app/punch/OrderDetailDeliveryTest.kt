/*
 * Puts the order detail and the order's delivery form in one Compose host, chosen by whether a
 * form view model is held in state. One DeliveryViewModel is shared between them as the channel
 * for the saved address. Tapping the change button creates the form view model from the project
 * and order ids the detail passes, and saving clears it, so the detail returns. The test then
 * checks the detail's state, the stored order, and that the bridge holds no leftover events.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.address.state.AddressViewModel
import app.address.state.PunchProjectOrderDetailDeliveryInfoFormScreen
import app.content.PunchProjectOrderDetailScreen
import app.content.TrackingViewModel
import app.delivery.DeliveryViewModel
import app.ui2.AppConfig
import java.io.File
import java.nio.file.Files
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PunchOrder
import server.punchOrders

/** The order detail's delivery address change (the order delivery form's hand-back, app/content DeliveryInfoCollector) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailDeliveryTest {
    private val kit = PunchKit()
    /**
     * AppConfig backed by a preferences DataStore in a fresh temp directory, so each test instance
     * starts from empty preferences.
     */
    private val config = AppConfig(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("deliv17").toFile(), "user.preferences_pb") })

    @After
    fun close() = kit.close()

    /** "Change the delivery address", the form's "Save": the order holds the new address and the detail shows it. */
    @Test
    fun theChangedAddressIsTheOrdersAndShowsOnTheDetail() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val order = PunchOrder(kit.server.store.newId(), project, kit.user, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it }
        val detail = TrackingViewModel(SavedStateHandle(mapOf("orderId" to order.id.toString())), kit.punchRepository, config)
        val bridge = DeliveryViewModel()
        // Null shows the detail; a view model shows the form.
        val form = mutableStateOf<AddressViewModel?>(null)
        val activity = AppStart.show {
            // onSaved clears the state, which brings the detail back.
            form.value?.let { PunchProjectOrderDetailDeliveryInfoFormScreen(it, onSaved = { form.value = null }, deliveryViewModel = bridge) }
                ?: PunchProjectOrderDetailScreen(detail, deliveryViewModel = bridge, onDeliveryInfoClick = { p, o ->
                    form.value = AddressViewModel(SavedStateHandle(mapOf("projectId" to p, "orderId" to o)), kit.punchRepository)
                })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Change the delivery address")
        AppStart.tapText(view, "Change the delivery address")
        // The safe-call chain is false until the form exists and has loaded with Korea as its
        // country.
        assertTrue(AppStart.await { form.value?.stateFlow?.value?.country?.isKr == true })
        for ((label, text) in listOf("Last name" to "Park", "First name" to "Minji", "Postal code" to "06236",
            "Address" to "Teheran-ro 152", "Detailed address" to "12F", "Phone number" to "01099998888", "Email" to "minji@example.com")) {
            AppStart.typeText(view, label, text)
        }
        AppStart.tapText(view, "Save")
        // The orderer's name shows on the detail once it is back.
        AppStart.shows(activity, "Park Minji")
        // The detail's own state must carry the new address, not just the screen.
        assertTrue(detail.uiState.value.deliveryInfo.formattedAddress.contains("Teheran-ro 152"))
        // The server-side order must hold it too.
        assertTrue("${order.deliveryAddress}", order.deliveryAddress.toString().contains("Teheran-ro 152"))
        // The bridge's event list must be empty after the detail shows the new address, so no
        // hand-back is left pending.
        assertTrue(bridge.uiState.value.events.isEmpty())
    }
}
