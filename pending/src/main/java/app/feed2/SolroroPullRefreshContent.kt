/*
 * Lays out the home feed body as one vertically scrolling column, with an info bar that fades in
 * over its bottom edge. Every list, flag and click handler arrives as a parameter, so the caller
 * owns all state and this code only forwards events to the sections it draws. One scroll state is
 * shared by the column, the banner pager, the footer's scroll-to-top action and the floating bar.
 * The realtime, punch service and category blocks appear only when their lists are non-empty, and
 * punch services also need showPunchService.
 */
package app.feed2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.floating.FloatingInfoBar
import app.footer.HomeFooter
import app.model.FooterState
import app.model.NoticeState
import app.model.ProfileState
import app.model3.FloatingInfo
import app.notice.NoticeSection
import app.pager.SolroroHorizontalPager
import app.pager.SolroroPagerIndicator
import app.pager.rememberSolroroPagerState
import app.profile.ProfileSummarySection
import app.section.ActivitySection
import app.section.BannerPager
import app.section.CategorySection
import app.section.MissionSection
import app.section.PunchServiceCard
import app.section.RealtimeGalnenorCard
import app.theme.SolroroTheme
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * Keeps only remembered scroll, pager and coroutine scope state; everything else comes in through
 * parameters, and each lambda is passed unchanged to the section that raises it.
 */
