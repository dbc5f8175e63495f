/*
 * Walks checkout from the reward choice to payment in one Compose host whose screen is picked by a
 * string state: "select", "payment", "orderer", or otherwise the delivery form. It first saves a
 * known default address to the profile, shaped by the saved country. That address is changed
 * through the payment's delivery form. The test then fills the orderer info, agrees to the terms
 * and pays. Payment and delivery form view models are created inside callbacks with the ids the
 * screens pass, and a shared DeliveryBridge carries the changed address back to payment.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.checkout.ui.DeliveryInfoScreen
import app.delivery.DeliveryViewModel as DeliveryBridge
import app.delivery2.DeliveryViewModel
import app.model.BasicAddress
import app.model.FullAddress
import app.order.summary.PunchProjectSelectRewardScreen
import app.order.summary.PunchProjectSelectRewardViewModel
import app.ordering.CartViewModel
import app.orderform.OrderDetailViewModel
import app.post.detail.PaymentViewModel
import app.post.detail.PunchProjectPaymentScreen
import app.projects.ProjectViewModel
import app.repository.ProjectRepository
import app.ui.util2.OrdererInfoScreen
import app.ui2.AppConfig
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.PaymentRepository
import server.punchOrders

/** The payment's delivery destination: its form (app/checkout/ui DeliveryInfoScreen over app/delivery2 DeliveryViewModel) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentDeliveryTest {
    private val kit = PunchKit()
    /**
     * AppConfig over a fresh temp DataStore, shared by the payment and the cart.
     */
    private val config = AppConfig(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("delivery17").toFile(), "user.preferences_pb") })

    @After
    fun close() = kit.close()

    /** "Change the delivery address" opens the form with the payment's address; the changed one comes back, becomes the default and is reserved. */
    @Test
    fun theChangedDeliveryAddressIsTheOrdersAndTheDefault() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }.apply { useEvent = false }
        // The profile as the server holds it before the test changes anything.
        val saved = runBlocking { kit.punchRepository.fetchProfile().getOrThrow() }
        val kr = saved.country.isKr
        // A Korean profile gets a BasicAddress and any other a FullAddress, each with the same
        // street and detail.
        val before = saved.copy(lastName = "Kim", firstName = "Jiwoo", phoneNumber = "01012345678", email = "jiwoo@example.com",
            address = if (kr) BasicAddress("04524", "Sejong-daero 110", "3F") else FullAddress("Sejong-daero 110", "3F", "Seoul", "Seoul", "04524"))
        // Saves this as the default; getOrThrow fails the test if the server refuses.
        runBlocking { kit.punchRepository.submitRequest(before).getOrThrow() }
        // Differs from before only in street and detail.
        val after = before.copy(address = if (kr) BasicAddress("04524", "Jong-ro 1", "2F") else FullAddress("Jong-ro 1", "2F", "Seoul", "Seoul", "04524"))
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val repository = PaymentRepository(kit.projects, kit.punch)
        var payment: PaymentViewModel? = null
        val cart = CartViewModel(config)
        val bridge = DeliveryBridge()
        var form: DeliveryViewModel? = null
        // Names the screen to compose; any value other than the three listed shows the delivery
        // form.
        val screen = mutableStateOf("select")
        val activity = AppStart.show {
            when (screen.value) {
                "select" -> PunchProjectSelectRewardScreen(choice, onPayment = { p, o ->
                    payment = PaymentViewModel(SavedStateHandle(mapOf("projectId" to p, "orderId" to o)), repository, config)
                    screen.value = "payment"
                }, onBack = {})
                "payment" -> PunchProjectPaymentScreen(payment!!, cart, onOrdererInfoClick = { screen.value = "orderer" }, onWebPayment = {},
                    deliveryViewModel = bridge, onDeliveryInfoClick = { projectId ->
                        form = DeliveryViewModel(SavedStateHandle(mapOf("identifier" to projectId)), kit.punchRepository)
                        screen.value = "delivery"
                    })
                "orderer" -> OrdererInfoScreen(ordererInfoViewModel = cart, viewModel = OrderDetailViewModel(SavedStateHandle()),
                    onNavigationClick = { screen.value = "payment" }, handleError = {})
                else -> DeliveryInfoScreen(deliveryViewModel = bridge, viewModel = form!!, selectCountryInfoViewModel = ProjectViewModel(),
                    addressSearch = null, onBackClick = { screen.value = "payment" }, navigateToSelectCountry = {}, navigateToSearchAddress = {},
                    handleError = {})
            }
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Jiho album with photo book")
        // One reward must be picked before "Order" leads to payment.
        AppStart.tapText(view, "+")
        AppStart.tapText(view, "Order")
        // The payment must open with the saved default address.
        AppStart.shows(activity, before.formattedAddress)
        AppStart.tapText(view, "Change the delivery address")
        AppStart.shows(activity, "Delivery info")
        AppStart.typeText(view, "Address", "Jong-ro 1")
        AppStart.typeText(view, "Detailed address", "2F")
        // The form's "Change" sends the address back to payment through the bridge.
        AppStart.tapText(view, "Change")
        AppStart.shows(activity, after.formattedAddress)
        AppStart.tapText(view, "Enter the orderer information")
        AppStart.shows(activity, "Change the orderer information")
        for ((label, text) in listOf("Last name" to "Kim", "First name" to "Jiwoo", "Phone number" to "01012345678", "Email" to "jiwoo@example.com")) {
            AppStart.typeText(view, label, text)
        }
        AppStart.tapText(view, "Change")
        // The orderer's name, phone and email show joined by spaces.
        AppStart.shows(activity, "Kim Jiwoo 01012345678 jiwoo@example.com")
        for (text in listOf("I agree to the terms of the funding", "I agree to the collection of personal information")) AppStart.tapText(view, text)
        // Waits until the payment view model allows paying; its state is the failure message.
        assertTrue("${payment!!.uiStateFlow.value}", AppStart.await { payment!!.uiStateFlow.value.canProceed })
        AppStart.tapText(view, "Pay")
        // single() throws unless the store holds exactly one order; the wait lasts until its
        // address is set.
        assertTrue(AppStart.await { kit.server.store.punchOrders.single().deliveryAddress != null })
        assertTrue("${kit.server.store.punchOrders.single().deliveryAddress}", kit.server.store.punchOrders.single().deliveryAddress.toString().contains("Jong-ro 1"))
        val default = runBlocking { kit.punchRepository.fetchProfile().getOrThrow() }
        // The whole profile must equal after, so the changed address also became the default while
        // every other field stayed as before.
        assertEquals(after, default)
    }
}
