/*
 * Declares two file-level composables built directly from Compose foundation and Material3 parts.
 * One is a payment bar around a single full-width button; the other is a hall of fame list screen
 * that switches between a coming-soon note and a LazyColumn, with a refresh indicator and a
 * scroll-to-top button layered over the list area.
 */
@file:JvmName("ScreenContents")

package app.ui.content

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.halloffame.ThemeListItemContent
import app.locals.LocalTimeZone
import app.model.ArtistTheme
import app.model.CurrencyAmount
import app.model.FlagState
import app.punch2.Quantity
import app.ui7.PullRefreshIndicator
import app.vote.model.VoteCandidate
import coil.compose.AsyncImage
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import listing.TopScrollState
import scroll.ScrollToTopButton

/**
 * The order summary's payment button (its compiled content lambda is app.order.summary.ButtonContent): sold out, else the selection's price and count, else the
 * prompt to select; it pays only with a selection in stock (no free delivery badge is shown over it).
 */
@Composable
fun showRewardPaymentBar(
    modifier: Modifier = Modifier,
    hasSelection: Boolean,
    totalPrice: CurrencyAmount,
    totalCount: Long,
    freeDeliveryType: Quantity,
    isSoldOut: Boolean,
    onPaymentClick: () -> Unit,
) {
    // The bar is a full-width column padded 16.dp, centring its one child horizontally.
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = onPaymentClick, enabled = hasSelection && !isSoldOut, modifier = Modifier.fillMaxWidth()) {
            Text(when {
                isSoldOut -> stringResource(R.string.project_badge_sold_out)
                // "%,d" groups digits with the default locale's separator, so 12500 becomes
                // "12,500" in an English locale.
                hasSelection -> stringResource(R.string.select_reward_payment, "%,d".format(totalPrice.amount), "%,d".format(totalCount))
                else -> stringResource(R.string.select_reward_select)
            })
        }
    }
}

/**
 * The other version's hall of fame list (its screen app.halloffame.HallOfFameScreen; the compiled restart lambda is
 * app.halloffame.FilterContent): a bar with back and the guide, the honours under the year/theme/gender header
 * (ThemeListItemContent), the refresh indicator while they load, and, for a year with none, the coming-soon note
 * with its "last year" button; the first honour's picture blurred behind (Android 12 on) and the
 * button back to the list's top.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showNewsList(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    pullRefreshState: PullToRefreshState?,
    yearDateTime: Instant,
    enabledThemesFeatures: Boolean,
    selectedArtistTheme: ArtistTheme?,
    selectedGenderFilterType: FlagState,
    items: List<VoteCandidate>,
    onBackClick: () -> Unit,
    onGuideClick: () -> Unit,
    onYearClick: () -> Unit,
    onThemeClick: () -> Unit,
    onGenderClick: () -> Unit,
    onItemClick: (VoteCandidate) -> Unit,
    onLastYearClick: () -> Unit,
) {
    // A PullToRefreshState from the caller is used as is; only a null one makes the function
    // remember its own.
    val refreshState = pullRefreshState ?: rememberPullToRefreshState()
    // listState is shared by the LazyColumn and the TopScrollState below, so both refer to the
    // same scroll position.
    val listState = rememberLazyListState()
    Box(modifier.fillMaxSize()) {
        // Build.VERSION_CODES.S is API level 31; below it no background picture is drawn at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The first candidate's image URL, or an empty one when items is empty or the URL is
            // null, fills the width at 590.dp tall, blurred by 200.dp and cropped.
            AsyncImage(items.firstOrNull()?.candidateImageUrl.orEmpty(), null, Modifier.fillMaxWidth().height(590.dp).blur(200.dp), contentScale = ContentScale.Crop)
        }
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back)) }
                Text(stringResource(R.string.hof_solroro_hof), Modifier.weight(1f))
                TextButton(onClick = onGuideClick) { Text(stringResource(R.string.hof_guide_subtitle)) }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // The coming-soon note replaces the list only when items is empty and no refresh
                // is running; during a refresh an empty LazyColumn is shown instead.
                if (items.isEmpty() && !isRefreshing) {
                    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                        // The year comes from yearDateTime in LocalTimeZone.current, so an instant
                        // near New Year can give a different year in another zone.
                        val year = yearDateTime.toLocalDateTime(LocalTimeZone.current).year
                        // This when has no else branch, so it compiles only while FlagState has no
                        // values beyond All, Male and Female.
                        val gender = when (selectedGenderFilterType) {
                            FlagState.All -> R.string.fame_gender_all
                            FlagState.Male -> R.string.fame_gender_male
                            FlagState.Female -> R.string.fame_gender_female
                        }
                        Text(stringResource(R.string.hof_comingsoon, year.toString(), stringResource(gender)), textAlign = TextAlign.Center)
                        Button(onClick = onLastYearClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                            Text(stringResource(R.string.hof_comingsoon_btn))
                        }
                    }
                } else {
                    LazyColumn(Modifier.fillMaxSize(), listState) {
                        // One item per candidate; ThemeListItemContent receives the full list plus
                        // the year, theme and gender values and their click handlers.
                        items(items.size, itemContent = ThemeListItemContent(items, yearDateTime, enabledThemesFeatures, selectedArtistTheme,
                            selectedGenderFilterType, onYearClick, onThemeClick, onGenderClick, onItemClick))
                    }
                }
                // The indicator is emitted after the list inside the same Box, which draws later
                // children above earlier ones; 0.dp is its first argument.
                with(PullRefreshIndicator(0.dp, refreshState, isRefreshing)) { Content() }
                // remember(listState) creates a new TopScrollState only when listState changes
                // identity, and rememberLazyListState keeps that object across recompositions.
                ScrollToTopButton(remember(listState) { TopScrollState(listState) })
            }
        }
    }
}
