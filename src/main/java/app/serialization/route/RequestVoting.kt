package app.serialization.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.RalveNo

/**
 * ralveNo is encoded under the key currencyId; the class SerialName fixes its serial type
 * name.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.vote.model.request.RequestVoting")
data class RequestVoting(
  val candidateId: Long,
  val amount: Long,
  @SerialName("currencyId")
  val ralveNo: RalveNo
)
