/*
 * Checks the inquiry detail screen against a local test server. The test files a real inquiry with
 * one picture through the inquiry repository and gives it an HTML answer on the server. It then
 * shows two detail screens: one for that inquiry and one for an id the server does not have. The
 * first must show its texts, pass the picture URL to the light box and hand the answer's link to
 * handleUrl. The second must pass its load failure to handleError exactly once.
 */
package app.compose.screens

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.inquiry3.InquiryViewModel
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's inquiry detail (ContentDetailScreen over app.inquiry3.InquiryViewModel) against the server's inquiries. */
@RunWith(RobolectricTestRunner::class)
class ContentDetailScreenTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()
    private val folder = TemporaryFolder()

    /**
     * The temporary folder is the inner rule of the chain, so it is created after the outer rules
     * are set up and deleted before they are torn down.
     */
    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule).around(folder)

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Polls for up to 20 seconds; each check first advances Robolectric's main looper by 200 ms so
     * that posted and delayed work runs before the condition is read.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * Fetches all matching nodes, so a missing text gives false instead of an assertion failure.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun anAnsweredInquiryShowsWithItsAnswerAndAnUnknownOneHandsOnItsError() {
        val inquiries = AppComponent.createInquiryRepository(AppStart.signIn(server))
        val payment = runBlocking { inquiries.getInquiryList().getOrThrow().first { it.name == "Payment" } }
        val picture = folder.newFile("receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The three-byte picture is uploaded with the inquiry, so the server then holds exactly
        // one inquiry with one image.
        runBlocking { inquiries.uploadInquiry(listOf(Uri.fromFile(picture)), "Charged twice", "Two charges for one order.", "mina@example.com", payment).getOrThrow() }
        val sent = server.store.inquiries.single()
        // The answer is written straight into the stored inquiry and contains an anchor tag, which
        // the screen must render as plain text with a clickable part.
        sent.answer = "Refunded. See <a href=\"https://service.example/refund\">the refund page</a>."
        // The image URL is read back from the detail response, so the light box check compares
        // against exactly what the screen was given.
        val pictureUrl = runBlocking { inquiries.fetchInquiryDetail(sent.id.toInt()).getOrThrow() }.inquiryData.inquiryImageList.single().imageUrl

        val answered = InquiryViewModel(SavedStateHandle(mapOf("inquiryId" to sent.id.toString())), inquiries)
        // An id the server does not know, which drives the error path.
        val unknown = InquiryViewModel(SavedStateHandle(mapOf("inquiryId" to "999999")), inquiries)
        var lightBox: Pair<List<String>, Int>? = null
        var url: String? = null
        val errors = mutableListOf<Throwable>()
        composeRule.setContent {
            AppTheme.Theme {
                // This screen's handleError rethrows, so any failure here breaks the test; the
                // second screen collects its errors instead.
                ContentDetailScreen(viewModel = answered, onNavigationClick = {}, handleUrl = { url = it },
                    navigateToLightBox = { urls, index -> lightBox = urls to index }, handleError = { throw it })
                ContentDetailScreen(viewModel = unknown, onNavigationClick = {}, handleUrl = {}, navigateToLightBox = { _, _ -> },
                    handleError = { errors += it })
            }
        }
        until { answered.uiState.value.isInit && shown("Charged twice") }
        // The anchor markup must be stripped, leaving only its text in the answer line.
        listOf("Payment · Answered", "Two charges for one order.", "Answer", "Refunded. See the refund page.").forEach { composeRule.onNodeWithText(it).assertExists() }

        composeRule.onNodeWithContentDescription("Picture").performClick()
        // The light box receives the single image URL and index 0.
        assertEquals(listOf(pictureUrl) to 0, lightBox)
        // The answer's link is the text's own clickable part.
        fun link(node: SemanticsNode): SemanticsNode? =
            node.children.firstOrNull { it.config.contains(SemanticsActions.OnClick) } ?: node.children.firstNotNullOfOrNull(::link)
        // The unmerged tree is needed to reach the link's own child node inside the answer text.
        val answer = composeRule.onNodeWithText("Refunded. See the refund page.", useUnmergedTree = true).fetchSemanticsNode()
        // Invokes the link's click action directly on the idle UI thread, so the test needs no
        // screen position for the link.
        composeRule.runOnIdle { link(answer)!!.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals("https://service.example/refund", url)

        // The unknown inquiry's failure is handed on once and cleared.
        until { unknown.uiState.value.errors.isEmpty() && errors.isNotEmpty() }
        // A single error means the failure was reported once and not again after it was cleared
        // from the state.
        assertEquals(1, errors.size)
    }
}
