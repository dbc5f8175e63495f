/*
 * Checks the delivery info form's address layout outside Korea. The test sets a non-Korean country
 * in the state, types into each field through Compose semantics, and checks that Save is refused
 * while the city is empty. It then fills the city, saves, and reads the address back through a
 * second view model on the same repository. typeNear finds a field by climbing up from the node
 * that shows a label, since that node need not be the field that takes the text.
 */
package app.punch

import android.app.Application
import app.model.AppCountry
import app.model.FullAddress
import app.punch.delivery.DeliveryInfoViewModel
import app.punch.delivery.PunchProjectDefaultDeliveryInfoFormScreen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The delivery info form outside Korea: its address is app.registration2.AddressForm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressFormTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** Types into the text field nearest the node that shows [label] (a placeholder need not sit inside its field). */
    private fun typeNear(view: android.view.View, label: String, text: String) {
        // Depth-first: returns the node itself if it has a SetText action, else the first such
        // node among its descendants, else null.
        fun field(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { field(it) }
        var node = AppStart.composeNode(view, label)!!
        // Climbs parents until the subtree holds a text field, so the nearest field to the label
        // wins; the !! throws if the root is reached without one.
        while (field(node) == null) node = node.parent!!
        // Invokes the SetText action directly, as typed input would update the field.
        field(node)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The five address fields fill the state; Save stays off until the required city is given, then the address is saved. */
    @Test
    fun theAddressFormFillsAndSavesAForeignAddress() {
        val form = DeliveryInfoViewModel(kit.punchRepository)
        var saved = false
        val activity = AppStart.show { PunchProjectDefaultDeliveryInfoFormScreen(form, onSaved = { saved = true }) }
        assertTrue(AppStart.await { form.uiState.value.isInfoInit })
        // Sets the country straight in the state flow instead of through a picker.
        form.state.update { it.copy(country = AppCountry(id = "1", engName = "United States", callingCode = "+1", countryCode = "US")) }
        val view = activity.window.decorView
        // Waits for the city placeholder, so the foreign layout has composed before any typing.
        assertTrue(AppStart.await { AppStart.composeNode(view, "Enter the city") != null })
        // The city is left out here, so the first Save must be refused.
        for ((label, text) in listOf("Last name" to "Smith", "First name" to "Ann", "Enter the address" to "1 Main St",
            "Enter the detailed address" to "Apt 2", "Enter the state, province or region" to "NY",
            "Enter the postal code" to "10001", "Phone number" to "2125550100", "Email" to "ann@example.com")) {
            typeNear(view, label, text)
        }
        AppStart.tapText(view, "Save")
        // With the city empty the form stays invalid and onSaved is not called.
        assertFalse(form.uiState.value.isFormValid)
        assertFalse(saved)

        typeNear(view, "Enter the city", "New York")
        AppStart.tapText(view, "Save")
        assertTrue("${form.uiState.value}", AppStart.await { saved })
        // A fresh view model loads from the repository, so the check proves the server save rather
        // than in-memory state.
        val again = DeliveryInfoViewModel(kit.punchRepository)
        assertTrue(AppStart.await { again.uiState.value.isInfoInit })
        with(again.uiState.value) {
            // Order compared: address, detailed address, city, state, postal code.
            assertEquals(listOf("1 Main St", "Apt 2", "New York", "NY", "10001"), listOf(address, detailAddress, city, state, postalCode))
        }
    }
}
