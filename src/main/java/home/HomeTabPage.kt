/*
 * Draws the home tab as one pull-to-refresh lazy column with these sections in order: notices, my
 * artists, event banners, currencies, the ad button, the live-vote and crowdfunding entries,
 * community posts, the awards entry and the footer. Each list typed as List<Any> is narrowed with
 * filterIsInstance, so elements of any other type are skipped without error. Every tap only calls
 * one of the caller's lambdas. The page holds no state of its own apart from the banner row's
 * scroll position, so all visibility and selection come from the parameters on each recomposition.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import app.model.AppTerms
import app.model.EventBanner
import app.model2.Notice
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community2.CommunityPostItem
import app.feed2.EventBannersState
import app.feed2.FeedTab
import app.model.Artist
import app.model.CorporationInfo
import app.model.EvneRen
import app.model.RalveNoAmount
import app.model3.FloatingInfo
import kr.landebex.solroro.R
import theme.AppTheme

/**
 * The home tab (HomeScreen's page 0), in its plainest working form: my artists with their edit, the ad reward, the
 * live votes' and the crowdfunding's entries, the community posts by tab (a tap checks the post, then opens it),
 * the footer's company and terms, the awards' floating entry, the event banners (a tap hands the banner on), the
 * user's currencies (a tap opens their log; the help link) and the newest notices (a tap hands the notice's id on); a
 * pull refreshes the tab. The live votes' and projects' rows are held as the domain repositories give them, with no
 * item type in any file: not drawn.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun HomeTabPage(
    pagerState: PagerState,
    isHomeTabRefreshing: Boolean,
    onHomeTabPageRefresh: () -> Unit,
    homeTabPageNotices: List<Any>,
    navigateToNotice: (Long) -> Unit,
    evneRen: EvneRen,
    navigateToEditArtist: () -> Unit,
    navigateToArtist: (Artist) -> Unit,
    eventBanners: List<Any>,
    eventBannersState: EventBannersState,
    onBannerClick: (Any) -> Unit,
    eventSlideViewPagerItemSet: () -> Unit,
    onSolroroHelpClick: () -> Unit,
    userRalveNoAmounts: List<Any>,
    navigateToRalveNoLog: () -> Unit,
    isRalveNoVisible: Boolean,
    isAdRewardAvailable: Boolean,
    adRewardAmount: RalveNoAmount,
    isAdRewardEnabled: Boolean,
    showAd: () -> Unit,
    navigateToMelmeTiaFree: () -> Unit,
    liveVotes: List<Any>,
    hasLiveVotes: Boolean,
    moveToVoteTab: () -> Unit,
    navigateToVoteDetail: (Long) -> Unit,
    punchProjects: List<Any>,
    hasPunchProjects: Boolean,
    navigateToPunchHome: () -> Unit,
    onPunchProjectClick: (Long) -> Unit,
    isCommunityVisible: Boolean,
    communityPostTypes: List<Any>,
    selectedCommunityPostsType: FeedTab,
    recommendedPosts: List<Any>,
    popularPosts: List<Any>,
    onCommunityPostsTypeSelect: (FeedTab) -> Unit,
    onCommunityPostClick: (Long, Long) -> Unit,
    navigateToPopularPosts: () -> Unit,
    corporationInfo: CorporationInfo,
    appTerms: List<Any>,
    navigateToTermsAndPolicy: (String) -> Unit,
    isAwardsFloatingVisible: Boolean,
    awardsFloatingInfo: FloatingInfo,
    navigateToAwards: (Long) -> Unit,
) {
    // The spinner follows isHomeTabRefreshing alone, so the caller must set it back to false once
    // onHomeTabPageRefresh's work ends, or the indicator stays shown.
    PullToRefreshBox(isRefreshing = isHomeTabRefreshing, onRefresh = onHomeTabPageRefresh, modifier = Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Only Notice elements get a row, and a tap passes the notice's id rather than the
            // notice itself.
            items(homeTabPageNotices.filterIsInstance<Notice>()) { notice ->
                Text(notice.title, Modifier.fillMaxWidth().clickable { navigateToNotice(notice.id) }.padding(vertical = 6.dp))
            }
            // The header and the artist rows share one lazy item, so they scroll as one block.
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.home_my_artists), style = AppTheme.typography.title)
                    TextButton(onClick = navigateToEditArtist) { Text(stringResource(R.string.edit)) }
                }
                // listOfNotNull drops empty favourite slots and keeps their order: with favorite
                // and thirdFavorite set, two rows appear in that order; with none set, only the
                // header and its edit button remain.
                listOfNotNull(evneRen.favorite, evneRen.secondFavorite, evneRen.thirdFavorite).forEach { artist ->
                    Text(artist.name, Modifier.fillMaxWidth().clickable { navigateToArtist(artist) }.padding(vertical = 6.dp))
                }
            }
            // Filtered once outside the item blocks, so the emptiness check and the row use the
            // same list; with no EventBanner element the banner item is left out entirely rather
            // than drawn as an empty row.
            val banners = eventBanners.filterIsInstance<EventBanner>()
            if (banners.isNotEmpty()) {
                item {
                    // A plain scrolling Row composes every banner at once; its scroll state is
                    // remembered inside this item.
                    Row(Modifier.horizontalScroll(rememberScrollState()).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The banner's id is passed as the image's content description, and a tap
                        // hands on the whole banner.
                        banners.forEach { banner -> AsyncImage(banner.imageUrl, banner.id, Modifier.size(280.dp, 120.dp).clickable { onBannerClick(banner) }) }
                    }
                }
            }
            // When isRalveNoVisible is false, both the currency rows and the help link are hidden.
            if (isRalveNoVisible) {
                // Every currency row opens the same log, whichever currency is tapped.
                items(userRalveNoAmounts.filterIsInstance<RalveNoAmount>()) { currency ->
                    Text("${currency.ralveNo.name} ${currency.amount}", Modifier.fillMaxWidth().clickable(onClick = navigateToRalveNoLog).padding(vertical = 6.dp))
                }
                item { TextButton(onClick = onSolroroHelpClick) { Text(stringResource(R.string.home_currency_help)) } }
            }
            // Both flags must be true; available but not enabled removes the button instead of
            // showing it disabled.
            if (isAdRewardAvailable && isAdRewardEnabled) {
                item { Button(onClick = showAd, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.home_show_ad)) } }
            }
            // Only an entry to the vote tab is drawn here, shown when hasLiveVotes is true.
            if (hasLiveVotes) item { TextButton(onClick = moveToVoteTab) { Text(stringResource(R.string.home_live_votes)) } }
            if (hasPunchProjects) item { TextButton(onClick = navigateToPunchHome) { Text(stringResource(R.string.home_punch)) } }
            if (isCommunityVisible) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A chip counts as selected by equality with selectedCommunityPostsType;
                        // tapping it only reports the tab, and the caller must pass the new
                        // selection back.
                        communityPostTypes.filterIsInstance<FeedTab>().forEach { tab ->
                            FilterChip(tab == selectedCommunityPostsType, { onCommunityPostsTypeSelect(tab) }, {
                                // FeedTab.Popular gets the popular label, and any other tab gets
                                // the recommended label.
                                Text(stringResource(if (tab == FeedTab.Popular) R.string.popular_articles else R.string.home_recommended_posts))
                            })
                        }
                    }
                }
                // Popular reads popularPosts, and every other tab reads recommendedPosts.
                val posts = if (selectedCommunityPostsType == FeedTab.Popular) popularPosts else recommendedPosts
                // The count comes from the filtered list, and each row filters the same list
                // again, so indices line up; for example, three posts plus one non-post element
                // give three rows, indexed 0 to 2.
                items(posts.filterIsInstance<CommunityPostItem>().size) { index ->
                    val post = posts.filterIsInstance<CommunityPostItem>()[index]
                    // Passes the community id first and the post id second.
                    Text(post.title, Modifier.fillMaxWidth().clickable { onCommunityPostClick(post.communityId, post.id) }.padding(vertical = 6.dp))
                }
                // The link to the full popular list appears only under the Popular tab.
                if (selectedCommunityPostsType == FeedTab.Popular) {
                    item { TextButton(onClick = navigateToPopularPosts) { Text(stringResource(R.string.popular_articles)) } }
                }
            }
            if (isAwardsFloatingVisible) {
                item {
                    // The floating info's id is a string: "12" opens awards 12, while an empty or
                    // non-numeric id falls back to 0.
                    Text(awardsFloatingInfo.title, Modifier.fillMaxWidth().clickable { navigateToAwards(awardsFloatingInfo.id.toLongOrNull() ?: 0L) }.padding(vertical = 6.dp))
                }
            }
            item { Text(corporationInfo.companyName, Modifier.padding(top = 16.dp), style = AppTheme.typography.caption) }
            item {
                Row(Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only AppTerms elements are drawn; a tap passes the term's link string on.
                    appTerms.filterIsInstance<AppTerms>().forEach { term ->
                        Text(term.name, Modifier.clickable { navigateToTermsAndPolicy(term.link) }, style = AppTheme.typography.caption)
                    }
                }
            }
        }
    }
}
