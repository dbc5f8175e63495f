/*
 * Serializable navigation route that carries a project id; @SerialName fixes the serialized type
 * name regardless of this package.
 */
package app.model5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.paymenteventInfoform.navigation.PunchProjectPaymentEventInfoFormNavRoute")
data class PunchProjectPaymentEventInfoFormNavRoute(
    val projectId: String,
)
