package collectors

import app.binding.SolroroBinding
import app.ui5.formatDateTime
import bradevex.BradeVexViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kr.landebex.solroro.feature.bradevex.SolroroFragment
import kr.landebex.solroro.R

/**
 * One collector serves many flows. The selector picks the branch, and that branch decides what
 * primary, secondary and each value must be cast to, so a mismatched pairing fails with
 * ClassCastException at the first emission. Selector 19: the wallet's selected month.
 */
@Suppress("UNCHECKED_CAST")
class MultiFlowCollector(
    val selector: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (selector) {
            19 -> {
                val fragment = primary as SolroroFragment
                val pattern = fragment.getString(R.string.date_picker_month_pattern)
                val updatedAtText = (secondary as SolroroBinding).updatedAtText
                val timeZone = (fragment.viewModel as BradeVexViewModel).timeZoneProvider.current()
                // The selected day (BradeVexViewModel.dateSelection) is shown from its start in the
                // provider's current zone, the same zone that formats it.
                updatedAtText.text = formatDateTime((value as LocalDate).atStartOfDayIn(timeZone), pattern, timeZone)
            }
        }
    }
}
