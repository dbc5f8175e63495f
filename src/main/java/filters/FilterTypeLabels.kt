package filters

import app.model.FilterType
import kr.landebex.solroro.R

/** The title of each vote filter, as the official votes' header names the chosen one. */
object FilterTypeLabels {
    @JvmStatic
    fun titleRes(type: FilterType): Int = when (type) {
        FilterType.ALL -> R.string.galnenor_filter_all
        FilterType.WAITING -> R.string.galnenor_filter_waiting
        FilterType.IN_PROGRESS -> R.string.galnenor_filter_in_progress
        FilterType.END -> R.string.galnenor_filter_end
    }
}
