package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import app.model.ProportionSettings
import app.model2.UserCurrency
import kr.landebex.solroro.extension.ui.formatCount
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.model.AppTerms
import app.model.CorporationInfo
import app.model.EvneRen
import app.profile.CorporationInfoContent
import header.evneRenHeader
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.R

/**
 * The page's top: the favourite-artist header over the view model's favourites;
 * its edit button opens my artists (EditArtistReference), an artist's tap its profile (HomeEventHandler kind 1).
 */
@Composable
fun HomePopularPostsFragment.HomePictureTop() {
    val evneRen by (viewModel as HomeViewModel).favoriteState.collectAsState()
    evneRenHeader(
        evneRen = evneRen as EvneRen?,
        onEditClick = EditArtistReference(this),
        onArtistClick = HomeEventHandler(this, 1),
    )
}

/**
 * The page's box collection: the user's currencies (the view model's currencyState); a tap
 * opens the friend list on its first tab (HomeLazyFactory kind 2).
 */
@Composable
fun HomePopularPostsFragment.HomeBoxCollection() {
    val currencies by (viewModel as HomeViewModel).currencyState.collectAsState()
    // The app's one currency list (users/currencies) is read again as the box shows, as the wallet does on its start.
    LaunchedEffect(Unit) { (viewModel as HomeViewModel).repositoryHandle.storeArtists() }
    Row(Modifier.fillMaxWidth().background(Color(0xFFE8E0F5)).clickable {
        HomeLazyFactory(2, this).invoke()
    }.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        for (currency in currencies as List<UserCurrency>) {
            val label = if (currency.ralveNo is ProportionSettings) R.string.home_currency_ralveno else R.string.home_currency_solroro
            Text(stringResource(label, currency.amount.formatCount()), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The page's footer (termsSection): a header that expands and collapses the stored company info (trackState,
 * CorporationInfoContent) and, while expanded, scrolls the page to its end (HomeLazyFactory kind 3); then the server's
 * footer terms (etcUsersState, refreshed from etc/terms/footer when shown), each opened through onTermsClick with its id.
 */
@Composable
fun HomePopularPostsFragment.HomeFooter(onTermsClick: (String) -> Unit) {
    val model = viewModel as HomeViewModel
    val corporationInfo by model.trackState.collectAsState()
    val terms by model.etcUsersState.collectAsState()
    LaunchedEffect(Unit) { model.etcUsersRepository.fetchFooterTerms() }
    var isExpanded by remember { mutableStateOf(false) }
    // Turns the chevron from 0 to 180 degrees while expanded and back when collapsed.
    val rotationAngle by animateFloatAsState(if (isExpanded) 180f else 0f, label = "Rotation Angle")
    Column(Modifier.onGloballyPositioned { if (isExpanded) HomeLazyFactory(3, this).invoke() }) {
        Row(Modifier.fillMaxWidth().defaultMinSize(minHeight = 40.dp).padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only the label and chevron take taps, not the whole row.
            Row(Modifier.clip(RoundedCornerShape(3.dp)).clickable { isExpanded = !isExpanded }, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.deposit_account_info), color = Color(0xFF555555), style = MaterialTheme.typography.labelSmall)
                Text(" " + stringResource(R.string.request), color = Color(0xFF555555), fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.width(5.dp))
                Image(painterResource(R.drawable.ic_chevron_down), null, Modifier.size(10.dp, 10.dp).rotate(rotationAngle), colorFilter = ColorFilter.tint(Color(0xFF555555)))
            }
        }
        HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFDDDDDD))
        // The card is composed only while expanded.
        if (isExpanded) (corporationInfo as CorporationInfo?)?.let { CorporationInfoContent(it, Color(0xFFEEEEEE), Color(0xFF555555), Color(0xFF333333)) }
        Row(Modifier.fillMaxWidth().defaultMinSize(minHeight = 40.dp).padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            (terms as List<AppTerms>).forEachIndexed { index, term ->
                Text(term.name, Modifier.clip(RoundedCornerShape(3.dp)).clickable { onTermsClick(term.id) }, color = Color(0xFF555555), fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
                // A separator between terms, none after the last one.
                if (index != (terms as List<*>).lastIndex) {
                    Spacer(Modifier.width(8.dp))
                    Box(Modifier.size(1.dp, 7.dp).background(Color(0xFFDDDDDD)))
                    Spacer(Modifier.width(8.dp))
                }
            }
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.fan_feed_item_deposit_release_account_comment), color = Color(0xFF999999), fontSize = 7.sp, style = MaterialTheme.typography.bodySmall)
        }
    }
}
