/*
 * Holds an entry cost, current, limit and remaining entry counts, an id and a prize list as
 * immutable values, with equality over all six. The mask constructor builds an object by choosing,
 * for each property, either the passed argument or its default. The no-argument constructor gives
 * the same values as mask 0.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = QuateLinBattleSevenInfoSerializer::class)
public class NetworkQuateLinBattleSevenInfo {
	public final val entryCost: NetworkQuateLinEntryCost

	public final val currentEntryCount: Long

	public final val limitEntryCount: Long

	public final val id: Long

	public final val remainEntryCount: Long

	public final val prizes: List<NetworkQuateLinBattleSevenPrize>

	// Bits of seenMask0 mark which properties were decoded; the others take their defaults.
	public constructor(seenMask0: Int, new0: NetworkQuateLinEntryCost?, new1: Long, new2: Long, new3: Long, new4: Long, new5: List<NetworkQuateLinBattleSevenPrize>?) {
		// Bit values 1, 2, 4, 8, 16 and 32 select entryCost through prizes in declaration order; a
		// set bit with a null object argument throws through !!. Example: mask 10 (8 + 2) takes
		// currentEntryCount from new1 and id from new3, and defaults the rest.
		entryCost = if (seenMask0 and 1 != 0) (new0!!) else NetworkQuateLinEntryCost()
		currentEntryCount = if (seenMask0 and 2 != 0) (new1) else 0L
		limitEntryCount = if (seenMask0 and 4 != 0) (new2) else 0L
		// id falls back to -1, not 0 like the three counts.
		id = if (seenMask0 and 8 != 0) (new3) else -1L
		remainEntryCount = if (seenMask0 and 16 != 0) (new4) else 0L
		prizes = if (seenMask0 and 32 != 0) (new5!!) else emptyList()
	}

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || !(other is NetworkQuateLinBattleSevenInfo)) return false
		if (entryCost != other.entryCost) return false
		if (currentEntryCount != other.currentEntryCount) return false
		if (limitEntryCount != other.limitEntryCount) return false
		if (id != other.id) return false
		if (remainEntryCount != other.remainEntryCount) return false
		if (prizes != other.prizes) return false
		return true
	}

	/**
	 * Combines the same six properties that equals compares, in the same order, so equal objects
	 * hash alike.
	 */
	public override fun hashCode(): Int {
		var result = entryCost.hashCode()
		result = 31 * result + currentEntryCount.hashCode()
		result = 31 * result + limitEntryCount.hashCode()
		result = 31 * result + id.hashCode()
		result = 31 * result + remainEntryCount.hashCode()
		result = 31 * result + prizes.hashCode()
		return result
	}

	public override fun toString(): String {
		val sb = StringBuilder("NetworkQuateLinBattleSevenInfo(entryCost=").append(entryCost).append(", currentEntryCount=").append(currentEntryCount).append(", limitEntryCount=").append(limitEntryCount).append(", id=").append(id).append(", remainEntryCount=").append(remainEntryCount).append(", prizes=")
		sb.append(prizes)
		sb.append(')')
		return sb.toString()
	}

	public constructor() {
		entryCost = NetworkQuateLinEntryCost()
		currentEntryCount = 0L
		limitEntryCount = 0L
		id = -1L
		remainEntryCount = 0L
		prizes = emptyList()
	}

	public companion object {
		/**
		 * Slot 5 lines up with prizes, the only property here with a list serializer. PUBLICATION
		 * lets concurrent callers build the serializer more than once, but all of them see one
		 * published value.
		 */
		@JvmField
		public val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkQuateLinBattleSevenPrizeSerializer) })
	}
}
