/*
 * One roll's result: two die values, a moving count and the prize.
 */
package app.compose.start

import app.quatelin.model.DicePrize

data class DiceRushRewarded(
    val dice1Number: Int,
    val dice2Number: Int,
    val movingCount: Int,
    val prize: DicePrize,
) : ScreenMarker
