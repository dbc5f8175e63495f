/*
 * Renders the sign-in content alone in a compose test rule, with plain lambdas for the three
 * providers and a Compose state list for the terms links. One test clicks each provider button and
 * checks that the callbacks fire in click order. It then feeds the links in and reads the footer's
 * annotated text to check that each title carries its own URL. The other test checks that the
 * failure dialog's OK calls its dismiss callback. The Config runs the test on the platform
 * Application class rather than the app's own.
 */
package app.login

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.LinkAnnotation
import app.model2.TermsLink
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The other version's sign-in content (LoginContent): its three buttons and the terms notice of its footer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginContentTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun eachButtonHandsOnItsProviderAndTheTermsLinkToTheirPages() {
        val clicks = mutableListOf<String>()
        // Held in mutable state, so assigning the links after setContent recomposes the footer
        // without setting the content again.
        var links by mutableStateOf(emptyList<TermsLink>())
        composeRule.setContent {
            AppTheme.Theme {
                LoginContent(termsLinks = links, onGoogle = { clicks += "google" }, onTwitter = { clicks += "twitter" }, onApple = { clicks += "apple" })
            }
        }
        composeRule.onNodeWithText("Continue with Google").performClick()
        composeRule.onNodeWithText("Continue with Twitter").performClick()
        composeRule.onNodeWithText("Continue with Apple").performClick()
        // The list records calls in order, so this checks each button calls its own callback and
        // only once.
        assertEquals(listOf("google", "twitter", "apple"), clicks)
        // Before any links arrive, no agreement notice is shown.
        composeRule.onNodeWithText("agree", substring = true).assertDoesNotExist()

        // The server's terms arrive: the notice names the terms (id 1) and the policy (id 2), each title a link.
        links = listOf(TermsLink("Privacy Policy", "https://service.example/privacy", 2), TermsLink("Terms of Service", "https://service.example/terms", 1))
        // The notice names the terms before the policy, although the list hands in the policy
        // first.
        val notice = composeRule.onNodeWithText("By continuing you agree to the Terms of Service and the Privacy Policy.").assertIsDisplayed()
        val text = notice.fetchSemanticsNode().config[SemanticsProperties.Text].first()
        // Link ranges are sorted by start offset so the pairs follow reading order; each range is
        // cut out of the text and paired with its URL, a cast that throws if a link is not a URL
        // annotation.
        val urls = text.getLinkAnnotations(0, text.length).sortedBy { it.start }
            .map { text.substring(it.start, it.end) to (it.item as LinkAnnotation.Url).url }
        assertEquals(listOf("Terms of Service" to "https://service.example/terms", "Privacy Policy" to "https://service.example/privacy"), urls)
    }

    @Test
    fun failPopupIsDismissedByItsButton() {
        var dismissed = false
        composeRule.setContent { AppTheme.Theme { PopupFailDialog(onDismissRequest = { dismissed = true }) } }
        composeRule.onNodeWithText("Solroro could not be sent. Please try again.").assertIsDisplayed()
        // The dialog's button; clicking it must reach the dismiss callback.
        composeRule.onNodeWithText("OK").performClick()
        assertEquals(true, dismissed)
    }
}
