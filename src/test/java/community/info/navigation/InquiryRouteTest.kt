/*
 * Posts two inquiries under the "Payment" category through the repository of a signed-in
 * component. It then marks one of them answered directly in the server store and renders
 * InquiryScreen under a compose rule. The test waits for both rows and checks each row's category
 * and status line. It then checks that tapping a row hands that inquiry's id to
 * navigateToInquiryResult, and that "Write an inquiry" calls the form callback once.
 */
package community.info.navigation

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import inquiry.InquiryViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's inquiries list (InquiryScreen over InquiryViewModel, app.ui.vote.InquiryScreen's rows) against the server's inquiries. */
@RunWith(RobolectricTestRunner::class)
class InquiryRouteTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Waits up to 20 seconds; each check first idles the main looper for 200 ms, so main-thread
     * work posted by the view model runs.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * True when at least one node has exactly this text; fetchSemanticsNodes returns an empty list
     * instead of failing, so it can be polled.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theUsersInquiriesShowAndATapOpensOneOrTheForm() {
        val inquiries = AppComponent.createInquiryRepository(AppStart.signIn(server))
        // first throws NoSuchElementException if the server offers no category named "Payment".
        val payment = runBlocking { inquiries.getInquiryList().getOrThrow().first { it.name == "Payment" } }
        runBlocking {
            inquiries.uploadInquiry(emptyList(), "Charged twice", "Two charges for one order.", "mina@example.com", payment).getOrThrow()
            inquiries.uploadInquiry(emptyList(), "Coupon missing", "The coupon did not arrive.", "mina@example.com", payment).getOrThrow()
        }
        val answered = server.store.inquiries.first { it.title == "Charged twice" }
        // The answer is set after both uploads but before the view model exists, so its first load
        // sees one answered and one waiting inquiry.
        answered.answer = "Refunded."

        val viewModel = InquiryViewModel(inquiries)
        var opened: Int? = null
        var forms = 0
        composeRule.setContent {
            AppTheme.Theme {
                InquiryScreen(inquiry = viewModel, onNavigationClick = {}, navigateToInquiryForm = { forms++ },
                    navigateToInquiryResult = { opened = it }, handleError = { throw it })
            }
        }
        until { shown("Charged twice") && shown("Coupon missing") }
        composeRule.onNodeWithText("Payment · Answered").assertExists()
        composeRule.onNodeWithText("Payment · Waiting for an answer").assertExists()

        composeRule.onNodeWithText("Charged twice").performClick()
        // The callback takes an Int, so the stored id is converted before comparing.
        assertEquals(answered.id.toInt(), opened)
        composeRule.onNodeWithText("Write an inquiry").performClick()
        assertEquals(1, forms)
    }
}
