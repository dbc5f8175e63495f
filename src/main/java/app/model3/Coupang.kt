/*
 * Meal reward bonus variant carrying an amount and a string of web HTML.
 */
package app.model3

import app.model.RalveNoAmount

data class Coupang(
    val ralveNoAmount: RalveNoAmount,
    val webHtmlData: String,
) : MealRewardBonus
