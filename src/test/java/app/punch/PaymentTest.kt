/*
 * Runs the reward choice, payment, orderer form, event form, coupon choice and web payment screens
 * in one Robolectric activity, switching between them by a Compose string state that the callbacks
 * set. Each view model is built by hand over the kit's clients. The local server's store is
 * therefore both the data source and the place where the test checks what was sent. The first test
 * fills the forms, agrees, pays and feeds an unpaid result back; the second picks a coupon and
 * checks the lowered total.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.model.BasicAddress
import app.model.FullAddress
import app.order.summary.PunchProjectSelectRewardScreen
import app.order.summary.PunchProjectSelectRewardViewModel
import app.payment.PaymentWebViewModel
import app.post.detail.PaymentViewModel
import app.post.detail.PunchProjectPaymentScreen
import app.orderform.OrderDetailViewModel
import app.ordering.CartViewModel
import app.repository.ProjectRepository
import app.ui.badge.showPaymentScreen
import app.ui.util2.OrdererInfoScreen
import app.eventinfo.EventInfoViewModel
import app.profile2.PaymentEventInfoFormViewModel
import app.ui.event.EventInfoScreen
import app.ui2.AppConfig
import app.api.CouponApi
import app.ui.util3.CouponListScreen
import coupon.ui.PunchProjectSelectCouponViewModel
import org.robolectric.shadows.ShadowDialog
import server.farm
import url.UrlProvider
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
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

/** The checkout's payment (PunchProjectPaymentNavRoute), its orderer info form and web payment (PunchProjectWebPaymentNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentTest {
    private val kit = PunchKit()
    /**
     * Each test instance gets a fresh temporary directory, so the preferences file behind
     * AppConfig starts empty.
     */
    private val config = AppConfig(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("pay15").toFile(), "user.preferences_pb") })

    @After
    fun close() = kit.close()

    /** The reward choice's order opens its payment; with the orderer info from its form, "Pay" reserves it and the web payment's unpaid answer returns to the payment. */
    @Test
    fun theCheckoutIsReservedAndStaysUnpaid() {
        // The flag is set on the server's own project object, so the payment screen fetches the
        // project with the event entry turned on.
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }.apply { useEvent = true }
        runBlocking {
            val saved = kit.punchRepository.fetchProfile().getOrThrow()
            // The address type follows the saved profile's country: a Korean profile takes the
            // basic form and any other takes the full one.
            val address = if (saved.country.isKr) BasicAddress("04524", "Sejong-daero 110", "3F") else FullAddress("1 Main St", "3F", "Springfield", "IL", "62701")
            // Saves the orderer's details to the profile before any screen is shown. getOrThrow
            // fails the test at once if either call returns a failure.
            kit.punchRepository.submitRequest(saved.copy(lastName = "Kim", firstName = "Jiwoo", address = address, phoneNumber = "01012345678", email = "jiwoo@example.com")).getOrThrow()
        }
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val repository = PaymentRepository(kit.projects, kit.punch)
        var payment: PaymentViewModel? = null
        val cart = CartViewModel(config)
        var completed = false
        // Setting this state recomposes the content below, which is how each callback moves to the
        // next screen.
        val screen = mutableStateOf("select")
        var web: PaymentWebViewModel? = null
        val events = EventInfoViewModel()
        val eventForm = PaymentEventInfoFormViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())))
        // onPayment builds the payment view model from the project and order ids it receives, and
        // onWebPayment builds the web view model from the HTML it receives. The web branch uses
        // both with !!, so it is only reached after those callbacks have run.
        val activity = AppStart.show {
            // As the other version's graph joins them: reward choice → payment → web payment → back to the payment or the order complete.
            when (screen.value) {
                "select" -> PunchProjectSelectRewardScreen(choice, onPayment = { p, o ->
                    payment = PaymentViewModel(SavedStateHandle(mapOf("projectId" to p, "orderId" to o)), repository, config)
                    screen.value = "payment"
                }, onBack = {})
                "payment" -> PunchProjectPaymentScreen(payment!!, cart, onOrdererInfoClick = { screen.value = "orderer" }, onWebPayment = { html ->
                    web = PaymentWebViewModel(SavedStateHandle(mapOf("htmlData" to html)))
                    screen.value = "web"
                }, eventInfoViewModel = events, onEventInfoClick = { screen.value = "event" })
                "event" -> EventInfoScreen(eventInfoViewModel = events, participationViewModel = eventForm, onNavigationClick = { screen.value = "payment" },
                    navigateToSelectCountry = {})
                "orderer" -> OrdererInfoScreen(ordererInfoViewModel = cart, viewModel = OrderDetailViewModel(SavedStateHandle()),
                    onNavigationClick = { screen.value = "payment" }, handleError = {})
                else -> showPaymentScreen(paymentViewModel = payment!!, viewModel = web!!, popUpToPayment = { screen.value = "payment" },
                    navigateToOrderComplete = { _, _ -> completed = true })
            }
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Jiho album with photo book")
        // One tap of "+" adds one of the reward, and the next wait expects that to total 25000
        // KRW.
        AppStart.tapText(view, "+")
        AppStart.shows(activity, "Total 25000 KRW")
        AppStart.tapText(view, "Order")
        AppStart.shows(activity, "Rewards")
        // Tapping the "Rewards" heading brings up the order's lines, which the next three waits
        // read: the name, the count and the price.
        AppStart.tapText(view, "Rewards")
        AppStart.shows(activity, "Jiho album with photo book")
        AppStart.shows(activity, "× 1")
        AppStart.shows(activity, "25000 KRW")
        AppStart.tapText(view, "Enter the orderer information")
        AppStart.shows(activity, "Change the orderer information")
        for ((label, text) in listOf("Last name" to "Kim", "First name" to "Jiwoo", "Phone number" to "01012345678", "Email" to "jiwoo@example.com")) {
            AppStart.typeText(view, label, text)
        }
        AppStart.tapText(view, "Change")
        // The payment screen joins the saved orderer's name, phone number and email into one line.
        AppStart.shows(activity, "Kim Jiwoo 01012345678 jiwoo@example.com")
        AppStart.tapText(view, "Change the event entry")
        AppStart.shows(activity, "Change the order's event entry")
        for ((label, text) in listOf("Last name" to "Kim", "First name" to "Jiwoo",
            "Phone number" to "01012345678", "Email" to "jiwoo@example.com")) AppStart.typeText(view, label, text)
        // pickBirthDate confirms the date the dialog offers, fourteen years before today, and
        // returns that date.
        val birth = kit.pickBirthDate(activity)
        // The form keeps the birth date as an instant, and converting it back in the system zone
        // must give the same calendar day.
        assertEquals(birth, eventForm.uiStateFlow.value.participantBirthDateTime?.toLocalDateTime(TimeZone.currentSystemDefault())?.date)
        AppStart.tapText(view, "Change")
        // The event entry's summary line leaves the phone number out, unlike the orderer's line.
        AppStart.shows(activity, "Kim Jiwoo jiwoo@example.com")
        for (text in listOf("I agree to the terms of the funding", "I agree to the collection of personal information")) {
            AppStart.tapText(view, text)
        }
        // Waits for canProceed after the two agreements. If the wait times out, the message prints
        // the whole payment state.
        assertTrue("${payment!!.uiStateFlow.value}", AppStart.await { payment!!.uiStateFlow.value.canProceed })
        AppStart.tapText(view, "Pay")
        // Pay reaches the web payment only through onWebPayment, so a non-null web view model
        // means the payment handed on its HTML.
        assertTrue("${payment!!.uiStateFlow.value}", AppStart.await { web != null })
        // single() fails the test unless exactly one order reached the server's store.
        val order = kit.server.store.punchOrders.single()
        assertTrue("${order.deliveryAddress}", order.deliveryAddress.toString().contains("Jiwoo"))
        assertEquals("Kim", order.eventInfo!!["lastName"])
        // The HTML handed on is loaded as a base64 data URL rather than as a fetched page.
        assertTrue(web!!.uiState.value.paymentUrl.startsWith("data:text/html;base64,"))

        // The stand-in page's link: no payment service, so the order stays unpaid and the payment shows the failure.
        web!!.onPaymentResult("solroro://payment/result?orderNo=${order.id}&status=unpaid")
        AppStart.shows(activity, "Payment failed")
        assertEquals(false, completed)
    }

    /**
     * A project taking coupons: the payment's cautions tell the funding's end date; the coupon row opens the coupon choice, and its
     * "Use" takes the coupon's 10% off the total.
     */
    @Test
    fun aCouponChosenOnThePaymentLowersItsTotal() {
        // With events off and coupons on, the payment screen shows its "Coupons" row.
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }.apply { useEvent = false; useCoupon = true }
        // Gives the kit's user one coupon in the server's store, keyed by its code.
        kit.server.store.farm.couponsOf[kit.user.id] = hashMapOf("FARMHARVEST2026A" to false)
        // The coupon screen talks through its own client carrying the user's token, and that
        // client is closed at the end of the test.
        val client = AppStart.ktorClient(kit.user.token)
        val urls = object : UrlProvider { override suspend fun load() = kit.server.baseUrl }
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val coupons = PunchProjectSelectCouponViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), CouponApi(urls, client))
        var payment: PaymentViewModel? = null
        val cart = CartViewModel(config)
        val events = EventInfoViewModel()
        val screen = mutableStateOf("select")
        val activity = AppStart.show {
            when (screen.value) {
                "select" -> PunchProjectSelectRewardScreen(choice, onPayment = { p, o ->
                    payment = PaymentViewModel(SavedStateHandle(mapOf("projectId" to p, "orderId" to o)), PaymentRepository(kit.projects, kit.punch), config)
                    screen.value = "payment"
                }, onBack = {})
                "payment" -> PunchProjectPaymentScreen(payment!!, cart, onOrdererInfoClick = {}, onWebPayment = {}, onCouponClick = { screen.value = "coupon" },
                    eventInfoViewModel = events)
                else -> CouponListScreen(viewModel = coupons, onNavigationClick = {}, onUseClick = { payment!!.selectCoupon(it); screen.value = "payment" })
            }
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Jiho album with photo book")
        AppStart.tapText(view, "+")
        AppStart.tapText(view, "Order")
        AppStart.shows(activity, "Coupons")
        // The cautions' title opens them; the last tells the project's end date.
        AppStart.tapText(view, "Payment cautions")
        // The project's end is a java.time Instant, and going through epoch milliseconds gives the
        // kotlinx Instant that the app's formatter takes.
        val end = kotlinx.datetime.Instant.fromEpochMilliseconds(project.end.toEpochMilli())
        // The expected text is built with the app's own formatter and date pattern resource, so it
        // matches whatever that pattern is.
        AppStart.shows(activity, "The payment is made on ${app.ui5.formatDateTime(end, activity.getString(kr.landebex.solroro.R.string.date_picker_date_pattern), TimeZone.currentSystemDefault())}.")
        AppStart.tapText(view, "Coupons")
        AppStart.shows(activity, "FARMHARVEST2026A")
        AppStart.tapText(view, "FARMHARVEST2026A")
        // Returns the decor view of the latest dialog only while that dialog is showing, and null
        // otherwise.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue(AppStart.await { dialog()?.let { AppStart.composeNode(it, "Use") } != null })
        AppStart.tapText(dialog()!!, "Use")
        // 25000 KRW less the coupon's 10 percent, which is 2500, gives the 22500 KRW awaited here.
        AppStart.shows(activity, "22500 KRW")
        client.close()
    }
}
