/*
 * Models a reward option whose every property has a default. Its companion keeps one optional lazy
 * serializer per constructor property, in declaration order, and only the items list has one.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkRalveNoAmount

@Serializable(with = PunchProjectRewardOptionSerializer::class)
public data class NetworkPunchProjectRewardOption(
  public val ralveNoAmount: NetworkRalveNoAmount = NetworkRalveNoAmount(),
  public val id: Long = -1,
  public val items: List<NetworkPunchProjectOrderRewardOptionItem> = emptyList(),
  public val name: String = "",
) {
  public companion object {
    /**
     * PUBLICATION mode lets threads that reach it at the same time each run the initializer, but
     * all of them then see one published ListSerializer.
     */
    @JvmField
    public val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SelectedOptionItemSerializer) }, null)
  }
}
