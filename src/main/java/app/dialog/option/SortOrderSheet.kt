package app.dialog.option

import app.galnenor.model.HistorySortOrder as NetworkCommunityItem
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment

class SortOrderSheet : FilterDialogFragment() {
    override fun bindViews() {
        items = NetworkCommunityItem.values().map { sortOrder ->
            val sortOrderStringRes = when (sortOrder.ordinal) {
                0 -> 2132018884
                1 -> 2132018885
                else -> throw NoWhenBranchMatchedException()
            }

            BottomSheetItem(getString(sortOrderStringRes))
        }

        val selectedSortOrder = arguments?.getString("SELECTED_SORT_ORDER_KEY")
            ?.let { NetworkCommunityItem.valueOf(it) }
            ?: NetworkCommunityItem.Latest

        // Items follow enum order, so the ordinal indexes them directly; a missing argument
        // defaults to Latest.
        selectedItem = items[selectedSortOrder.ordinal]

        super.bindViews()
    }
}
