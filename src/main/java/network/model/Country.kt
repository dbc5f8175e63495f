/*
 * Country is an immutable value holding id, krName, engName, countryCode, callingCode and isKorea,
 * which default to -1L, empty strings or false. equals and hashCode both cover all six fields.
 * Encoding is delegated to the NetworkServiceCountrySerializer named in the annotation.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkServiceCountrySerializer::class)
public class Country(
  public val id: Long = -1L,
  public val krName: String = "",
  public val engName: String = "",
  public val countryCode: String = "",
  public val callingCode: String = "",
  public val isKorea: Boolean = false,
) {
  /**
   * Two countries with the same id but any differing name, code or flag are unequal, because every
   * field must match.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Country) return false
    if (this.id != other.id) return false
    if (this.krName != other.krName) return false
    if (this.engName != other.engName) return false
    if (this.countryCode != other.countryCode) return false
    if (this.callingCode != other.callingCode) return false
    if (this.isKorea != other.isKorea) return false
    return true
  }

  /**
   * Mixes the same six fields with the 31 multiplier, so equal countries always hash alike; a new
   * field must be added to both methods.
   */
  public override fun hashCode(): Int {
    var result = this.id.hashCode()
    result = 31 * result + this.krName.hashCode()
    result = 31 * result + this.engName.hashCode()
    result = 31 * result + this.countryCode.hashCode()
    result = 31 * result + this.callingCode.hashCode()
    result = 31 * result + this.isKorea.hashCode()
    return result
  }

  /**
   * Prints every field as name=value inside NetworkServiceCountry(...).
   */
  public override fun toString(): String {
    return buildString {
      append("NetworkServiceCountry(")
      append("id=")
      append(this@Country.id)
      append(", krName=")
      append(this@Country.krName)
      append(", engName=")
      append(this@Country.engName)
      append(", countryCode=")
      append(this@Country.countryCode)
      append(", callingCode=")
      append(this@Country.callingCode)
      append(", isKorea=")
      append(this@Country.isKorea)
      append(")")
    }
  }
}
