/*
 * Adapts a two-argument callback by kind. Kind 0, on a HallOfFameFragment, opens a year-only date
 * picker and reports the chosen year to the supplied callback. Any other kind casts the arguments
 * to a theme and a gender and applies both to a HallOfFameViewModel.
 */
package galnenor.fame

import app.model.ArtistTheme
import app.model.Gender
import kr.landebex.solroro.dialog.date.DialogDatePicker
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel
import kr.landebex.solroro.R

internal class DialogCallbackReference(
    private val receiver: Any,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
        0 -> {
                // p1 is the year the picker opens on, and p2 is the callback that receives the
                // picked year.
                val now = p1 as Int
                (p2 as (Int) -> Unit).let { callback ->
                    val fragment = receiver as HallOfFameFragment
                    // Months and days are hidden, so the callback gets only selectedYear.year. The
                    // picker is shown on the fragment's child fragment manager.
                    DialogDatePicker(
                        fragment.getString(R.string.galnenor_honor_year),
                        reversedYears = true,
                        minYear = 2021,
                        defaultYear = now,
                        displayMonths = false,
                        displayDaysOfMonth = false,
                        maxDate = null,
                        yearRange = 0,
                        onDateSelected = { selectedYear -> callback(selectedYear.year) },
                    ).show(fragment.childFragmentManager, null)
                }
            }
        else -> {
                val theme = p1 as ArtistTheme
                val gender = p2 as Gender
                // Theme and gender change in one update, so an observer never sees one without the other.
                (receiver as HallOfFameViewModel).applyFilters(theme, gender)
            }
    }
    }
}
