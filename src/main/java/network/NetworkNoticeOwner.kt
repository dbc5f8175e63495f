/*
 * Holds an id, which is -1 by default, plus nickName, levelIcon and profileImage; it is serialized
 * by NetworkUserSerializer.
 */
package network

import kotlinx.serialization.Serializable

@Serializable(with = NetworkUserSerializer::class)
public data class NetworkNoticeOwner(
  public val id: Long = -1L,
  public val nickName: String = "",
  public val levelIcon: String = "",
  public val profileImage: String = "",
)
