/*
 * Show event holding a meal reward bonus, printed as Show(bonus=...).
 */
package app.billing

import app.model3.MealRewardBonus

data class ShowBonusEvent(val bonus: MealRewardBonus) : BonusEvent {
    override fun toString(): String = "Show(bonus=$bonus)"
}
