/*
 * Dice-rush outcome: its prize, two Int dice values, an Int moving count.
 */
package app.quatelin.model

data class QuateLinDiceRushResult(
    val prize : QuateLinDiceRushPrize,
    val dice1Number : Int,
    val dice2Number : Int,
    val movingCount : Int
)
