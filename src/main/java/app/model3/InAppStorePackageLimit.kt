/*
 * Pairs a purchase limit and buy count with a limit type.
 */
package app.model3

import app.model2.LimitType

data class InAppStorePackageLimit(
    val limitCount: Int,
    val buyCount: Int,
    val type: LimitType
) {

    /**
     * Applies only for a non-None type with limitCount in 1..buyCount: limit 3 and bought 3 gives
     * true, bought 2 gives false, and limit 0 is never applied.
     */
    val isLimitApplied = type != LimitType.None && limitCount in 1..buyCount
}
