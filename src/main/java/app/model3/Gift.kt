/*
 * Gift record whose main reward is its first reward, else Unknown.
 */
package app.model3

import app.model.ProviderMarker
import app.model.DefaultProviderMarker as Unknown
import kotlinx.datetime.Instant

data class Gift(
	val endDateTime: Instant,
	val id: String,
	val name: String,
	val userRewards: List<Any>,
) {
	/**
	 * An empty list or a null first element gives Unknown(); a first element that is not a
	 * ProviderMarker makes the cast throw.
	 */
	val mainReward: ProviderMarker = (userRewards.firstOrNull() as ProviderMarker?) ?: Unknown()
}
