/*
 * Sets up a filter dialog whose title is the list-sort string and whose entries come from
 * OptionType. Each entry gets a localized label chosen by ordinal, the constant's name, and 0. The
 * DEFAULT_OPTION_KEY argument decides whether every entry is offered or only the first two.
 */
package qualania.ui

import android.os.Bundle
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment
import kr.landebex.solroro.R

class OptionPickerFragment : FilterDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        html = getString(R.string.title_list_sort)
        // The labels are chosen by ordinal, so only OptionType constants at ordinals 0 to 2 have a
        // label.
        val types = OptionType.values()
        val items = ArrayList<BottomSheetItem>(types.size)
        for (it in types) {
            BottomSheetItem(
                when (it.ordinal) {
                    0 -> {
                        getString(R.string.option_type_new_order)
                    }

                    1 -> {
                        getString(R.string.option_type_old_order)
                    }

                    2 -> {
                        getString(R.string.option_type_popular)
                    }

                    else -> {
                        // Any constant at ordinal 3 or higher makes onCreate throw here.
                        throw NoWhenBranchMatchedException()
                    }
                },
                it.name,
                0
            ).let {
                items.add(it)
            }
        }
        // Without the flag only the first two options are offered.
        this.items = if (arguments?.getBoolean("DEFAULT_OPTION_KEY") ?: false) items else items.take(2)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
