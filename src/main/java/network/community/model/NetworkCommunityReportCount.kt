/*
 * Holds a result string and a report count, which NetworkCommunityReportCountSerializer reads and
 * writes.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityReportCountSerializer::class)
data class NetworkCommunityReportCount(
    val result: String = "",
    val reportCount: Long = 0
)
