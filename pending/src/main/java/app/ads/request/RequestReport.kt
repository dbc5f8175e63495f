/*
 * Carries a report's free-text reason plus its category, whose wire form comes from
 * ReportReasonTypeSerializer.
 */
package app.ads.request

import kotlinx.serialization.Serializable
import network.model.ReportReasonTypeSerializer
import network.model.ReportType

@Serializable
data class RequestReport(
    val reason: String,
    @Serializable(with = ReportReasonTypeSerializer::class)
    val reasonType: ReportType
)
