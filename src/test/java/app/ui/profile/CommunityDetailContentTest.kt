package app.ui.profile

import androidx.compose.runtime.mutableStateOf
import app.farm.ui.CommunityContent
import kotlinx.datetime.Instant
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The other version's community info (nothing in this program opens it), composed
 * as its content: once loaded, the community's name, opening date and tags; the footer's link leaves the community for a
 * member, and closes it for its manager, who also has the top bar's edit.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDetailContentTest {
    @Test
    fun theFooterLeavesForAMemberAndClosesForTheManager() {
        val calls = mutableListOf<String>()
        val isManager = mutableStateOf(false)
        val activity = AppStart.show {
            CommunityContent(
                isInit = true, isRefreshing = false, isManager = isManager.value, mainImageUrl = "", thumbnailImageUrl = "",
                communityName = "Jiho's garden", createDateTime = Instant.parse("2026-03-01T11:00:00Z"), description = "We grow things.",
                tags = listOf("plants", "daily"), managerImageUrl = "", managerName = "Mina", subManagerCount = 2, memberCount = 10,
                postCount = 4, commentCount = 5, likeCount = 6, isMember = true, onNavigationClick = { calls += "back" },
                onEditClick = { calls += "edit" }, onRefresh = {}, onManagerClick = { calls += "manager" },
                onCloseCommunity = { calls += "close" }, onLeaveCommunity = { calls += "leave" },
            )
        }
        AppStart.shows(activity, "Jiho's garden")
        AppStart.shows(activity, "Opened 2026.03.01")
        AppStart.shows(activity, "plants, daily")
        AppStart.tapText(activity.window.decorView, "Leave the community")
        isManager.value = true
        AppStart.shows(activity, "Close the community")
        AppStart.tapText(activity.window.decorView, "Close the community")
        AppStart.tapText(activity.window.decorView, "Edit")
        assertEquals(listOf("leave", "close", "edit"), calls)
    }
}
