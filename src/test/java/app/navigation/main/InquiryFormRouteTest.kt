/*
 * Checks that the inquiry form, opened with a category id through navigateToInquiryForm, posts the
 * filled form to the test server and returns to the inquiries list. The test builds the NavHost
 * itself inside KoinContext from MainNavHostBuilder and a MainNavigator, starting on
 * InquiriesNavRoute. That navigator is fed one-value flows of UTC and a null page kind. type finds
 * each field from its label and sets its text through the semantics action. The server's stored
 * inquiry is then read back to check its category and content.
 */
package app.navigation.main

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads4.MainNavigator
import app.compose.MainTopBarUiState
import app.compose.PasstivalIconUiState
import app.inquiry.navigateToInquiryForm
import app.navigation.BackStackResolver
import app.navigation.solroro.PageKind
import app.remote.UserRepository
import app.session.OrderFlowProvider
import app.share.IntentStateHolder
import di.homeModule
import inquiries.InquiriesNavRoute
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The other version's main graph: the inquiry form, opened on a category as the home opens it, sends the inquiry to the server. */
@RunWith(RobolectricTestRunner::class)
class InquiryFormRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** Types into the field labelled [label] (the label stands above its field: the next text field after it). */
    private fun type(view: View, label: String, text: String) {
        // The !! fails the test at once if the label is not on screen.
        val labelNode = AppStart.composeNode(view, label)!!
        var root = labelNode
        // The loop climbs to the semantics root so the whole tree can be flattened.
        while (root.parent != null) root = root.parent!!
        // Flattening is pre-order: a node comes before its children, and an earlier sibling's
        // subtree comes before later siblings, which follows reading order in a column.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(root)
        val isField = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.SetText) != null }
        // The label's own ancestors are tried first, covering a label drawn inside its field.
        // Otherwise the first settable node at or after the label in flattened order is used;
        // since the label sits above its field, that is the field below it.
        val field = generateSequence(labelNode) { it.parent }.firstOrNull(isField) ?: nodes.drop(nodes.indexOfFirst { it.id == labelNode.id }).first(isField)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun theFormSendsTheInquiryOnItsCategoryAndGoesBack() {
        val component = AppStart.signIn(server)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val timeZones = object : OrderFlowProvider { override val orderFlow = flowOf(TimeZone.UTC) }
        val user = object : UserRepository { override val statusFlow = flowOf<PageKind?>(null) }
        lateinit var navController: NavHostController
        val activity = AppStart.show {
            KoinContext {
                navController = rememberNavController()
                val scope = rememberCoroutineScope()
                // remember keeps a single navigator across recompositions, so it stays bound to
                // the same controller and scope.
                val navigator = remember { MainNavigator(navController, scope, IntentStateHolder(scope, timeZones, mutableStateOf(false)), user) }
                // One callback rethrows whatever it receives, so anything passed to it fails the
                // test instead of being dropped.
                val builder = MainNavHostBuilder(navController, MainTopBarUiState("", PasstivalIconUiState(), false, false, false, false), false,
                    {}, {}, navigator, {}, { throw it }, {}, BackStackResolver(navController), {})
                NavHost(navController, startDestination = InquiriesNavRoute, builder = builder::invoke)
            }
        }
        val view = activity.window.decorView
        AppStart.shows(activity, "Write an inquiry")
        // The home's artist inquiry: the form on the server's category 2.
        activity.runOnUiThread { navController.navigateToInquiryForm("2") }
        // Payment showing confirms the form opened on the category that the route carried.
        AppStart.shows(activity, "Payment")
        type(view, "Email", "fan@example.com")
        type(view, "Title", "Charged twice")
        // This content is 39 characters long, above the 15-character minimum that the label
        // states.
        type(view, "Tell us more (at least 15 characters)", "My card was charged twice for one pack.")
        AppStart.tapText(view, "Register")
        // Sent, the inquiries again, with it.
        assertTrue(AppStart.awaitScreen(activity) { AppStart.composeNode(view, "Register") == null && AppStart.composeNode(view, "Charged twice") != null })
        // single requires exactly one stored inquiry, so a second submission fails here.
        val inquiry = server.store.inquiries.single()
        // The string route argument "2" must reach the server as the Long 2.
        assertEquals(2L, inquiry.category)
        assertEquals("My card was charged twice for one pack.", inquiry.content)
    }
}
