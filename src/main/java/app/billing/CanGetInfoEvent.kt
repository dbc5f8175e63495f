package app.billing

import app.model3.MealRewardInfo

/**
 * CanGet event holding meal reward info, printed as CanGet(info=...).
 */
data class CanGetInfoEvent(val info: MealRewardInfo) : CanGetEvent {
    override fun toString(): String = "CanGet(info=$info)"
}
