/*
 * Draws GalnenorFragment2's Compose layer. It shows the first popup from galnenorViewModel and,
 * while the search UI state's flag is set, an aggregating message dialog. The index chooses
 * whether this is wrapped in AppTheme. Popup buttons are wired to ListRefreshAction, and dialog
 * dismissal to AggregatingDialogShownAction.
 */
package galnenor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.AppTheme
import dialog.HeaderComposables
import kr.landebex.solroro.R

// Source form of the compiled lambda (its Composer calls are the compiler's own): GalnenorFragment2's Compose view.
class ComposeContentLambda(val fragment: GalnenorFragment2, val index: Int) : Function2<Composer, Int, Unit> {
    /**
     * Index 0 draws the content bare. Any other index wraps it in AppTheme with dark theme and
     * dynamic color off.
     */
    private val content: @Composable () -> Unit = {
        when (index) {
            0 -> PopupsAndDialog(fragment)
            else -> AppTheme.Theme(darkTheme = false, dynamicColor = false) { PopupsAndDialog(fragment) }
        }
    }

    /**
     * Passes the composer and changed flags straight on to content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun PopupsAndDialog(fragment: GalnenorFragment2) {
    val galnenorViewModel = fragment.galnenorViewModel

    val listState = galnenorViewModel.popupListStateFlow.collectAsStateWithLifecycle()
    val countState = galnenorViewModel.popupCount.collectAsStateWithLifecycle()

    // Only one popup shows at a time, and an empty list shows none. The two actions differ only in
    // mode, 0 and 1, which sets the flag they pass to showPopup.
    val popup = listState.value.firstOrNull()
    if (popup != null) {
        VotePopup(
            popup,
            countState.value,
            ListRefreshAction(fragment, popup, listState, 0),
            ListRefreshAction(fragment, popup, listState, 1),
        )
    }

    val ofandingState = fragment.viewModel.uiStateFlow.collectAsStateWithLifecycle().value

    // Dismissing the dialog runs AggregatingDialogShownAction on the same view model whose state
    // is read here.
    if (ofandingState.showAggregatingDialog) {
        HeaderComposables.MessageDialog(
            stringResource(R.string.galnenor_aggregating_dialog_message), // 0x7f140582
            true,
            AggregatingDialogShownAction(fragment.viewModel),
        )
    }
}
