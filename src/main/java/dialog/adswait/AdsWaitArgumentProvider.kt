package dialog.adswait

import kr.landebex.solroro.dialog.ad.DialogAdsWait

/**
 * Reads an argument of the ad wait dialog: type 0 the count limit, type 1 the time limit,
 * any other type the remaining time text.
 */
class AdsWaitArgumentProvider(
    private val wait: DialogAdsWait,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> limit
        1 -> limit
        else -> remaining
    }

    /**
     * Bundle.getInt gives 0 for a missing key, and the elvis gives 0 when there are no arguments.
     */
    private val limit get() = when (type) {
        0 -> wait.arguments?.getInt("LIMIT_COUNT_KEY") ?: 0
        else -> wait.arguments?.getInt("LIMIT_TIME_KEY") ?: 0
    }

    private val remaining get() = wait.arguments?.getString("REMAINING_TIME_KEY").orEmpty()
}
