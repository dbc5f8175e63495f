package app.dialog.option

import app.network.model.GalnenorState
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment
import kr.landebex.solroro.R

class FilterSheet : FilterDialogFragment() {
    /**
     * Waiting is left out here, so an item's position in this list can differ from its GalnenorState
     * ordinal.
     */
    val filters = ArrayList(GalnenorState.values().filter { it != GalnenorState.Waiting })

    override fun bindViews() {
        html = getString(R.string.filter_sheet_title)
        items = filters.map { filter ->
            BottomSheetItem(getString(filterTitleRes(filter)))
        }

        // A missing key selects All; a name that matches no GalnenorState makes valueOf throw.
        val selectedFilter = arguments?.getString("SELECTED_FILTER_KEY")
            ?.let { GalnenorState.valueOf(it) }
            ?: GalnenorState.All

        // The selection is looked up among all values, including the hidden one
        selectedItem = GalnenorState.values().map {
            BottomSheetItem(getString(filterTitleRes(it)))
        }[selectedFilter.ordinal]

        super.bindViews()
    }
}
