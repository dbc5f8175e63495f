/*
 * Show event holding meal reward info, printed as Show(info=...).
 */
package app.billing

import app.model3.MealRewardInfo

data class ShowInfoEvent(val info: MealRewardInfo) : InfoEvent {
    override fun toString(): String = "Show(info=$info)"
}
