package galnenor.ui

import androidx.compose.runtime.Composer
import dialog.HeaderComposables
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.ComposeExtensions
import app.ui.theme.AppTheme
import uistate.collectAsStateWithLifecycle
import util.DataBindingUtils

class ComposeContentLambda(val fragment: GalnenorFragment2, val index: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Index 0 draws the popup and dialog. Any other index wraps that content in AppTheme with
        // dark theme and dynamic color off.
        when (index) {
            0 -> {
                val galnenorViewModel = fragment.galnenorViewModel

                val listState = galnenorViewModel.popupListStateFlow.collectAsStateWithLifecycle(composer)
                val countState = galnenorViewModel.popupCount.collectAsStateWithLifecycle(composer)

                // Only the first popup is shown; an empty list shows nothing.
                val popup = listState.value.firstOrNull()
                if (popup != null) {
                    k_2.k(
                        popup,
                        countState.value,
                        ListRefreshAction(fragment, popup, listState, 0),
                        ListRefreshAction(fragment, popup, listState, 1),
                        composer,
                        0
                    )
                }

                val ofandingState = fragment.viewModel.uiStateFlow.collectAsStateWithLifecycle(composer).value

                // The dialog stays until its action clears showAggregatingDialog in the view model
                // state.
                if (ofandingState.showAggregatingDialog) {
                    HeaderComposables.MessageDialog(
                        DataBindingUtils.getString(2132018562, composer),
                        true,
                        AggregatingDialogShownAction(fragment.viewModel),
                        composer,
                        48,
                        0
                    )
                }
            }
            else -> AppTheme.Theme(
                isDarkTheme = false,
                dynamicColor = false,
                seedColor = null,
                content = ComposeExtensions.composableContent(composer, 783126188, ComposeContentLambda(fragment, 0)),
                composer = composer,
                changed = 3072,
                7
            )
        }
    }
}
