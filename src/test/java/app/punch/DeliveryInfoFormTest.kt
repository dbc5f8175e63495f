/*
 * Fills the default delivery info form's Korean fields by label, saves, and confirms the server
 * holds them by loading a second DeliveryInfoViewModel over the same repository. The loaded values
 * are compared as one list, so a mismatch shows every field at once.
 */
package app.punch

import android.app.Application
import app.punch.delivery.DeliveryInfoViewModel
import app.punch.delivery.PunchProjectDefaultDeliveryInfoFormScreen
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The default delivery info form (PunchProjectDefaultDeliveryInfoFormNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryInfoFormTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** A Korean address (no city or state) typed into the form is saved on the server and loads back. */
    @Test
    fun theFormSavesTheDefaultAddress() {
        val form = DeliveryInfoViewModel(kit.punchRepository)
        var saved = false
        val activity = AppStart.show { PunchProjectDefaultDeliveryInfoFormScreen(form, onSaved = { saved = true }) }
        // Waits for the first load so typing does not race it.
        assertTrue(AppStart.await { form.uiState.value.isInfoInit })
        val view = activity.window.decorView
        // The Korean layout: postal code, address and detailed address, with no city or state.
        for ((label, text) in listOf("Last name" to "Kim", "First name" to "Jiwoo", "Postal code" to "04524",
            "Address" to "Sejong-daero 110", "Detailed address" to "3F", "Phone number" to "01012345678", "Email" to "jiwoo@example.com")) {
            AppStart.typeText(view, label, text)
        }
        AppStart.tapText(view, "Save")
        assertTrue("${form.uiState.value}", AppStart.await { saved })

        // A new view model reads the saved address back from the server.
        val again = DeliveryInfoViewModel(kit.punchRepository)
        assertTrue(AppStart.await { again.uiState.value.isInfoInit })
        with(again.uiState.value) {
            assertEquals(listOf("Kim", "Jiwoo", "04524", "Sejong-daero 110", "3F", "01012345678", "jiwoo@example.com"),
                listOf(lastName, firstName, postalCode, address, detailAddress, phoneNumber, email))
            // Freshly loaded data must not count as changed.
            assertEquals(false, isChanged)
        }
    }
}
