/*
 * Renders one full-width ArtistCard for the favorite slot chosen by tabIndex. It fills the display
 * fields from the optional artist and sends clicks to the matching slot callback.
 */
package app.artist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.Artist
import app.model.GroupMember
import app.pager.PagerStateHolder
import app.ui.vote.ArtistCard

/**
 * 基于推领选择页状态渲染艺人卡片所需的数据呈现逻辑。
 */
class FavoriteSelectionContent(
    private val pagerState: PagerStateHolder,
    private val tabIndex: Int,
    private val artist: Artist?,
    private val onFirstFavorite: () -> Unit,
    private val onSecondFavorite: () -> Unit,
    private val onThirdFavorite: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null artist gives an empty URL and name.
        val imageUrl = artist?.imageUrl ?: ""
        val name = artist?.name ?: ""
        // The group name is filled only when the artist's type is a GroupMember; otherwise it is
        // empty.
        val groupName = (artist?.type as? GroupMember)?.groupName.orEmpty()
        // Tab 0 maps to the first callback and 1 to the second; every other index, negatives
        // included, maps to the third.
        val onClick = when (tabIndex) {
            0 -> onFirstFavorite
            1 -> onSecondFavorite
            else -> onThirdFavorite
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            ArtistCard(
                pagerState = pagerState,
                null,
                tabIndex = tabIndex,
                imageUrl = imageUrl,
                name = name,
                groupName = groupName,
                onClick = onClick
            )
        }
    }
}
