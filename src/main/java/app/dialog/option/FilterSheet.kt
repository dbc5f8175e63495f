package app.dialog.option

import app.network.model.GalnenorState as Value
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment
import kr.landebex.solroro.R

class FilterSheet : FilterDialogFragment() {
    /**
     * Waiting is left out here, so an item's position in this list can differ from its Value
     * ordinal.
     */
    val filters = ArrayList(Value.values().filter { it != Value.Waiting })

    override fun bindViews() {
        html = getString(R.string.filter_sheet_title)
        items = filters.map { filter ->
            BottomSheetItem(getString(filterTitleRes(filter)))
        }

        // A missing key selects All; a name that matches no Value makes valueOf throw.
        val selectedFilter = arguments?.getString("SELECTED_FILTER_KEY")
            ?.let { Value.valueOf(it) }
            ?: Value.All

        // The selection is looked up among all values, including the hidden one
        selectedItem = Value.values().map {
            BottomSheetItem(getString(filterTitleRes(it)))
        }[selectedFilter.ordinal]

        super.bindViews()
    }
}
