package app.network.model

import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PodoGamesInfoSerializer::class)
public class NetworkPodoGamesInfo {
	public final val games: List<NetworkQuateLin>

	public final val resetDateTime: kotlinx.datetime.Instant

	// Bits of seenMask0 mark which properties were decoded; the others take their defaults.
	public constructor(seenMask0: Int, new0: List<NetworkQuateLin>?, new1: kotlinx.datetime.Instant?) {
		// When bit 1 or 2 is set the matching argument must be non-null; otherwise the empty list
		// or ZeroIds.zeroId is used.
		games = if (seenMask0 and 1 != 0) (new0!!) else emptyList()
		resetDateTime = if (seenMask0 and 2 != 0) (new1!!) else ZeroIds.zeroId
	}

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || !(other is NetworkPodoGamesInfo)) return false
		if (games != other.games) return false
		if (resetDateTime != other.resetDateTime) return false
		return true
	}

	public override fun hashCode(): Int {
		var result = games.hashCode()
		result = 31 * result + resetDateTime.hashCode()
		return result
	}

	public override fun toString(): String {
		return "NetworkPodoGamesInfo(games=" + games + ", resetDateTime=" + resetDateTime + ')'
	}

	/**
	 * Must match the fallbacks in the mask constructor.
	 */
	public constructor() {
		games = emptyList()
		resetDateTime = ZeroIds.zeroId
	}

	public companion object {
		/**
		 * Slot 0 holds the games list serializer; slot 1 is null.
		 */
		@JvmField
		public val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkQuateLinSerializer) }, null)
	}
}
