package community.request

import kotlinx.serialization.Serializable
import network.model.NetworkReportReasonTypeSerializer
import network.model.ReportType

/**
 * reasonType is encoded by NetworkReportReasonTypeSerializer rather than ReportType's default serializer.
 */
@Serializable
data class RequestCommunityReport(
    val reportReason: String,
    @Serializable(with = NetworkReportReasonTypeSerializer::class)
    val reasonType: ReportType
)
