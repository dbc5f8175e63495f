/*
 * Collects the view model's UI state and certificate list and hands them to the stateless
 * showVoteContent. Over that content it layers the sharing spinner, the year picker, the capture
 * overlay and one-shot effects for events and errors. The screen owns the list's scroll state, so
 * both a tab change and a year pick scroll to the top before the view model is told.
 * showVoteContent draws the top bar, whose action is showArrowItem with the selected date, and
 * below it the list with its loading spinner and scroll-to-top button.
 */
package screen

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.format.DateFormat
import app.locals.LocalTimeZone
import app.popup.VoteCertificateCapture
import app.popup.VoteCertificateTitle
import app.popup.VoteCertificateViewModel
import app.popup.handleVoteCertificateEvents
import app.ui.action.VoteCertificateList
import app.ui.util3.formatDate
import app.ui4.YearPickerDialog
import icon.ResourceIcon
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import listing.TopScrollState
import loading.LoadingIndicator
import org.koin.compose.viewmodel.koinViewModel
import systembar.ApplySystemBarStyle
import scroll.ScrollToTopButton
import theme.LocalAppColors
import theme.LocalAppTypography
import app.vote.model.CertificateType
import app.vote.model.VoteCertificate

/*
 * The other version's vote certificates list (CertificateNavRoute, Koin): showVoteScreen, showVoteContent and
 * showArrowItem. No route of the program shows it: its certificates page is the Hilt CertificateFragment.
 */

@Composable
fun showVoteScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteCertificateViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and picks
    // up the latest value again on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val certificates by viewModel.certificates.collectAsStateWithLifecycle()
    // rememberSaveable keeps the picker open across configuration changes.
    var showYearPicker by rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // remember keeps one lambda across recompositions. Each call launches a jump to item 0 in the
    // composition's scope, which is cancelled when the screen leaves.
    val scrollToTop: () -> Unit = remember { { scope.launch { listState.scrollToItem(0) } } }
    val context: Context = LocalContext.current
    // The host has to be an Activity, because a null LocalActivity makes this cast throw.
    val activity = LocalActivity.current as Activity

    // A tab change scrolls to the top before the view model switches tabs, so the new tab's list
    // starts at its top.
    showVoteContent(
        modifier = modifier,
        listState = listState,
        isLoading = uiState.isLoading,
        selectedDate = uiState.selectedDate,
        list = uiState.items,
        tab = uiState.tab,
        certificates = certificates,
        onNavigationClick = onNavigationClick,
        onYearClick = { showYearPicker = true },
        onTabSelected = { tab ->
            scrollToTop()
            viewModel.onTabSelected(tab)
        },
        onCertificateClick = viewModel::onVoteCertificateClick,
    )

    // The spinner is drawn after the content, so it sits above the list while a share is in
    // progress.
    if (uiState.isSharing) {
        LoadingIndicator()
    }

    if (showYearPicker) {
        val timeZone = LocalTimeZone.current
        // The picker gets a fixed 2021-01-01, today's date and the selected date. The last two are
        // converted with the same LocalTimeZone that the selection handler passes on.
        YearPickerDialog(
            stringResource(R.string.popup_calender_year_select),
            LocalDate(2021, 1, 1),
            Clock.System.now().toLocalDateTime(timeZone).date,
            uiState.selectedDate.toLocalDateTime(timeZone).date,
            false,
            false,
            { date ->
                scrollToTop()
                // The zone goes with the picked date, so the view model converts it with the zone
                // that was used to show it.
                viewModel.onYearSelected(date, timeZone)
            },
            { showYearPicker = false },
        )
    }

    // Fades the capture overlay in while capturingCertificate is set and out once it is null
    // again.
    AnimatedVisibility(
        visible = uiState.capturingCertificate != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        VoteCertificateCapture(viewModel, uiState, context)
    }

    if (uiState.events.isNotEmpty()) {
        // Keyed on the events list, the handler runs again only when that list changes, not on
        // every recomposition.
        LaunchedEffect(uiState.events) {
            handleVoteCertificateEvents(activity, viewModel, uiState)
        }
    }

    if (uiState.errors.isNotEmpty()) {
        // Errors are handled one at a time, first one first. Once onErrorHandled lets the view
        // model drop it, the next error gets its own effect.
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

@Composable
fun showVoteContent(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    isLoading: Boolean,
    selectedDate: Instant,
    list: List<*>,
    tab: CertificateType,
    certificates: List<*>,
    onNavigationClick: () -> Unit,
    onYearClick: () -> Unit,
    onTabSelected: (CertificateType) -> Unit,
    onCertificateClick: (VoteCertificate) -> Unit,
) {
    // The surface colour fills the area behind both the bar and the list.
    Column(modifier = modifier.background(LocalAppColors.current.surface)) {
        SolroroTopAppBar(
            modifier = Modifier,
            title = { VoteCertificateTitle() },
            onNavigationClick = onNavigationClick,
            actions = { showArrowItem(label = selectedDate, onClick = onYearClick) },
        )
        // The Box stacks the list, the spinner and the scroll button in that order, so the button
        // draws on top.
        Box {
            // With ExitTransition.None the list vanishes at once when loading starts, and it only
            // fades in when loading ends.
            androidx.compose.animation.AnimatedVisibility(
                visible = !isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None,
            ) {
                VoteCertificateList(list, tab, listState, onTabSelected, certificates, onCertificateClick)
            }
            if (isLoading) {
                LoadingIndicator()
            }
            // remember(listState) builds a new TopScrollState only when a different list state is
            // passed in.
            ScrollToTopButton(state = remember(listState) { TopScrollState(listState) })
        }
    }
}

@Composable
fun showArrowItem(modifier: Modifier = Modifier, label: Instant, onClick: () -> Unit) {
    // clip comes before clickable so the ripple keeps to the rounded corners, and the padding
    // after clickable enlarges the touch area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = formatDate(label, DateFormat.Year2), style = LocalAppTypography.current.label)
        Spacer(Modifier.width(3.dp))
        // Turning the right arrow 90 degrees clockwise makes it point down.
        ResourceIcon(Modifier.rotate(90f), R.drawable.ic_arrow_right_small_normal)
    }
}
