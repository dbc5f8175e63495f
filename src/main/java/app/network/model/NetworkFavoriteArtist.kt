/*
 * Holds one favorite artist as received from the network, with equality, hashing and text form
 * based on its values. Ids default to -1, strings to empty, order to 0 and gender to Gender.None,
 * so any field left unset carries these markers.
 */
package app.network.model

import app.serialization2.WithSerializer
import network.model.Gender

@app.serialization2.WithSerializer
public class NetworkFavoriteArtist(
  public val id: Long = -1L,
  public val themeId: Long = -1L,
  public val name: String = "",
  public val groupId: Long = -1L,
  public val groupName: String = "",
  public val thumbnail: String = "",
  public val order: Int = 0,
  public val gender: network.model.Gender = network.model.Gender.None,
) {
  public companion object {

  }

  /**
   * Two instances are equal only when all eight fields match; the identity check first is a
   * shortcut for comparing an instance with itself.
   */
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is NetworkFavoriteArtist) return false
    if (this.id != other.id) return false
    if (this.themeId != other.themeId) return false
    if (this.name != other.name) return false
    if (this.groupId != other.groupId) return false
    if (this.groupName != other.groupName) return false
    if (this.thumbnail != other.thumbnail) return false
    if (this.order != other.order) return false
    if (this.gender != other.gender) return false
    return true
  }

  /**
   * Folds the same eight fields in the same order as equals, multiplying by 31 at each step, so
   * equal instances hash equally. Adding a field means updating equals, hashCode and toString
   * together.
   */
  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    result = 31 * result + themeId.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + groupId.hashCode()
    result = 31 * result + groupName.hashCode()
    result = 31 * result + thumbnail.hashCode()
    result = 31 * result + order.hashCode()
    result = 31 * result + gender.hashCode()
    return result
  }

  override fun toString(): kotlin.String {
    val sb = kotlin.text.StringBuilder("NetworkFavoriteArtist(")
    sb.append("id=")
    sb.append(id)
    sb.append(", ")
    sb.append("themeId=")
    sb.append(themeId)
    sb.append(", ")
    sb.append("name=")
    sb.append(name)
    sb.append(", ")
    sb.append("groupId=")
    sb.append(groupId)
    sb.append(", ")
    sb.append("groupName=")
    sb.append(groupName)
    sb.append(", ")
    sb.append("thumbnail=")
    sb.append(thumbnail)
    sb.append(", ")
    sb.append("order=")
    sb.append(order)
    sb.append(", ")
    sb.append("gender=")
    sb.append(gender)
    sb.append(")")
    return sb.toString()
  }
}
