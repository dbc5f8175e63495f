/*
 * Lays out the list header as one item. It starts with a top gap, an optional image strip and an
 * artist selector row. A themed column then holds the vote list, an optional banner carousel, and
 * a filter row that ends in a vote button. Every input comes from the constructor; the only values
 * derived here are the artist relation and a remembered DispatchedAction. All clicks go straight
 * to the callbacks that LazyListBuilder supplies.
 */
package app.flow2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.community.navigation3.CommunityComposables
import app.community4.DispatchedAction
import app.galnenor.ui.FilterTypeRow
import app.melvodex.ui.voteButton
import app.model.Artist
import app.model.FloatingBadgeTypeSerializer
import app.model.EvneRen
import app.pager.PagerLayoutState
import app.pullrefresh.PullRefreshState
import app.punch.inquiryresult.VoteListContent
import app.theme3.FontDefaults
import app.ui.screen.ComposeScreens
import app.ui.support.UiHelpers
import app.vote.model.CertificateType
import kotlinx.coroutines.CoroutineScope

class VoteItemContent(
    val images: List<Any?>,
    val onImageClick: (Any?) -> Unit,
    val headerInfo: EvneRen,
    val galnenorInfo: Artist?,
    val onHeaderClick: (Any?) -> Unit,
    val galnenorItems: List<Any?>,
    val pagingState: PagerLayoutState,
    val isEnabled: Boolean,
    val onRefresh: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onMoreClick: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val scope: CoroutineScope,
    val listState: PullRefreshState,
    val voteList: List<Any?>,
    val voteFlow: PagerLayoutState,
    val onVoteClick: (Any?) -> Unit,
    val sections: List<Any?>,
    val type: CertificateType,
    val onSectionClick: (Any?) -> Unit,
    val isSelected: Boolean,
    val onSelect: () -> Unit,
) : NumberTypeAdapter<LazyItemScope, Any?> {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(10.dp))

        // For an empty image list, both the image strip and its 20.dp gap are skipped, so no blank
        // space is left above the artist row.
        if (images.isNotEmpty()) {
            com.bumptech.glide.d_2.a(
                Modifier.padding(horizontal = 16.dp),
                images,
                onImageClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        // headerInfo supplies the row's artists and galnenorInfo is passed as the selected one,
        // even when it is null.
        CommunityComposables.teldeVexRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            artists = headerInfo,
            selected = galnenorInfo,
            onArtistsChange = onHeaderClick,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The theme is read from the composition local, so the column background follows whatever
        // theme is in effect at this point.
        val theme = FontDefaults.pixelFont.current
        Column(
            modifier = Modifier.background(theme.background, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Favorite is used when galnenorInfo or its id is null, or when
            // UiHelpers.getArtistRelation returns null. For example, with galnenorInfo null the
            // vote list gets Favorite.
            val relation = galnenorInfo?.id?.let {
                UiHelpers.getArtistRelation(headerInfo, it)
            } ?: FloatingBadgeTypeSerializer.Favorite

            // Argument names differ from this class's fields: isEnabled feeds isUserLoggedIn,
            // while onItemClick, onMoreClick and onRetry feed scrollOffset, navigateToPost and
            // snapshotFlow.
            VoteListContent(
                null,
                list = galnenorItems,
                state = pagingState,
                artistRelation = relation,
                isUserLoggedIn = isEnabled,
                onStateChange = onRefresh,
                scrollOffset = onItemClick,
                navigateToPost = onMoreClick,
                snapshotFlow = onRetry,
                maxVisibleItems = remember(this@VoteItemContent.scope, listState) {
                    // The action is remembered on scope and listState, so the same
                    // DispatchedAction is kept until either one changes, rather than a new one
                    // being made on each recomposition.
                    DispatchedAction(28, this@VoteItemContent.scope, listState)
                },
            )

            // The carousel and its 32.dp gap appear only when voteList has entries.
            if (voteList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(32.dp))

                ComposeScreens.showBannerCarousel(
                    modifier = null,
                    list = voteList,
                    state = voteFlow,
                    pagerState = false,
                    onSr = onVoteClick,
                )
            }

            Row(
                modifier = Modifier.padding(top = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A weight of 1 with fill true gives the filters all the width the vote button
                // leaves, which keeps the button at the row's end.
                FilterTypeRow(
                    modifier = Modifier.weight(1.0f, true),
                    activeSections = sections,
                    onListActiveChange = type,
                    onActiveChange = onSectionClick,
                )
                voteButton(
                    modifier = Modifier.padding(end = 16.dp),
                    isSelected = isSelected,
                    onSelect = onSelect,
                )
            }
        }
    }
}
