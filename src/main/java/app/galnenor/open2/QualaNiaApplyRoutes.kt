/*
 * Hosts the open-funding apply flow as a Compose NavHost under one shared top bar, inside the
 * fragment that owns the flow's view model. The guide leads to the artist pick, which stores the
 * chosen artist in that view model before the form opens. The form and the ad pick also write into
 * the same view model, so what the user entered survives moving between destinations. The ad pick
 * and ad detail destinations each get a Hilt view model scoped to their own back stack entry and
 * take a Long id from the route. Moving forward from the guide and the artist pick happens only
 * while that entry is resumed.
 */
package app.galnenor.open2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.isResumed
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.paging.compose.collectAsLazyPagingItems
import app.galnenor.model.Ad
import app.galnenor.model.AdCategory
import app.model.Artist
import app.nav.qualania.BackOrApplyFunction
import app.base.GalnenorLambda
import topbar.BackTopBar
import app.payment.ui.NetworkErrorState
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel

/**
 * The apply flow's own graph (a NavHost from "apply/guide"): the
 * guide, the artist pick (the pick goes to the form), the form with its ad category sheets
 * (QualaNiaApplyCategoryRef), the ad pick of a sub-category and an ad's detail (AdDetailNavLambda kinds 0 and 1).
 */
@Composable
fun QualaNiaApplyRoutes(fragment: QualaNiaApplyFragment) {
    // rememberNavController keeps this graph's back stack across recompositions. The stack belongs
    // to this Compose graph, not to the fragment's navigation.
    val navController = rememberNavController()
    // Every destination shares this view model. The hiltViewModel(entry) ones live only as long as
    // their back stack entry.
    val viewModel = fragment.viewModel
    val back = BackOrApplyFunction(fragment.requireActivity().onBackPressedDispatcher, 0)
    // One top bar over the graph: its title is set by each of the first three destinations,
    // its back is the activity's.
    val title = remember { mutableStateOf(fragment.getString(R.string.qualania_apply_title)) }
    Column(Modifier.fillMaxSize()) {
        // Reading title.value here recomposes the bar each time a destination's LaunchedEffect
        // writes a new title.
        BackTopBar(title.value, back)
        // weight(1f) gives the NavHost whatever height is left under the top bar.
        NavHost(navController, startDestination = "apply/guide", Modifier.weight(1f)) {
            composable("apply/guide") { entry ->
                LaunchedEffect(Unit) { title.value = fragment.getString(R.string.qualania_apply_title) }
                // Requiring a resumed entry means a tap made during a transition does not push the
                // artist pick a second time.
                ApplyGuideScreen { if (entry.isResumed()) navController.navigate("apply/selectartist") }
            }
            composable("apply/selectartist") { entry ->
                LaunchedEffect(Unit) { title.value = fragment.getString(R.string.qualania_apply_select_artist) }
                SelectArtistScreen(hiltViewModel(entry)) { artist ->
                    // The pick is stored either way; the form opens only from a resumed entry.
                    viewModel.selectArtist(artist)
                    if (entry.isResumed()) navController.navigate("apply/form")
                }
            }
            composable("apply/form") { entry ->
                LaunchedEffect(Unit) { title.value = fragment.getString(R.string.qualania_apply_form_title) }
                // The first ref opens the category sheet and the second opens the sub-category
                // sheet, matching the order of ApplyFormScreen's parameters.
                ApplyFormScreen(viewModel, entry, navController,
                    QualaNiaApplyCategoryRef(fragment, 0), QualaNiaApplyCategoryRef(fragment, 1), GalnenorLambda(fragment, 17))
            }
            // The argument is declared LongType, so the entry's saved state gives the ad pick's
            // view model a Long rather than a String.
            composable("apply/selectad/{subCategoryId}", listOf(navArgument("subCategoryId") { type = NavType.LongType })) { entry ->
                SelectAdScreen(hiltViewModel(entry), { navController.navigateUp() }, AdDetailNavLambda(entry, navController, 1)) { ad ->
                    viewModel.selectAd(ad)
                    // The ad is stored in the shared view model before navigateUp, so the form
                    // finds it in state when it shows again.
                    navController.navigateUp()
                }
            }
            composable("apply/addetail/{adId}", listOf(navArgument("adId") { type = NavType.LongType })) { entry ->
                AdDetailScreen(hiltViewModel(entry)) { navController.navigateUp() }
            }
        }
    }
}