@Composable
internal fun SolroroPullRefreshContent(
    isFloatingVisible: Boolean,
    artists: List<Any>,
    onArtistClick: (Any) -> Unit,
    profileState: ProfileState,
    onProfileClick: () -> Unit,
    onProfileAction: (Any) -> Unit,
    banners: List<Any>,
    bannerScrollEvent: BannerScrollEvent,
    onBannerScrollEventConsumed: () -> Unit,
    isBannerLoading: Boolean,
    onBannerClick: (Any) -> Unit,
    realtimeFandings: List<Any>,
    showPunchService: Boolean,
    punchServices: List<Any>,
    categoryItems: List<Any>,
    isCategoryLoading: Boolean,
    selectedCategory: SelectedCategory,
    categoryTabs: List<Any>,
    categoryContents: List<Any>,
    onCategoryItemClick: (Any) -> Unit,
    onCategoryAction: (Any, Any) -> Unit,
    onCategoryMoreClick: () -> Unit,
    footerState: FooterState,
    footerItems: List<Any>,
    onFooterItemClick: (Any) -> Unit,
    activityItems: List<Any>,
    onActivityMoreClick: () -> Unit,
    firstMissionDone: Boolean,
    secondMissionDone: Boolean,
    thirdMissionDone: Boolean,
    onFirstMissionClick: () -> Unit,
    onSecondMissionClick: () -> Unit,
    noticeState: NoticeState,
    onWhatIsSolroroClick: () -> Unit,
    onRealtimeGalnenorMoreClick: () -> Unit,
    showRealtimeGalnenorAction: Boolean,
    onRealtimeGalnenorActionClick: () -> Unit,
    onRealtimeGalnenorClick: (Any) -> Unit,
    onPunchServiceMoreClick: () -> Unit,
    onPunchServiceClick: (Any) -> Unit,
    floatingInfo: FloatingInfo,
    onFloatingInfoClick: (Any) -> Unit,
) {
    // The Box lets the floating bar overlay the column instead of taking space in it, and since
    // the column is drawn first the bar sits on top.
    Box {
        // Created outside the column so BannerPager, the footer's scroll-to-top lambda and
        // FloatingInfoBar can all read this same state.
        val scrollState = rememberScrollState()
        Column(
            modifier =
                Modifier
                    .verticalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            d_2.a(Modifier.padding(horizontal = 16.dp), artists, onArtistClick)

            ProfileSummarySection(null, profileState, onProfileClick, onProfileAction)

            Spacer(modifier = Modifier.height(24.dp))

            // The page count follows banners.size, so an empty banner list gives a pager with zero
            // pages.
            val bannerPagerState = rememberSolroroPagerState(pageCount = { banners.size })
            // Runs on first composition and again whenever bannerScrollEvent or the pager state
            // changes; the caller is told the event was handled only after scrollToPage returns,
            // so an effect cancelled by a newer key never reports consumption.
            LaunchedEffect(bannerScrollEvent, bannerPagerState) {
                bannerPagerState.scrollToPage(0)
                onBannerScrollEventConsumed()
            }
            BannerPager(
                Modifier.padding(bottom = 26.dp),
                banners,
                bannerPagerState,
                isBannerLoading,
                scrollState,
                onBannerClick,
            )

            // Puts the activity header, activity list, missions and notice under one 16dp
            // horizontal inset that the banner, pagers and footer outside it do not get.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // SpaceEvenly splits the free width into equal gaps before, between and after the
                // two texts, so they are not pushed to the row's edges.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.solroro_activity),
                        style = SolroroTheme.typography.sectionTitle,
                    )
                    // Clipping before clickable keeps the press ripple inside the rounded shape;
                    // the Int overload of RoundedCornerShape takes a percentage, so this is a 2
                    // percent corner, not 2dp.
                    Box(
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(2))
                                .clickable(onClick = onWhatIsSolroroClick),
                    ) {
                        Text(
                            text = stringResource(R.string.what_is_solroro),
                            style = SolroroTheme.typography.caption,
                            color = SolroroTheme.colors.subText,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(14.dp))

                ActivitySection(items = activityItems, onMoreClick = onActivityMoreClick)

                Spacer(modifier = Modifier.height(16.dp))

                MissionSection(
                    null,
                    firstMissionDone,
                    secondMissionDone,
                    thirdMissionDone,
                    onFirstMissionClick,
                    onSecondMissionClick,
                )

                Spacer(modifier = Modifier.height(16.dp))

                NoticeSection(null, noticeState)

                Spacer(modifier = Modifier.height(16.dp))
            }

            // With an empty list the whole block is skipped, so no header or indicator is drawn
            // for a pager with zero pages.
            if (realtimeFandings.isNotEmpty()) {
                Column(
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    f_2.h(
                        title = stringResource(R.string.realtime_galnenor),
                        onClick = onRealtimeGalnenorMoreClick,
                    )
                    // Remembered inside the if, so the pager position is forgotten when the list
                    // empties and starts from the beginning when items return.
                    val realtimePagerState = rememberSolroroPagerState(pageCount = { realtimeFandings.size })
                    // Each page index reads realtimeFandings directly, which stays in range
                    // because the page count is that same list's size.
                    SolroroHorizontalPager(
                        state = realtimePagerState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        pageSpacing = 16.dp,
                    ) { page ->
                        RealtimeGalnenorCard(
                            item = realtimeFandings[page],
                            showAction = showRealtimeGalnenorAction,
                            onActionClick = onRealtimeGalnenorActionClick,
                            onClick = onRealtimeGalnenorClick,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    SolroroPagerIndicator(realtimePagerState)
                }
            }

            // Both the flag and at least one service are required; if either fails, header, pager
            // and indicator are all hidden together.
            if (showPunchService && punchServices.isNotEmpty()) {
                Column(
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    f_2.h(
                        title = stringResource(R.string.punch_service),
                        onClick = onPunchServiceMoreClick,
                    )
                    val punchPagerState = rememberSolroroPagerState(pageCount = { punchServices.size })
                    SolroroHorizontalPager(
                        state = punchPagerState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        pageSpacing = 16.dp,
                    ) { page ->
                        PunchServiceCard(
                            item = punchServices[page],
                            onClick = onPunchServiceClick,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    SolroroPagerIndicator(punchPagerState)
                }
            }

            // The 24dp spacer is inside the if, so an empty category list also removes the gap
            // before the footer.
            if (categoryItems.isNotEmpty()) {
                CategorySection(
                    null,
                    isCategoryLoading,
                    categoryItems,
                    selectedCategory,
                    categoryTabs,
                    categoryContents,
                    onCategoryItemClick,
                    onCategoryAction,
                    onCategoryMoreClick,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The scope is tied to this composition, so a scroll started from the footer is
            // cancelled if the content leaves composition; a launch is needed because
            // animateScrollTo suspends and the click callback does not.
            val coroutineScope = rememberCoroutineScope()
            HomeFooter(
                null,
                footerState,
                footerItems,
                // Scrolls the content back to the top.
                { coroutineScope.launch { scrollState.animateScrollTo(0) } },
                onFooterItemClick,
            )
        }

        // Aligned to the Box's bottom over the column rather than placed after it; fadeIn and
        // fadeOut change only opacity, so showing or hiding the bar never shifts the feed.
        AnimatedVisibility(
            visible = isFloatingVisible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Receives the column's scrollState, so the bar is handed the feed's current scroll
            // position.
            FloatingInfoBar(floatingInfo, scrollState, onFloatingInfoClick)
        }
    }
}
