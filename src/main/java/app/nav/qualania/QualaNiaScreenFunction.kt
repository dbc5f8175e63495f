/*
 * Opens a filter or sort-order bottom sheet on the fragment's child fragment manager, passing in
 * the current choice's name. It maps the sheet's pick back to a typed value by its position in the
 * sheet's items.
 */
package app.nav.qualania

import androidx.core.os.bundleOf
import app.dialog.option.FilterSheet
import app.dialog.option.SortOrderSheet
import app.galnenor.model.HistorySortOrder
import app.network.model.GalnenorState
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment

class QualaNiaScreenFunction(
    val fragment: MyQualaNiaFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Kind 0 shows the filter sheet and 1 the sort sheet (my fundings' buttons, MyQualaNiaScreen); the
     * other kinds do nothing.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> showFilterSheet(arg1 as GalnenorState, arg2 as (GalnenorState) -> Unit)
            1 -> showSortSheet(arg1 as HistorySortOrder, arg2 as (HistorySortOrder) -> Unit)
        }
    }

    private fun showFilterSheet(
        currentFilter: GalnenorState,
        onFilterChange: (GalnenorState) -> Unit,
    ) {
        val sheet = FilterSheet()
        sheet.arguments = bundleOf("SELECTED_FILTER_KEY" to currentFilter.name)
        // The picked item's index in items selects the entry at the same index in filters, so both
        // must keep the same order. An item missing from items gives index -1 and throws.
        sheet.onItemSelected = { filter ->
            onFilterChange(sheet.filters[sheet.items.indexOf(filter)])
            sheet.dismiss()
        }
        sheet.show(fragment.childFragmentManager, null)
    }

    private fun showSortSheet(
        currentSortOrder: HistorySortOrder,
        onSortOrderChange: (HistorySortOrder) -> Unit,
    ) {
        val sheet = SortOrderSheet()
        sheet.arguments = bundleOf("SELECTED_SORT_ORDER_KEY" to currentSortOrder.name)
        // The item at index i in items must correspond to the i-th HistorySortOrder constant in
        // declaration order, and a missing item gives -1 and throws.
        sheet.onItemSelected = { sortOrder ->
            onSortOrderChange(HistorySortOrder.values()[sheet.items.indexOf(sortOrder)])
            sheet.dismiss()
        }
        sheet.show(fragment.childFragmentManager, null)
    }
}