@Composable
private fun ApplyGuideScreen(onStart: () -> Unit) {
    // The column scrolls so that long guide text still reaches the start button on a short screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.qualania_apply_guide), Modifier.padding(vertical = 12.dp), fontSize = 14.sp)
        TextButton(onClick = onStart) { Text(stringResource(R.string.qualania_apply_start)) }
    }
}

@Composable
private fun SelectArtistScreen(viewModel: SelectArtistViewModel, onSelect: (Artist) -> Unit) {
    // state holds the search keyword. The favourites and the paged results come from separate
    // flows.
    val state by viewModel.uiState.collectAsState()
    val favorites by viewModel.favoriteArtists.collectAsState()
    // The pager loads pages as items are read by index, so listing every loaded item also reaches
    // the last one and triggers the next page.
    val results = viewModel.searchResults.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Each keystroke goes to setKeyword, and the field shows state.keyword, so the text
        // changes only when the view model's state does.
        OutlinedTextField(state.keyword, viewModel::setKeyword, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.qualania_apply_artist_search)) })
        // The favourites first, then the search's artists (a read of the last one loads the next page).
        (favorites + (0 until results.itemCount).mapNotNull { results[it] }).distinctBy { it.id }.forEach { artist ->
            Text(artist.name, Modifier.fillMaxWidth().clickable { onSelect(artist) }.padding(horizontal = 16.dp, vertical = 10.dp), fontSize = 15.sp)
        }
    }
}

@Composable
private fun ApplyFormScreen(
    viewModel: QualaNiaApplyViewModel, entry: NavBackStackEntry, navController: NavHostController,
    onAdCategory: (Long, List<*>) -> Any?, onAdSubCategory: (Long, List<*>) -> Any?, onDone: () -> Any?,
) {
    val state by viewModel.uiState.collectAsState()
    // LaunchedEffect(Unit) runs each time the form enters composition, so the categories load
    // again when the user comes back from the ad pick.
    LaunchedEffect(Unit) { viewModel.loadAdCategories() }
    // The raw date text is kept in rememberSaveable rather than in the view model, so a half-typed
    // date survives recomposition and configuration change.
    var date by rememberSaveable { mutableStateOf("") }
    val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.qualania_apply_artist, state.selectedArtist.name), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
        // Only the Network state shows the load error. Any other state adds nothing here.
        if (state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.qualania_load_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        }
        // The category rows open their sheets once the lists are loaded; a sub-category without a category warns.
        val categories = (state.adCategoriesLoadState as? LoadedState)?.items.orEmpty()
        // as? turns any state other than LoadedState into null, and orEmpty then gives an empty
        // list, so taps do nothing until loading finishes.
        val subCategories = (state.adSubCategoriesLoadState as? LoadedState)?.items.orEmpty()
        // A tap passes the current category id, -1 when none is chosen, together with the loaded
        // list to the sheet.
        Choice(state.adCategory, R.string.qualania_apply_ad_category) { if (categories.isNotEmpty()) onAdCategory(state.adCategory.categoryId, categories) }
        if (state.showAdCategoryWarning) Warning(R.string.qualania_apply_ad_category_warning)
        Choice(state.adSubCategory, R.string.qualania_apply_ad_sub_category) {
            // -1 means no category is chosen. For example, with categoryId -1, a tap on the
            // sub-category row calls showWarnings instead of opening a sheet.
            if (state.adCategory.categoryId == -1L) viewModel.showWarnings() else if (subCategories.isNotEmpty()) onAdSubCategory(state.adSubCategory.categoryId, subCategories)
        }
        if (state.showAdSubCategoryWarning) Warning(R.string.qualania_apply_ad_sub_category_warning)
        // An adId of -1 means no ad is chosen yet, so the row shows the prompt instead of a name.
        Text(if (state.selectedAd.adId == -1L) stringResource(R.string.qualania_apply_choose_ad) else state.selectedAd.name,
            Modifier.fillMaxWidth().clickable {
                // With a sub-category chosen, kind 0 of AdDetailNavLambda receives its id. Kind 1
                // is used by the detail link on the ad pick screen.
                if (state.adSubCategory.categoryId == -1L) viewModel.showWarnings() else AdDetailNavLambda(entry, navController, 0)(state.adSubCategory.categoryId)
            }.padding(horizontal = 16.dp, vertical = 10.dp), fontSize = 15.sp)
        OutlinedTextField(state.galnenorPurpose, viewModel::setPurpose, field, label = { Text(stringResource(R.string.qualania_apply_purpose)) })
        OutlinedTextField(date, { text ->
            date = text
            // The text on screen is kept whatever is typed, but setAnniversary is called only when
            // the text parses as an ISO year-month-day. That day's start in UTC is sent, and a
            // partial entry is not sent at all.
            runCatching { LocalDate.parse(text).atStartOfDayIn(TimeZone.UTC) }.onSuccess(viewModel::setAnniversary)
        }, field, label = { Text(stringResource(R.string.qualania_apply_anniversary)) })
        OutlinedTextField(state.name, viewModel::setName, field, label = { Text(stringResource(R.string.qualania_order_name)) })
        OutlinedTextField(state.email, viewModel::setEmail, field, label = { Text(stringResource(R.string.qualania_order_email)) })
        OutlinedTextField(state.contract, viewModel::setPhoneNumber, field, label = { Text(stringResource(R.string.qualania_order_phone)) })
        // Once isApplied is set, the submit button is replaced by the done text and the
        // my-fundings button.
        if (state.isApplied) {
            Text(stringResource(R.string.qualania_apply_done), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
            // GalnenorLambda kind 17: my fundings, on its my-open-fundings tab.
            TextButton(onClick = { onDone() }) { Text(stringResource(R.string.qualania_apply_my_fundings)) }
        } else {
            // The button only opens the confirm dialog and stays disabled until isSubmittable. The
            // dialog's confirm button is what calls submit.
            TextButton(onClick = viewModel::showDialog, enabled = state.isSubmittable) { Text(stringResource(R.string.qualania_apply_submit)) }
        }
    }
    // The dialog shows while showConfirmDialog holds. Both the dismiss button and a dismiss
    // request call hideDialog.
    if (state.showConfirmDialog) {
        AlertDialog(
            onDismissRequest = viewModel::hideDialog,
            confirmButton = { TextButton(onClick = viewModel::submit) { Text(stringResource(R.string.qualania_apply_confirm)) } },
            dismissButton = { TextButton(onClick = viewModel::hideDialog) { Text(stringResource(R.string.qualania_apply_cancel)) } },
            text = { Text(stringResource(R.string.qualania_apply_confirm_message)) },
        )
    }
}

