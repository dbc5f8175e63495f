/*
 * Lucky-spin prize: a Long rank, an image URL, a ProviderMarker reward.
 */
package app.quatelin.model

import app.model.ProviderMarker

data class QuateLinLuckySpinPrize(
    val rank : Long,
    val imageUrl : String,
    val reward : ProviderMarker
)
