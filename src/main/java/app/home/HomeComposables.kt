package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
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
 * The page's top: the favourite-artist header over the view model's favourites (HomeContentLambda pages 1 and 0);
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
 * The page's box collection (HomeContentLambda page 2): the user's currencies (the view model's currencyState); a tap
 * opens the friend list on its first tab (HomeLazyFactory kind 2).
 */
@Composable
fun HomePopularPostsFragment.HomeBoxCollection() {
    val currencies by (viewModel as HomeViewModel).currencyState.collectAsState()
    // The app's one currency list (users/currencies) is read again as the box shows, as the wallet does on its start.
    LaunchedEffect(Unit) { (viewModel as HomeViewModel).repositoryHandle.storeArtists() }
    Row(Modifier.fillMaxWidth().background(Color(0xFFE8E0F5)).clickable {
        findNavController().navigate(R.id.action_global_friendListFragment, bundleOf("tabPos" to 0))
    }.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        for (currency in currencies as List<UserCurrency>) {
            val label = if (currency.ralveNo is ProportionSettings) R.string.home_currency_ralveno else R.string.home_currency_solroro
            Text(stringResource(label, currency.amount.formatCount()), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The page's footer (HomeContentLambda page 4, termsSection): the company info and the server's footer terms (the
 * view model's etcUsersState, refreshed from etc/terms/footer when shown), each term opened through onTermsClick with its id.
 */
@Composable
fun HomePopularPostsFragment.HomeFooter(onTermsClick: (String) -> Unit) {
    val model = viewModel as HomeViewModel
    val corporationInfo by model.trackState.collectAsState()
    val terms by model.etcUsersState.collectAsState()
    LaunchedEffect(Unit) { model.etcUsersRepository.fetchFooterTerms() }
    Column(Modifier.fillMaxWidth().background(Color(0xFFEEEEEE)).padding(16.dp)) {
        (corporationInfo as CorporationInfo?)?.let { CorporationInfoContent(it, Color(0xFFEEEEEE), Color(0xFF555555), Color(0xFF333333)) }
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for (term in terms as List<AppTerms>) {
                Text(term.name, Modifier.clickable { onTermsClick(term.id) }, color = Color(0xFF2F6FEB), fontSize = 12.sp)
            }
        }
    }
}
