package community.request

import kotlinx.serialization.Serializable
import network.model.ReportReasonTypeSerializer
import network.model.ReportType

/**
 * reasonType is encoded by ReportReasonTypeSerializer rather than ReportType's default serializer.
 */
@Serializable
data class RequestCommunityReport(
    val reportReason: String,
    @Serializable(with = ReportReasonTypeSerializer::class)
    val reasonType: ReportType
)
