/*
 * Bottom-sheet filter dialog that lists every CommunityCategory in enum declaration order. Each
 * item is labelled with the category's status label resource and keyed by its enum name.
 */
package app.community.ui

import app.community2.CommunityCategory
import app.payment.ui.getStatusLabelRes
import app.ui3.BottomSheetItem
import app.ui3.FilterDialogFragment
import kr.landebex.solroro.R

class ReportReasonListDialog : FilterDialogFragment() {

    override fun bindViews() {
        html = getString(R.string.community_join_type_title)
        items = CommunityCategory.values().map {
            BottomSheetItem(getString(it.getStatusLabelRes()), it.name, 0)
        }
        // The title and items are assigned before the base bindViews runs.
        super.bindViews()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
