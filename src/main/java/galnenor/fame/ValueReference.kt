/*
 * Adapts a one-argument callback by kind. Kinds 0 and 1 set the filter sheet view model's theme id
 * and gender. Kind 2 opens an honor's celebrity profile from the hall of fame fragment, and any
 * other kind sets the hall of fame view model's year.
 */
package galnenor.fame

import kr.landebex.solroro.MainActivity
import app.model.Gender
import app.comment.GalnenorHonor
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel

internal class ValueReference(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
        0 -> (receiver as HallOfFameFilterBottomSheetViewModel).updateTheme(p1 as String)
        1 -> (receiver as HallOfFameFilterBottomSheetViewModel).updateGender(p1 as Gender)
        2 -> {
                val item = p1 as GalnenorHonor
                val fragment = receiver as HallOfFameFragment
                val celebId = item.celebId
                // A celebId of -1 is skipped, so tapping such an honor does nothing.
                if (celebId != -1L) {
                    (fragment.requireActivity() as MainActivity).navigateToProfile(celebId)
                }
            }
        else -> (receiver as HallOfFameViewModel).setYear(p1 as Int)
    }
    }
}
