package app.halloffame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.community.searchpost.showGenderDialog
import app.locals.LocalTimeZone
import app.navigation.routes.ShowGuideDialog
import app.ui.content.showNewsList
import app.ui.screens.showThemeDialog
import datepicker.DateSelectDialog
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle

/**
 * The other version's hall of fame screen, as its route would show it: it remembers the four dialog flags (guide,
 * year, theme, gender) and gives its content (FilterScreen, compiled; its error effect is ErrorNotifier) the server's
 * time zone. The list, its dialogs, and each error reported once to [onErrorShown], then dropped.
 */
@Composable
fun HallOfFameScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onErrorShown: (Throwable) -> Unit,
    viewModel: HallOfFameViewModel = koinViewModel(),
) {
    ApplySystemBarStyle()
    var isGuideOpen by rememberSaveable { mutableStateOf(false) }
    var isYearOpen by rememberSaveable { mutableStateOf(false) }
    var isThemeOpen by rememberSaveable { mutableStateOf(false) }
    var isGenderOpen by rememberSaveable { mutableStateOf(false) }
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val items by viewModel.themes.collectAsStateWithLifecycle()
    CompositionLocalProvider(LocalTimeZone provides uiState.serverTimeZone) {
        showNewsList(
            modifier, uiState.isRefreshing, null, uiState.yearDateTime, uiState.enabledThemesFeatures,
            uiState.selectedArtistTheme, uiState.selectedGenderFilterType, items, onBackClick,
            { isGuideOpen = true }, { isYearOpen = true }, { isThemeOpen = true }, { isGenderOpen = true },
            { onItemClick(it.artistId) }, viewModel::onLastYearClick,
        )
        if (isGuideOpen) {
            ShowGuideDialog { isGuideOpen = false }
        }
        if (isYearOpen) {
            // The year is picked as a day and counts from that day's start.
            val timeZone = LocalTimeZone.current
            DateSelectDialog(
                stringResource(R.string.popup_calender_year_select),
                Clock.System.now().toLocalDateTime(timeZone).date,
                uiState.yearDateTime.toLocalDateTime(timeZone).date,
                { date -> viewModel.uiState.update { it.copy(yearDateTime = date.atStartOfDayIn(timeZone)) } },
            ) { isYearOpen = false }
        }
        if (isThemeOpen) {
            showThemeDialog(Modifier, uiState.artistThemes, uiState.selectedArtistTheme, { isThemeOpen = false }, viewModel::updateTheme)
        }
        if (isGenderOpen) {
            showGenderDialog(Modifier, uiState.selectedGenderFilterType, { isGenderOpen = false }, viewModel::updateGenderFilterType)
        }
    }
    // Only the head of the error list is shown; dropping it makes the next one the head.
    val error = uiState.errors.firstOrNull()
    if (error != null) {
        LaunchedEffect(error) {
            onErrorShown(error)
            viewModel.uiState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}
