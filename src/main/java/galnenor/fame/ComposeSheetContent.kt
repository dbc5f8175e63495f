/*
 * Renders the filter bottom sheet; any nonzero kind wraps kind 0 in AppTheme. Kind 0 collects the
 * sheet view model's filter state and loading flag and shows the list section. Theme and gender
 * changes go straight to the view model through ValueReference, dismiss and re-init go to the
 * sheet through ActionReference, and the apply lambda passes the picked theme and gender to the
 * sheet's composeContent.
 */
package galnenor.fame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.checkout.ui.showListSection
import app.ui.theme.AppTheme

internal class ComposeSheetContent(
    private val sheet: FilterBottomSheetFragment,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                val viewModel = sheet.viewModel
                // Kept as State rather than a delegate, so the apply lambda reads
                // filterState.value when it is clicked, not the value captured at composition.
                val filterState = viewModel.filterStateFlow.collectAsStateWithLifecycle()
                val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()

                // Nothing is drawn while no theme is selected, and the selected theme's id is what
                // the list uses to mark the chosen entry.
                filterState.value.selectedTheme?.let {
                    // Arguments are positional, in this order: dismiss, theme update, gender
                    // update, re-init and apply.
                    showListSection(
                        Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                        isLoading,
                        filterState.value.artistThemes,
                        filterState.value.genders,
                        it.id,
                        filterState.value.selectedGender,
                        ActionReference(sheet, 0),
                        ValueReference(viewModel, 0),
                        ValueReference(viewModel, 1),
                        ActionReference(sheet, 1),
                        {
                            // DispatchLambda kind 16: the apply action gets the picked theme and gender; the sheet is
                            // dismissed either way.
                            filterState.value.selectedTheme?.let { theme -> sheet.composeContent?.invoke(theme, filterState.value.selectedGender) }
                            sheet.dismiss()
                        },
                    )
                }
            }
            else -> AppTheme.Theme {
                ComposeSheetContent(sheet, 0).renderContent()
            }
        }
    }
}
