/*
 * Holds failCount, ingCount and successCount, each zero by default, and serializes through
 * NetworkGalnenorHistorySummarySerializer.
 */
package network

import kotlinx.serialization.Serializable

@Serializable(with = NetworkGalnenorHistorySummarySerializer::class)
public data class NetworkGalnenorHistorySummary(
  public val failCount: Long = 0L,
  public val ingCount: Long = 0L,
  public val successCount: Long = 0L,
)
