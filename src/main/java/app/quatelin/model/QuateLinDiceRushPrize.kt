/*
 * Dice-rush prize: a Long number, an image URL, a ProviderMarker reward.
 */
package app.quatelin.model

import app.model.ProviderMarker

data class QuateLinDiceRushPrize(
    val number : Long,
    val imageUrl : String,
    val reward : ProviderMarker
)
