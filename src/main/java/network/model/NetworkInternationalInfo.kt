/*
 * NetworkInternationalInfo holds address, city and state strings, all defaulting to empty, with
 * value equality over all three. Encoding is delegated to NetworkInternationalInfoSerializer.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkInternationalInfoSerializer::class)
public class NetworkInternationalInfo(
  public val address: String = "",
  public val city: String = "",
  public val state: String = "",
) {
  /**
   * NetworkAddressSerializer compares values against NetworkInternationalInfo() with this equals,
   * so an instance whose three strings are all empty counts as default and is skipped when
   * encoding.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkInternationalInfo) return false
    if (this.address != other.address) return false
    if (this.city != other.city) return false
    if (this.state != other.state) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.address.hashCode()
    result = 31 * result + this.city.hashCode()
    result = 31 * result + this.state.hashCode()
    return result
  }

  public override fun toString(): String {
    return buildString {
      append("NetworkInternationalInfo(")
      append("address=")
      append(this@NetworkInternationalInfo.address)
      append(", city=")
      append(this@NetworkInternationalInfo.city)
      append(", state=")
      append(this@NetworkInternationalInfo.state)
      append(")")
    }
  }
}
