/*
 * Lists one title per HistorySortOrder in the filter sheet and selects the one named by the
 * SELECTED_SORT_ORDER_KEY argument, or Latest when it is absent, before the base bindViews runs.
 */
package app.dialog.option

import app.galnenor.model.HistorySortOrder
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment
import kr.landebex.solroro.R

class SortOrderSheet : FilterDialogFragment() {
    override fun bindViews() {
        items = HistorySortOrder.values().map { sortOrder ->
            val sortOrderStringRes = when (sortOrder.ordinal) {
                0 -> R.string.sort_order_latest
                1 -> R.string.sort_order_oldest
                else -> throw NoWhenBranchMatchedException()
            }

            BottomSheetItem(getString(sortOrderStringRes))
        }

        val selectedSortOrder = arguments?.getString("SELECTED_SORT_ORDER_KEY")
            ?.let { HistorySortOrder.valueOf(it) }
            ?: HistorySortOrder.Latest

        selectedItem = items[selectedSortOrder.ordinal]

        super.bindViews()
    }
}
