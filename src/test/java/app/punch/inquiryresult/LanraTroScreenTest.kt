/*
 * Checks the weekly ranking screen, which gets its view model from Koin, against a server started
 * for each test instance. The test signs in, seeds one user's best weekly score, builds the
 * RankingViewModel by hand and registers that instance in a Koin module so the screen receives it.
 * It then taps a rank and reaches the reward info button through the semantics tree by its content
 * description. Last, it checks the rewards dialog and the empty last-week list.
 */
package app.punch.inquiryresult

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import app.community3.CommunityRepositoryImpl
import app.ranking.RankingViewModel
import app.ui2.AppComponent
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The other version's weekly quiz ranking (nothing in this program opens it), over its Koin view model and the server. */
@RunWith(RobolectricTestRunner::class)
class LanraTroScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Koin is stopped first so the next test's startKoin does not find a context still
        // running.
        stopKoin()
        AppStart.stop(server)
    }

    /** The node described as the reward info, or null. */
    private fun find(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Reward") == true) n
        else n.children.firstNotNullOfOrNull { find(it) }

    /** This week's ranks show; a rank's tap hands on its user, the info button shows the week's rewards, last week has none. */
    @Test
    fun theWeeksRanksShowAndARankOpensItsUser() {
        val component = AppStart.signIn(server)
        val sora = AppStart.newUser(server, "uid-sora", "sora", "S1")
        // The only seeded score, so this user ranks first.
        server.store.quizzes.weekly.best[sora.id] = 120
        val viewModel = RankingViewModel(AppComponent.createQuizRepository(component), component.themeProvider.get() as CommunityRepositoryImpl)
        // The module returns the instance already built, so the test and the screen share one view
        // model.
        startKoin { modules(module { viewModel { viewModel } }) }
        val opened = mutableListOf<String>()
        val errors = mutableListOf<Throwable>()
        // Errors are collected rather than thrown and must be empty at the end.
        val activity = AppStart.show { KoinContext { LanraTroScreen(onNavigationClick = {}, navigateToUserInfo = { opened += it }, handleError = { errors += it }) } }
        val root = activity.window.decorView
        AppStart.shows(activity, "1. sora")
        AppStart.tapText(root, "1. sora")
        assertTrue(AppStart.awaitScreen(activity) { opened.isNotEmpty() })
        assertEquals(listOf(sora.id.toString()), opened)

        // The info button (its description) opens the rewards by rank once they have loaded.
        fun info(v: View): SemanticsNode? = if (v is ViewRootForTest) v.semanticsOwner.unmergedRootSemanticsNode.let(::find)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { info(g.getChildAt(it)) } }
        // Waits for the rewards to load before looking for the button.
        assertTrue(AppStart.awaitScreen(activity) { viewModel.uiState.value.quizRewards.isNotEmpty() })
        var button = info(root)!!
        // The described node may not be clickable itself, so this walks up to the nearest ancestor
        // that has an OnClick action.
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // The dialog lists rewards by rank range; the 2 to 10 line must be among them.
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "2 ~ 10  +300") } != null })
        AppStart.tapText(dialog()!!, "OK")
        // Last week has no scores seeded, so its list shows the empty message.
        AppStart.tapText(root, "Last week")
        AppStart.shows(activity, "No one is ranked yet")
        assertEquals(emptyList<Throwable>(), errors)
    }
}
