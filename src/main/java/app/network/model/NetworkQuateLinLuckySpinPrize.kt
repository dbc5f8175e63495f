/*
 * Holds one lucky-spin prize: its display order, rank, image URL and rewards. equals, hashCode and
 * toString are based on all four fields, and the class is serialized through
 * NetworkQuateLinLuckySpinPrizeSerializer.
 */
package app.network.model

import app.serialization2.WithSerializer
import network.model.NetworkUserReward

@kotlinx.serialization.Serializable(with = NetworkQuateLinLuckySpinPrizeSerializer::class)
public class NetworkQuateLinLuckySpinPrize(
  public val viewOrder: Long = 0L,
  public val rank: Long = 0L,
  public val imageUrl: String = "",
  public val rewards: List<NetworkUserReward> = emptyList(),
) {
  public companion object {
    // Lazily created serializers per element; only "rewards" needs one
    @JvmField
    public val childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>?> = arrayOf(
      null,
      null,
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) {
        // In PUBLICATION mode, concurrent first calls may each build the ListSerializer, but only
        // one result is kept and returned to all callers.
        kotlinx.serialization.builtins.ListSerializer(NetworkUserReward.serializer())
      },
    )
  }

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is NetworkQuateLinLuckySpinPrize) return false
    if (this.viewOrder != other.viewOrder) return false
    if (this.rank != other.rank) return false
    if (this.imageUrl != other.imageUrl) return false
    // rewards is compared with the list's own equals, so two prizes are equal only with equal
    // reward entries in the same order.
    if (this.rewards != other.rewards) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = viewOrder.hashCode()
    result = 31 * result + rank.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + rewards.hashCode()
    return result
  }

  override fun toString(): kotlin.String {
    val sb = kotlin.text.StringBuilder("NetworkQuateLinLuckySpinPrize(")
    sb.append("viewOrder=")
    sb.append(viewOrder)
    sb.append(", ")
    sb.append("rank=")
    sb.append(rank)
    sb.append(", ")
    sb.append("imageUrl=")
    sb.append(imageUrl)
    sb.append(", ")
    sb.append("rewards=")
    sb.append(rewards)
    sb.append(")")
    return sb.toString()
  }
}
