package app.dialog.option

import app.ui3.FilterDialogFragment

class AdCategorySheet : FilterDialogFragment() {
    override fun bindViews() {
        // No arguments or an out-of-range index leaves nothing selected; a missing key reads as 0.
        selectedItem = arguments?.getInt("SELECTED_AD_CATEGORY_INDEX_KEY")?.let { items.getOrNull(it) }

        super.bindViews()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
