package app.punch

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.punch.delivery.DeliveryInfoViewModel
import app.punch.delivery.PunchProjectDefaultDeliveryInfoFormScreen
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The default delivery info form (PunchProjectDefaultDeliveryInfoFormNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryInfoFormTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules = AppStart.withComponentActivity(composeRule)
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    private fun loaded(form: DeliveryInfoViewModel = DeliveryInfoViewModel(kit.punchRepository)) = form.also { vm ->
        composeRule.waitUntil(10_000) { vm.uiState.value.isInfoInit || vm.uiState.value.errors.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), vm.uiState.value.errors)
    }

    /** A Korean address (no city or state) typed into the form is saved on the server and loads back. */
    @Test
    fun theFormSavesTheDefaultAddress() {
        val form = DeliveryInfoViewModel(kit.punchRepository)
        var saved = false
        composeRule.setContent { PunchProjectDefaultDeliveryInfoFormScreen(form, onSaved = { saved = true }) }
        loaded(form)
        for ((label, text) in listOf("Last name" to "Kim", "First name" to "Jiwoo", "Postal code" to "04524",
            "Address" to "Sejong-daero 110", "Detailed address" to "3F", "Phone number" to "01012345678", "Email" to "jiwoo@example.com")) {
            composeRule.onNodeWithText(label).performTextInput(text)
        }
        composeRule.onNodeWithText("Save").assertIsEnabled().performClick()
        runCatching { composeRule.waitUntil(10_000) { saved || form.uiState.value.errors.isNotEmpty() } }
            .onFailure { throw AssertionError("state ${form.uiState.value}", it) }
        assertEquals(emptyList<Throwable>(), form.uiState.value.errors)

        val again = loaded().uiState.value
        assertEquals(listOf("Kim", "Jiwoo", "04524", "Sejong-daero 110", "3F", "01012345678", "jiwoo@example.com"),
            listOf(again.lastName, again.firstName, again.postalCode, again.address, again.detailAddress, again.phoneNumber, again.email))
        assertEquals(false, again.isChanged)
    }
}
