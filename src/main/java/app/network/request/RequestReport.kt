package app.network.request

import kotlinx.serialization.Serializable
import network.model.ReportType as NetworkReportReasonType

/**
 * A report on a reply or notice: the text and the reason, both always sent.
 */
@Serializable(with = RequestReportSerializer::class)
data class RequestReport(
    val reason: String,
    val reasonType: NetworkReportReasonType,
)
