/*
 * Drives the reward choice screen and the add-reward screen inside one Compose host, switching
 * between them with a boolean state, to check that a count chosen on the add screen flows back
 * into the choice view model's total. The choice view model is built from a SavedStateHandle
 * holding the project id and a repository over the kit's projects. The add view model is seeded by
 * the choice screen's add callback just before the switch, and its navigation click switches back.
 */
package app.punch

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.navroute.favorites.SelectRewardScreen
import app.order.summary.PunchProjectSelectRewardScreen
import app.order.summary.PunchProjectSelectRewardViewModel
import app.punch2.PunchProjectSelectedReward
import app.repository.ProjectRepository
import app.ui3.AddRewardViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add reward (PunchProjectAddRewardNavRoute), opened from the reward choice as the other version's graph does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddRewardTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own kit, closed after
     * it.
     */
    private val kit = PunchKit()

    @After
    fun close() = kit.close()

    /** Two albums chosen on the add reward come back to the reward choice's total. */
    @Test
    fun theAddedCountJoinsTheChoice() {
        val project = kit.server.store.projects.first { it.artist.name == "Jiho" }
        val choice = PunchProjectSelectRewardViewModel(SavedStateHandle(mapOf("projectId" to project.id.toString())), ProjectRepository(kit.projects))
        val add = AddRewardViewModel()
        // Compose state, so flipping it recomposes the host and swaps the screen shown.
        var adding by mutableStateOf(false)
        val activity = AppStart.show {
            // selectReward runs before the flag flips, so the tapped reward is in place when this
            // screen composes.
            if (adding) SelectRewardScreen(viewModel = add, selectRewardViewModel = choice, onNavigationClick = { adding = false })
            else PunchProjectSelectRewardScreen(choice, onPayment = { _, _ -> }, onBack = {},
                onAddReward = { add.selectReward(it, PunchProjectSelectedReward()); adding = true })
        }
        AppStart.shows(activity, "Jiho album with photo book")
        AppStart.tapText(activity.window.decorView, "Select a reward")
        // One album opens at 25000 KRW.
        AppStart.shows(activity, "Add to order (25000 KRW)")
        AppStart.tapText(activity.window.decorView, "+")
        // After "+" the count is two, so 2 × 25000 = 50000.
        AppStart.shows(activity, "Add to order (50000 KRW)")
        AppStart.tapText(activity.window.decorView, "Add to order (50000 KRW)")
        AppStart.shows(activity, "Total 50000 KRW")
        // Read from the choice view model's state as well as the screen, so both the total text
        // and the stored count must say two.
        assertEquals(2L, choice.uiFlow.value.selectableRewards.first { it.reward.name == "Jiho album with photo book" }.totalCount)
    }
}
