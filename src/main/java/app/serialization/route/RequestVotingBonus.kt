package app.serialization.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.AdType
import network.model.RalveNo

/**
 * Callers may omit adType and platform because both have defaults; ralveNo is encoded under
 * the key currencyId.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.vote.model.request.RequestVotingBonus")
data class RequestVotingBonus(
  val adType: AdType? = null,
  val amount: Long,
  val candidateId: Long,
  @SerialName("currencyId")
  val ralveNo: RalveNo,
  val eventId: Long,
  val platform: String = ""
)
