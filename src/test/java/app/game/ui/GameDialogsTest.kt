package app.game.ui

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import exam.RankReward
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The mini-games' dialogs of the other version (nothing of this program opens them): the fan test's rewards by rank, the failed reservation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameDialogsTest {
    /** The rewards show by range of ranks and the close icon calls back; the failed reservation's OK calls back. */
    @Test
    fun theRewardsShowAndTheDialogsCallBack() {
        val rewards = listOf(RankReward(1, 1, RankReward.Reward(RankReward.Item("", 3000))), RankReward(2, 10, RankReward.Reward(RankReward.Item("", 1000))))
        var rewardsOpen by mutableStateOf(true)
        var failClosed = false
        val activity = AppStart.show {
            if (rewardsOpen) RewardDialog(quizRewards = rewards, onDismissRequest = { rewardsOpen = false })
            else ReserveFailDialog(onDismissRequest = { failClosed = true })
        }
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "2 ~ 10") } != null })
        assertTrue(AppStart.composeNode(dialog()!!, "1,000") != null)
        // The close icon: the dialog's one clickable node.
        fun clickable(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull { clickable(it) }
        val root = generateSequence(listOf(dialog()!!)) { it.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ViewRootForTest>().first()
        clickable(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(AppStart.awaitScreen(activity) { dialog()?.let { AppStart.composeNode(it, "The reservation failed") } != null })
        AppStart.tapText(dialog()!!, "OK")
        assertTrue(AppStart.awaitScreen(activity) { failClosed })
    }
}
