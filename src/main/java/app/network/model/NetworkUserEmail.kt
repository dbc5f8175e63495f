/*
 * Wraps a single email string, empty by default, with equality, hashing and text form based only
 * on that string. It is serialized through NetworkUserEmailSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkUserEmailSerializer::class)
public class NetworkUserEmail(
  public val email: String = "",
) {
  public companion object {

  }

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is NetworkUserEmail) return false
    if (this.email != other.email) return false
    return true
  }

  /**
   * Reuses the string's hash directly, which matches equals on the one field.
   */
  override fun hashCode(): kotlin.Int {
    var result = email.hashCode()
    return result
  }

  override fun toString(): kotlin.String {
    val sb = kotlin.text.StringBuilder("NetworkUserEmail(")
    sb.append("email=")
    sb.append(email)
    sb.append(")")
    return sb.toString()
  }
}
