/*
 * Hosts the default delivery info form and the address search screen in one Compose content,
 * switched by a state flag, and checks the round trip through them. The form's button opens the
 * search, whose URL must point at the test server's address page. A JSON result handed to the
 * search view model then closes the search and fills the form. Both screens share the one
 * AddressSearchViewModel, which carries the result from the search to the form.
 */
package app.punch

import addresssearch.AddressSearchViewModel
import addresssearch.PunchProjectSearchAddressScreen
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.punch.delivery.DeliveryInfoViewModel
import app.punch.delivery.PunchProjectDefaultDeliveryInfoFormScreen
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address search (PunchProjectSearchAddressNavRoute) opened from the default delivery info form, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressSearchTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** "Search address" opens the server's page; the address its bridge hands back fills the form's postal code and address. */
    @Test
    fun aSearchedAddressFillsTheForm() {
        val form = DeliveryInfoViewModel(kit.punchRepository)
        val search = AddressSearchViewModel(kit.punch)
        var searching by mutableStateOf(false)
        val activity = AppStart.show {
            if (searching) PunchProjectSearchAddressScreen(search) { searching = false }
            else PunchProjectDefaultDeliveryInfoFormScreen(form, {}, addressSearch = search, navigateToSearchAddress = { searching = true })
        }
        // Waits for the form's first load, so the tap does not race it.
        assertTrue(AppStart.await { form.uiState.value.isInfoInit })
        AppStart.tapText(activity.window.decorView, "Search address")
        // The expected URL is the kit server's base URL followed by "/address".
        assertTrue(AppStart.await { searching && search.uiState.value.url == kit.server.baseUrl + "/address" })
        // Calls onResult directly with the JSON the page's bridge would pass: zonecode should
        // become the postal code and roadAddress the address, while the jibun address is not
        // checked.
        search.onResult("""{"zonecode":"04524","roadAddress":"Sejong-daero 110","jibunAddress":"Taepyeongno 1-ga 31"}""")
        // The state text is the failure message, so a mismatch shows every field.
        assertTrue("${form.uiState.value}", AppStart.await { !searching && form.uiState.value.run { postalCode == "04524" && address == "Sejong-daero 110" } })
        // Also checks the rendered screen, not only the state.
        assertTrue(AppStart.awaitScreen(activity) { "Sejong-daero 110" in AppStart.screenTexts(activity) })
    }
}
