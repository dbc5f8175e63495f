/*
 * Renders the artist page content from fixed values, with no view model or server, and records
 * each callback it fires in clicks. showPage sets the content inside the app theme, with a
 * one-item paging flow for communities. Each test calls it once, passing whether the info is
 * loaded and whether the artist is liked today. The rule chain supplies a component activity for
 * the compose rule. The assertions then check texts, enabled state and the order of the recorded
 * callbacks.
 */
package app.ui.compose

import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import community.ArtistMember
import community.ArtistType
import community.CommunityItem
import community.VoteRewardsCount
import kotlinx.coroutines.flow.flowOf
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtistPullRefreshContentTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    /**
     * Callback names in the order they fire; a member or community click appends its id, as in
     * member:m1.
     */
    private val clicks = mutableListOf<String>()

    private fun showPage(loaded: Boolean, liked: Boolean) {
        composeRule.setContent {
            AppTheme.Theme {
                // PagingData.from gives a static page, so the community row is present without any
                // load.
                val communities = flowOf(PagingData.from(listOf(CommunityItem("c7", "Moon fans", 12L, isOfficial = false))))
                    .collectAsLazyPagingItems()
                ArtistPullRefreshContent(
                    loaded, liked, { clicks += "like" }, { clicks += "back" }, "Moon", "", false, 1234L, emptyList(),
                    VoteRewardsCount(5L, 3L, 1L), { clicks += "rewards" }, "Sun Agency", "2020.12.20", "", "",
                    ArtistType.Group, listOf(ArtistMember("m1", "Star")), { clicks += "member:$it" }, "", "", "", "",
                    communities, 99L, { clicks += "create" }, { clicks += "community:$it" },
                )
            }
        }
    }

    @Test
    fun pageShowsTheArtistAndHandsOnItsActions() {
        showPage(loaded = true, liked = false)
        composeRule.onNodeWithText("Moon").assertExists()
        composeRule.onNodeWithText("♡ 1,234").assertExists()
        // The ranking medals (FarmUiKt.RewardAchievements): the first place's count; the title opens the rewards.
        composeRule.onNodeWithText("5").assertExists()
        composeRule.onNodeWithText("Vote rewards by place").performClick()
        composeRule.onNodeWithText("Like this artist today").performClick()
        // Members and communities can sit below the visible area, so the scrollable list is
        // scrolled to each one before it is clicked.
        val list = composeRule.onNode(hasScrollAction())
        list.performScrollToNode(hasText("Star"))
        composeRule.onNodeWithText("Star").performClick()
        list.performScrollToNode(hasText("Moon fans"))
        composeRule.onNodeWithText("Moon fans").performClick()
        // The order matters: it shows each tap reached its own callback and that no other callback
        // fired.
        assertEquals(listOf("rewards", "like", "member:m1", "community:c7"), clicks)
    }

    @Test
    fun likedArtistCanNotBeLikedAgain() {
        showPage(loaded = true, liked = true)
        // A liked artist keeps the button but disables it, and the heart shows filled.
        composeRule.onNodeWithText("Like this artist today").assertIsNotEnabled()
        composeRule.onNodeWithText("♥ 1,234").assertExists()
    }

    @Test
    fun nothingShowsBeforeTheInfoIsLoaded() {
        showPage(loaded = false, liked = false)
        // With loaded false, even the artist's name is absent.
        composeRule.onNodeWithText("Moon").assertDoesNotExist()
    }
}
