/*
 * Shows the web page screen with a view model built from a route handle and checks that the
 * route's title appears. Clicking the only clickable node must call onCloseClick exactly once.
 */
package app.ui4

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.webview.WebViewViewModel
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The other version's web page screen (DialogComponents.WebViewScreen; nothing opens it), over its view model's route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewScreenTest {
    private val composeRule = createComposeRule()

    /**
     * Chains the compose rule with a component activity rule that AppStart supplies.
     */
    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun theRouteTitleShowsAndCloseCallsBack() {
        var closed = 0
        // The route arguments give the content's kind, its HTML and the title the top bar shows.
        val viewModel = WebViewViewModel(SavedStateHandle(mapOf("webContentNameArg" to "WebHtmlData", "webContentDataArg" to "<p>page</p>", "title" to "Notice page")))
        composeRule.setContent { WebViewScreen(Modifier, onCloseClick = { closed++ }, viewModel = viewModel) }
        composeRule.onNodeWithText("Notice page").assertExists()
        // onNode needs exactly one clickable node; it fails if the screen has none or several.
        composeRule.onNode(hasClickAction()).performClick()
        // Waits up to ten seconds for the click to reach the callback.
        composeRule.waitUntil(10_000) { closed > 0 }
        assertEquals(1, closed)
    }
}
