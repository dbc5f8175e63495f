/*
 * Fills the delivery address form over a punch kit's repository and switches to the address search
 * screen and back. The search screen hands back a JSON result through onResult. A mutable state
 * flag chooses which of the two screens is composed. After the form is saved and left, a second
 * view model over the same repository must load every saved field, so the test checks what was
 * stored, not just what the form shows.
 */
package app.ui.screens3

import addresssearch.AddressSearchViewModel
import addresssearch.PunchProjectSearchAddressScreen
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.projects.ProjectViewModel
import app.punch.PunchKit
import app.punch.delivery.DeliveryInfoViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The other version's default delivery address form (nothing in this program opens it) over the punch delivery job and stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressScreenTest {
    /**
     * Owns the repository and the search dependency; close releases them after each test.
     */
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The fields typed and the searched address are saved as the default on the server, then the form is left. */
    @Test
    fun theFormSavesTheDefaultAddressWithTheSearchedOne() {
        val form = DeliveryInfoViewModel(kit.punchRepository)
        val search = AddressSearchViewModel(kit.punch)
        // Compose state, so flipping it recomposes and swaps the form and the search screen.
        var searching by mutableStateOf(false)
        var left = false
        val activity = AppStart.show {
            if (searching) PunchProjectSearchAddressScreen(search) { searching = false }
            else DeliveryAddressScreen(viewModel = form, countryViewModel = ProjectViewModel(), addressSearchViewModel = search,
                onNavigationClick = { left = true }, navigateToSelectCountry = {}, navigateToSearchAddress = { searching = true }, handleError = {})
        }
        // Typing waits until the form reports its stored info loaded.
        assertTrue(AppStart.await { form.uiState.value.isInfoInit })
        val view = activity.window.decorView
        for ((label, text) in listOf("Last name" to "Kim", "First name" to "Jiwoo", "Phone number" to "01012345678", "Email" to "jiwoo@example.com")) {
            AppStart.typeText(view, label, text)
        }
        AppStart.tapText(view, "Search address")
        // The search screen must be showing and its view model must have produced a page url
        // before a result is fed in.
        assertTrue(AppStart.await { searching && search.uiState.value.url.isNotEmpty() })
        // Stands in for the search page's answer. From the assertions below, zonecode ends up as
        // the postal code and roadAddress as the address.
        search.onResult("""{"zonecode":"04524","roadAddress":"Sejong-daero 110","jibunAddress":"Taepyeongno 1-ga 31"}""")
        // The message argument prints the form state if the wait times out.
        assertTrue("${form.uiState.value}", AppStart.await { !searching && form.uiState.value.address == "Sejong-daero 110" })
        // The detail field shows only its placeholder: the one empty text field left.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(activity.window.decorView, "Enter the detailed address") != null })
        // Depth first, returns the first node that accepts text and has no text yet.
        fun empty(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsActions.SetText) != null &&
            n.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty()) n else n.children.firstNotNullOfOrNull { empty(it) }
        // Climbs from a form label to the topmost semantics node, so the search covers the whole
        // form.
        val root = generateSequence(AppStart.composeNode(activity.window.decorView, "Last name")) { it.parent }.last()
        empty(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3F"))
        AppStart.tapText(activity.window.decorView, "Save")
        assertTrue("${form.uiState.value}", AppStart.await { left })

        // A new view model over the same repository proves the values were saved, not just held in
        // the first form's state.
        val again = DeliveryInfoViewModel(kit.punchRepository)
        assertTrue(AppStart.await { again.uiState.value.isInfoInit })
        with(again.uiState.value) {
            assertEquals(listOf("Kim", "Jiwoo", "04524", "Sejong-daero 110", "3F", "01012345678", "jiwoo@example.com"),
                listOf(lastName, firstName, postalCode, address, detailAddress, phoneNumber, email))
        }
    }
}
