/*
 * Drives the payment policy screen in Robolectric over a view model built against the kit's local
 * server, then checks the dates it shows and its consent gate. The view model reads the project id
 * from its saved state. The screen renders the dates in the system zone. The test walks the
 * Compose semantics tree to tell whether "Continue" is enabled before and after the consent tap.
 */
package app.punch

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.repository.ProjectRepository
import app.ui.screens2.showPaymentPolicyScreen
import java.time.Duration
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentpolicy.PaymentPolicyViewModel

/** A project's payment policy (app/ui/screens2 showPaymentPolicyScreen) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPolicyTest {
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** The page shows the project's payment and cancel dates; "Continue" hands the project on only once the policy is agreed. */
    @Test
    fun continueWaitsForTheConsentAndHandsTheProjectOn() {
        val project = kit.server.store.projects.first()
        val policy = PaymentPolicyViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        var chosen: String? = null
        val activity = AppStart.show { showPaymentPolicyScreen(viewModel = policy, onNavigationClick = {}, navigateToSelectReward = { chosen = it }) }
        // An Instant can be formatted with this pattern only once a zone is attached, and the
        // system zone matches what the screen renders.
        val format = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").withZone(ZoneId.systemDefault())
        AppStart.shows(activity, "~" + format.format(project.end))
        AppStart.shows(activity, format.format(project.end.plus(Duration.ofDays(3))))
        // The view model holds three payment dates, two of which the waits above found on screen.
        assertEquals(3, policy.uiState.value.paymentDates.size)

        val view = activity.window.decorView
        fun continueEnabled(): Boolean {
            var node = AppStart.composeNode(view, "Continue")!!
            // The text node itself carries no click action, so this climbs to the nearest ancestor
            // that has one. With none, parent!! throws.
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            return SemanticsProperties.Disabled !in node.config
        }
        assertTrue(!continueEnabled())
        AppStart.tapText(view, "I have read the payment policy and agree to it.")
        // Both the view model's flag and the rendered button are awaited, since the state change
        // and the recomposition land asynchronously.
        assertTrue(AppStart.await { policy.uiState.value.isAgreed && continueEnabled() })
        assertNull(chosen)
        AppStart.tapText(view, "Continue")
        assertTrue(AppStart.await { chosen != null })
        assertEquals(project.id.toString(), chosen)
    }
}
