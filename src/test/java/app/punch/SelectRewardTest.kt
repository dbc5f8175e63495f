package app.punch

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.order.summary.PunchProjectSelectRewardScreen
import app.order.summary.PunchProjectSelectRewardViewModel
import app.repository.ProjectRepository
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.punchOrders

/** The reward choice of a project (PunchProjectSelectRewardNavRoute) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectRewardTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules = AppStart.withComponentActivity(composeRule)
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** Two albums of an open project are checked out: the server holds them under the order that the payment opens with. */
    @Test
    fun theChosenRewardsAreCheckedOut() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        var payment: Pair<String, String>? = null
        composeRule.setContent { PunchProjectSelectRewardScreen(choice, onPayment = { p, o -> payment = p to o }, onBack = {}) }
        runCatching { composeRule.waitUntil(10_000) { choice.uiFlow.value.isInit || choice.uiFlow.value.errors.isNotEmpty() } }
            .onFailure { throw AssertionError("state ${choice.uiFlow.value}", it) }
        assertEquals(emptyList<Throwable>(), choice.uiFlow.value.errors)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Jiho album with photo book").fetchSemanticsNodes().isNotEmpty() }
        repeat(2) { composeRule.onAllNodesWithText("+")[0].performClick() }
        composeRule.onNodeWithText("Total 50000 KRW").assertExists()
        composeRule.onNodeWithText("Order").performClick()
        composeRule.waitUntil(10_000) { payment != null }

        val order = kit.server.store.punchOrders.single()
        assertEquals(project.id.toString() to order.id.toString(), payment)
        assertEquals(listOf("Jiho album with photo book" to 2L), order.rewards.map { it.first.name to it.second })
    }
}
