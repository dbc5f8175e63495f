/*
 * Opens the order detail for an order whose project has events on and follows its event button
 * into the event info form. The form is hosted in the same Compose content through a nullable view
 * model state. The test fills the entry, picks a birth date through the kit's date dialog helper,
 * saves, and checks the entry on the stored order. The form view model is created only when the
 * detail calls back, with the project and order ids it passes.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.content.PunchProjectOrderDetailScreen
import app.content.TrackingViewModel
import app.syroro.PlaybackViewModel
import app.syroro.PunchProjectOrderDetailEventInfoFormScreen
import app.ui2.AppConfig
import java.io.File
import java.nio.file.Files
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
import server.PunchOrder
import server.punchOrders

/** An order's event info form (PunchProjectOrderDetailEventInfoFormNavRoute), opened by the order detail, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderEventInfoFormTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The detail's event button opens the form for its order; the entry typed there is saved on the order. */
    @Test
    fun theEventEntryIsSavedOnTheOrder() {
        // The flag is set on the store's project before the order and view models are built.
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }.apply { useEvent = true }
        val order = PunchOrder(kit.server.store.newId(), project, kit.user, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it }
        // An AppConfig over a fresh temp DataStore, so preferences start empty.
        val config = AppConfig(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("event15").toFile(), "user.preferences_pb") })
        val detail = TrackingViewModel(SavedStateHandle(mapOf("orderId" to order.id.toString())), kit.punchRepository, config)
        val form = mutableStateOf<PlaybackViewModel?>(null)
        var saved = false
        val activity = AppStart.show {
            // Shown once the state holds a view model; onSaved only records the call.
            form.value?.let { PunchProjectOrderDetailEventInfoFormScreen(it, onSaved = { saved = true }) }
                ?: PunchProjectOrderDetailScreen(detail, onDeliveryInfoClick = { _, _ -> }, onEventInfoClick = { p, o ->
                    form.value = PlaybackViewModel(SavedStateHandle(mapOf("projectId" to p, "orderId" to o)), kit.punchRepository)
                })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Change the event entry")
        AppStart.tapText(view, "Change the event entry")
        // The form first offers a button to take part, and the entry fields show after it is
        // tapped, hence the wait for "Last name".
        AppStart.shows(activity, "Take part in the event")
        AppStart.tapText(view, "Take part in the event")
        AppStart.shows(activity, "Last name")
        for ((label, text) in listOf("Last name" to "Park", "First name" to "Minji",
            "Phone number" to "01099998888", "Email" to "minji@example.com")) {
            AppStart.typeText(view, label, text)
        }
        // The birth date row opens the date dialog; its OK sets the form's birth date.
        val birth = kit.pickBirthDate(activity)
        // The form holds the birth date as an instant; turned into a local date in the system
        // zone, it must equal the date picked.
        assertEquals(birth, form.value!!.uiState.value.displayBirthDateTime?.toLocalDateTime(TimeZone.currentSystemDefault())?.date)
        AppStart.tapText(view, "Save")
        // The state text is the failure message.
        assertTrue("${form.value!!.uiState.value}", AppStart.await { saved })
        // The stored order's event info is keyed by field name.
        assertEquals("Park", order.eventInfo!!["lastName"])
    }
}
