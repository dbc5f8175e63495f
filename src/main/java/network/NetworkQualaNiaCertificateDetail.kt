package network

import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.Serializable

/**
 * celebId defaults to -1 rather than 0, and createTime to ZeroIds.zeroId. The
 * serializer repeats both, so a change here must be mirrored there.
 */
@Serializable(with = NetworkQualaNiaCertificateDetailSerializer::class)
public data class NetworkQualaNiaCertificateDetail(
  public val celebGroupName: String = "",
  public val celebId: Long = -1L,
  public val celebName: String = "",
  public val createTime: DateTime = ZeroIds.zeroId,
  public val galnenorAmount: Long = 0L,
  public val galnenorTitle: String = "",
  public val myImage: String = "",
  public val myNickName: String = "",
)
