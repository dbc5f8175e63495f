package app.dialog.option

import androidx.core.os.bundleOf
import app.galnenor.model.AdCategory
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment

class AdCategorySheet : FilterDialogFragment() {
    override fun bindViews() {
        // No arguments or an out-of-range index leaves nothing selected; a missing key reads as 0.
        selectedItem = arguments?.getInt("SELECTED_AD_CATEGORY_INDEX_KEY")?.let { items.getOrNull(it) }

        super.bindViews()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The sheet of the apply form's ad categories (QualaNiaApplyCategoryRef): [title] on top, a row a category,
         * [selectedId]'s row checked; a row's tap hands its category to [onSelect].
         */
        fun newInstance(title: String, selectedId: Long, categories: List<*>, onSelect: (AdCategory) -> Unit) = AdCategorySheet().apply {
            val list = categories.filterIsInstance<AdCategory>()
            html = title
            items = list.map { BottomSheetItem(it.name, it.categoryId.toString(), 0) }
            arguments = bundleOf("SELECTED_AD_CATEGORY_INDEX_KEY" to list.indexOfFirst { it.categoryId == selectedId })
            onItemSelected = { item -> list.firstOrNull { it.categoryId.toString() == item.typeName }?.let(onSelect) }
        }
    }
}
