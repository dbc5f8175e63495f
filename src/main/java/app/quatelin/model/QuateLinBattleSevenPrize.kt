/*
 * Battle-seven prize; round defaults to 0, reward to DefaultProviderMarker.
 */
package app.quatelin.model

import app.model.DefaultProviderMarker
import app.model.ProviderMarker

data class QuateLinBattleSevenPrize(
    val round : Long = 0,
    val reward : ProviderMarker = DefaultProviderMarker()
)
