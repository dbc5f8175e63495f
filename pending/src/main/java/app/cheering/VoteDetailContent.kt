/*
 * Draws the vote detail body as a callable object that Compose invokes with a box scope, a
 * composer and an int. While isLoading is true it lays out a column whose weighted box holds a top
 * bar stacked over either a fixed-column grid, when state is a GridLayout, or a plain list
 * otherwise. VoteDetailGridContent or VoteDetailListContent fills that scroll area from the same
 * ranking, keyword and callback fields. The bottom section appears under the box only when
 * voteInfo is present, and voteInfo also picks the scroll padding, so the two stay in step.
 */
package app.cheering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import components.VoteBottomSection
import components.VoteDetailTopBar
import app.vote.model.GridItem
import model.GridLayout
import app.vote.model.MyArtistVoteRankingItem
import app.vote.model.VoteRankingItem
import app.vote.model.VoteType
import app.model.RewardMarker
import theme.LocalThemeColors
import time.DateTime

/**
 * Holds every value the body needs as fields, so invoke reads them instead of taking arguments.
 * The five lambdas ending in State are handed to the top bar unchanged, and headerState also goes
 * to the content builders.
 */
class VoteDetailContent(
    val isLoading: Boolean,
    val modifier: Modifier,
    val voteInfo: MyArtistVoteRankingItem?,
    val state: GridItem,
    val listState: RewardMarker,
    val onItemClick: (PlayerState) -> Unit,
    val onBackClick: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val isPullRefreshing: Boolean,
    val topBarState: () -> Unit,
    val headerState: () -> Unit,
    val bottomBarState: () -> Unit,
    val footerState: () -> Unit,
    val dialogState: () -> Unit,
    val updatedAt: Long,
    val voteId: String,
    val rankings: List<VoteRankingItem>,
    val comments: DateTime,
    val sortType: VoteType,
    val keyword: String,
    val isRefreshing: Boolean,
    val title: String,
    val onRefresh: (Any?) -> Unit,
    val onVoteClick: (String) -> Unit,
    val onShareClick: (VoteDetailContent) -> Unit,
    val events: List<VoteDetailEvent>?
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * The UI is emitted through the calls below, built only from the fields; nothing is returned.
     */
    override fun invoke(pullRefreshScope: BoxScope, composer: Composer, i: Int) {
        // With isLoading false nothing is emitted at all, not even the background.
        if (isLoading) {
            // Status bar padding and the theme background are added to the caller's modifier, so
            // the whole column starts below the status bar.
            Column(
                modifier = modifier.statusBarsPadding().background(LocalThemeColors.current.background),
                verticalArrangement = Arrangement.Top
            ) {
                // weight(1f) gives the box all the height the bottom section leaves, so the scroll
                // area shrinks when that section is shown.
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // The smart cast lets columnCount be read from state below; any other GridItem
                    // falls through to the list.
                    if (state is GridLayout) {
                        // Remembered inside this branch, so switching to the list and back starts
                        // the grid again at its top.
                        val gridState = rememberLazyGridState()
                        // zIndex(10f) draws the bar above the grid, which fills the same box
                        // through matchParentSize; the bar is given the grid's scroll state.
                        VoteDetailTopBar(
                            Modifier.zIndex(10f),
                            listState,
                            gridState,
                            isPullRefreshing,
                            topBarState,
                            headerState,
                            bottomBarState,
                            footerState,
                            dialogState
                        )
                        // With columnCount 2, for example, each row holds two cells with rows 20dp
                        // apart, and the negative horizontal spacing pulls neighbouring cells 22dp
                        // over each other.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(state.columnCount),
                            modifier = Modifier.matchParentSize(),
                            state = gridState,
                            contentPadding = if (voteInfo == null) {
                                // Without a bottom section nothing else sits above the navigation
                                // bar, so the grid's own padding has to clear it.
                                WindowInsets.navigationBars.asPaddingValues()
                            } else {
                                // With the bottom section below, the box already ends above it, so
                                // only a 12dp gap is kept at the end of the grid.
                                PaddingValues(bottom = 12.dp)
                            },
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalArrangement = Arrangement.spacedBy((-22).dp),
                            content = VoteDetailGridContent(
                                title,
                                events,
                                updatedAt,
                                voteId,
                                rankings,
                                comments,
                                sortType,
                                listState,
                                keyword,
                                isRefreshing,
                                isPullRefreshing,
                                headerState,
                                onRefresh,
                                onVoteClick,
                                onShareClick,
                                onRetry
                            )
                        )
                    } else {
                        // List state for the non-grid case, likewise tied to its branch.
                        val lazyListState = rememberLazyListState()
                        VoteDetailTopBar(
                            Modifier.zIndex(10f),
                            listState,
                            lazyListState,
                            isPullRefreshing,
                            topBarState,
                            headerState,
                            bottomBarState,
                            footerState,
                            dialogState
                        )
                        // Besides the shared fields, the list builder also receives state,
                        // onItemClick and onBackClick, which the grid builder does not get.
                        LazyColumn(
                            modifier = Modifier.matchParentSize(),
                            state = lazyListState,
                            contentPadding = if (voteInfo == null) {
                                WindowInsets.navigationBars.asPaddingValues()
                            } else {
                                // Unlike the grid, the list ends flush with no extra gap when the
                                // bottom section is shown.
                                PaddingValues(0.dp)
                            },
                            content = VoteDetailListContent(
                                title,
                                events,
                                updatedAt,
                                voteId,
                                rankings,
                                comments,
                                sortType,
                                listState,
                                keyword,
                                isRefreshing,
                                isPullRefreshing,
                                headerState,
                                onRefresh,
                                onVoteClick,
                                onShareClick,
                                state,
                                onItemClick,
                                onRetry,
                                onBackClick
                            )
                        )
                    }
                }
                // Inside this check voteInfo is smart cast to non-null for the bottom section;
                // when it is null, the weighted box takes the full height.
                if (voteInfo != null) {
                    // onBackClick fills two of the section's callback slots.
                    VoteBottomSection(
                        null,
                        state,
                        listState,
                        voteInfo,
                        onItemClick,
                        onBackClick,
                        onBackClick,
                        onRetry
                    )
                }
            }
        }
    }

}
