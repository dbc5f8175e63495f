/*
 * Works as a two-argument callback for the fragment, where kinds 0 and 1 open the filter or
 * sort-order bottom sheet and any other kind renders Compose content. Each sheet gets the current
 * choice's name in its arguments and reports the pick through the caller's callback. For content,
 * the level starts at kind and each level wraps the next lower one, so kind 2 renders only the
 * sheet layout. Kind 4 adds the network-client local and the theme around it. Kinds above 4 also
 * start at setMainContent on the MainActivity.
 */
package app.nav.qualania

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import app.dialog.option.FilterSheet
import app.dialog.option.SortOrderSheet
import app.galnenor.model.NetworkCommunityItem
import app.galnenor.model.Value
import app.image.SecondaryApiClients
import app.ui.layout.SheetLayout
import app.ui.main.setMainContent
import app.ui.sheet.rememberSheetState
import app.ui.state.collectState
import app.ui.theme.AppTheme
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment

class QualaNiaScreenFunction(
    val fragment: MyQualaNiaFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    // For the content kinds this function runs as a composable lambda with the caller's composer
    private val content: @Composable () -> Unit = { Content(kind) }

    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            // Callers must pass arguments matching the kind, because any mismatch fails the cast
            // with ClassCastException.
            0 -> showFilterSheet(arg1 as Value, arg2 as (Value) -> Unit)
            1 -> showSortSheet(arg1 as NetworkCommunityItem, arg2 as (NetworkCommunityItem) -> Unit)
            else -> renderContent(arg1 as Composer, (arg2 as Number).toInt())
        }
    }

    private fun showFilterSheet(
        currentFilter: Value,
        onFilterChange: (Value) -> Unit,
    ) {
        val sheet = FilterSheet()
        // Arguments are set before show, so the sheet fragment has them when it is created.
        sheet.arguments = bundleOf("SELECTED_FILTER_KEY" to currentFilter.name)
        // Calls the caller's callback first and then dismisses, so every selection closes the
        // sheet.
        sheet.onItemSelected = { filter ->
            onFilterChange(filter)
            sheet.dismiss()
        }
        sheet.show(fragment.childFragmentManager, null)
    }

    private fun showSortSheet(
        currentSortOrder: NetworkCommunityItem,
        onSortOrderChange: (NetworkCommunityItem) -> Unit,
    ) {
        val sheet = SortOrderSheet()
        sheet.arguments = bundleOf("SELECTED_SORT_ORDER_KEY" to currentSortOrder.name)
        sheet.onItemSelected = { sortOrder ->
            onSortOrderChange(sortOrder)
            sheet.dismiss()
        }
        sheet.show(fragment.childFragmentManager, null)
    }

    /**
     * Invokes the composable lambda as a plain (Composer, Int) function, with the composer from
     * arg1 and the changed flags from arg2 converted to Int.
     */
    fun renderContent(composer: Composer, changedFlags: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changedFlags)
    }

    // Each level wraps the next one: main content, composition locals, theme, then the sheet screen
    @Composable
    private fun Content(level: Int) {
        // Any level other than 2, 3 or 4 falls to the outermost wrapper. For example, kind 5 runs
        // setMainContent, then the composition local, then the theme, then the sheet layout.
        when (level) {
            2 -> {
                // The scope, the sheet state and the collected uiState are all handed to
                // QualaNiaSheetContent inside the sheet layout.
                val scope = rememberCoroutineScope()
                val sheetState = rememberSheetState(true)
                val uiState = collectState(fragment.viewModel.uiState)
                SheetLayout(sheetState) {
                    QualaNiaSheetContent(fragment, scope, sheetState, uiState)
                }
            }
            3 -> AppTheme { Content(2) }
            // Makes the view model's network client from its app component available to all nested
            // content through localNetworkClient.
            4 -> CompositionLocalProvider(
                SecondaryApiClients.localNetworkClient provides fragment.viewModel.appComponent.networkClient(),
            ) {
                Content(3)
            }
            else -> setMainContent(fragment.requireActivity() as MainActivity) { Content(4) }
        }
    }
}
