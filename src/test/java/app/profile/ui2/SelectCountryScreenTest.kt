/*
 * Renders SelectCountryScreen through a compose rule inside AppStart's rule chain, with the test
 * server running. It checks that typing a keyword filters the country list. It also checks that
 * tapping a country stores that country's code in the AuthenticationViewModel and calls the close
 * callback.
 */
package app.profile.ui2

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import app.ui2.PhoneNumberValidator
import java.time.Duration
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's sign-up country select (nothing in this program opens it): a keyword finds a country, a tap hands it back. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryScreenTest {
    private val server = AppStart.startServer()
    /**
     * Not a rule by itself; the chain below wraps it and sets the order in which it and the
     * activity run.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Polls for up to 20 seconds. Each poll first advances the main looper by 200 ms so work
     * queued on it runs, and then checks the condition.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * fetchSemanticsNodes returns every match, so text that appears several times does not fail
     * the check.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aKeywordFindsACountryAndTheTapHandsItBack() {
        AppStart.useServer(server)
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val auth = AuthenticationViewModel(AppComponent.createArtistRepository(component), PhoneNumberValidator())
        var closed = false
        composeRule.setContent {
            AppTheme.Theme { SelectCountryScreen(onCloseClick = { closed = true }, authenticationViewModel = auth, countrySelectViewModel = CountrySelectViewModel()) }
        }
        // Both dial codes showing means the full list has loaded.
        until { shown("+1") && shown("+81") }
        // onNode fails unless exactly one node has a set-text action, which here is the search
        // field.
        composeRule.onNode(hasSetTextAction()).performTextInput("jap")
        // The +1 entry disappearing shows that the keyword filter has been applied.
        until { !shown("+1") }
        composeRule.onNodeWithText("+81").performClick()
        // Read without waiting: the click has already set the country and called onCloseClick.
        assertEquals("JP", auth.uiState.value.selectedCountry?.countryCode)
        assertTrue(closed)
    }
}
