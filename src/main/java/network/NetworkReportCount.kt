/*
 * Wraps a single reportCount, zero by default, serialized by NetworkReportCountSerializer.
 */
package network

import kotlinx.serialization.Serializable

@Serializable(with = NetworkReportCountSerializer::class)
public data class NetworkReportCount(
  public val reportCount: Long = 0L,
)
