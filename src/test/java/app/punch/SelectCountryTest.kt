/*
 * Exercises an order's event info form and the country selection screen it opens. A nullable
 * Compose state holds the selection view model and decides which screen is composed. One
 * ProjectViewModel is passed to both screens, so the country picked in the selection reaches the
 * form through it. The test seeds an event-enabled project and an order, then checks that the form
 * shows the chosen country and saves it.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.projects.ProjectViewModel
import app.projects.PunchProjectSelectCountryScreen
import app.projects.PunchProjectViewModel
import app.syroro.PlaybackViewModel
import app.syroro.PunchProjectOrderDetailEventInfoFormScreen
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PunchOrder
import server.punchOrders

/** The country choice (PunchProjectSelectCountryNavRoute), opened by an order's event info form, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCountryTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The form's country is searched for and replaced by the one chosen, which the form then shows. */
    @Test
    fun theChosenCountryGoesBackToTheForm() {
        // useEvent is switched on so the form offers the event section.
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }.apply { useEvent = true }
        // The order, holding one unit of the first reward, is added to the store before the form
        // view model is built.
        val order = PunchOrder(kit.server.store.newId(), project, kit.user, listOf(project.rewards.first() to 1L)).also { kit.server.store.punchOrders += it }
        val form = PlaybackViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString(), "orderId" to order.id.toString())), kit.punchRepository)
        val info = ProjectViewModel()
        // Null shows the form. A view model shows the selection screen, and its navigation click
        // sets the state back to null.
        val select = mutableStateOf<PunchProjectViewModel?>(null)
        val activity = AppStart.show {
            select.value?.let { PunchProjectSelectCountryScreen(it, info, onNavigationClick = { select.value = null }) }
                ?: PunchProjectOrderDetailEventInfoFormScreen(form, onSaved = {}, selectCountryInfoViewModel = info, navigateToSelectCountry = {
                    select.value = PunchProjectViewModel(SavedStateHandle(mapOf("projectId" to form.projectId)), kit.punchRepository)
                })
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Take part in the event")
        AppStart.tapText(view, "Take part in the event")
        AppStart.shows(activity, "Country: South Korea")
        AppStart.tapText(view, "Country: South Korea")
        AppStart.shows(activity, "United States")
        // Typing narrows the list; the dialling code shows that the matching entry is on screen
        // before it is tapped.
        AppStart.typeText(view, "Search a country", "jap")
        AppStart.shows(activity, "+81")
        AppStart.tapText(view, "Japan")
        // Drains the main looper so the chosen country is applied before Save is tapped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        AppStart.tapText(view, "Save")
        AppStart.shows(activity, "Country: Japan")
        // The saved state holds the country code, not the display name.
        assertEquals("JP", form.uiState.value.country.countryCode)
    }
}
