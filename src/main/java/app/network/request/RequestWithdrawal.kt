/*
 * Body holding a withdrawal reason, encoded by the separate RequestWithdrawalSerializer.
 */
package app.network.request

import kotlinx.serialization.Serializable

@Serializable(with = app.request.RequestWithdrawalSerializer::class)
data class RequestWithdrawal(
    val reason:String = ""
)