@Composable
private fun Choice(category: AdCategory, label: Int, onClick: () -> Unit) {
    // -1 marks no category chosen, so the row shows its prompt label until a category with an id
    // is picked.
    Text(if (category.categoryId == -1L) stringResource(label) else category.name,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp), fontSize = 15.sp)
}

@Composable
private fun Warning(text: Int) {
    // Uses the same red as the load error text.
    Text(stringResource(text), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828), fontSize = 12.sp)
}

@Composable
private fun SelectAdScreen(viewModel: SelectAdtViewModel, onBack: () -> Unit, onDetail: (Long) -> Unit, onSelect: (Ad) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // found holds the search results, which are listed only while the keyword is non-empty.
    val found by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        OutlinedTextField(state.keyword, viewModel::setKeyword, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.qualania_apply_ad_search)) })
        if (state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.qualania_load_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        }
        Text(stringResource(R.string.qualania_apply_recommended), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
        // The recommended ads are always listed, above any search results.
        state.recommendedAds.forEach { AdRow(it, onDetail, onSelect) }
        // An empty keyword hides the search results even when found still holds earlier ones.
        if (state.keyword.isNotEmpty()) found.forEach { AdRow(it, onDetail, onSelect) }
    }
}

@Composable
private fun AdRow(ad: Ad, onDetail: (Long) -> Unit, onSelect: (Ad) -> Unit) {
    // A tap on the row picks the ad. The detail text inside it has its own clickable, which takes
    // that tap instead of the row.
    Column(Modifier.fillMaxWidth().clickable { onSelect(ad) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(ad.name, fontSize = 15.sp)
        Text(stringResource(R.string.qualania_apply_ad_detail), Modifier.clickable { onDetail(ad.adId) }, fontSize = 12.sp, color = Color(0xFF1565C0))
    }
}

/** An ad spot's detail (AdDetailViewModel): its name and its content, as the server gave them. */
@Composable
fun AdDetailScreen(viewModel: AdDetailViewModel, onBack: () -> Unit) {
    // The state supplies the name, the content and the network error state, and the back button
    // only calls onBack.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        // As on the other screens, only the Network state shows the load error, and the name and
        // content are still drawn below it.
        if (state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.qualania_load_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        }
        Text(state.name, Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Text(state.contentHtmlData, Modifier.padding(16.dp), fontSize = 14.sp)
    }
}
